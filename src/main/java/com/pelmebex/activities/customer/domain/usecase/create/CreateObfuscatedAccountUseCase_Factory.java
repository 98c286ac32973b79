/*
 * Builds the use case in this package from five dependencies: a user repository, a settings
 * repository, registry analytics, a comm-saving use case and the post-login use case. The static
 * create method stores five providers. get resolves every one of them in field order and hands the
 * results to newInstance, which calls the constructor in that same argument order.
 */
package com.pelmebex.activities.customer.domain.usecase.create;

import com.pelmebex.activities.client.account.registry.analytics.RegistryAnalytics;
import com.pelmebex.activities.commsbanner.domain.SaveCommUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.login.PostLoginUseCase;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateObfuscatedAccountUseCase_Factory implements Factory<CreateObfuscatedAccountUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<RegistryAnalytics> registryAnalyticsProvider;

  private final Provider<SaveCommUseCase> saveCommUseCaseProvider;

  private final Provider<PostLoginUseCase> postLoginUseCaseProvider;

  public CreateObfuscatedAccountUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RegistryAnalytics> registryAnalyticsProvider,
      Provider<SaveCommUseCase> saveCommUseCaseProvider,
      Provider<PostLoginUseCase> postLoginUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.registryAnalyticsProvider = registryAnalyticsProvider;
    this.saveCommUseCaseProvider = saveCommUseCaseProvider;
    this.postLoginUseCaseProvider = postLoginUseCaseProvider;
  }

  @Override
  public CreateObfuscatedAccountUseCase get() {
    // All five providers are resolved eagerly on each call, so any dependency that is costly to
    // build is created whenever this use case is, even if the use case never touches it.
    return newInstance(userRepositoryProvider.get(), settingsRepositoryProvider.get(), registryAnalyticsProvider.get(), saveCommUseCaseProvider.get(), postLoginUseCaseProvider.get());
  }

  public static CreateObfuscatedAccountUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RegistryAnalytics> registryAnalyticsProvider,
      Provider<SaveCommUseCase> saveCommUseCaseProvider,
      Provider<PostLoginUseCase> postLoginUseCaseProvider) {
    return new CreateObfuscatedAccountUseCase_Factory(userRepositoryProvider, settingsRepositoryProvider, registryAnalyticsProvider, saveCommUseCaseProvider, postLoginUseCaseProvider);
  }

  /**
   * The parameter order here must match the use case constructor. It is also the order that get
   * and create follow, so adding a dependency means changing all three together with a new
   * provider field.
   */
  public static CreateObfuscatedAccountUseCase newInstance(UserRepository userRepository,
      SettingsRepository settingsRepository, RegistryAnalytics registryAnalytics,
      SaveCommUseCase saveCommUseCase, PostLoginUseCase postLoginUseCase) {
    return new CreateObfuscatedAccountUseCase(userRepository, settingsRepository, registryAnalytics, saveCommUseCase, postLoginUseCase);
  }
}
