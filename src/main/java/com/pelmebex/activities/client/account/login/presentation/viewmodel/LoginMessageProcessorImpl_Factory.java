/*
 * Builds LoginMessageProcessorImpl objects, the message processor that
 * LoginVM_LoginVMInstantiator_Factory passes into LoginVM.LoginVMInstantiator. It holds six
 * providers, for login, account analytics, navigation targets, settings, the user repository and
 * saving comms. get() resolves them and hands them to newInstance, which calls the constructor.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel;

import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics;
import com.pelmebex.activities.commsbanner.domain.SaveCommUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.login.LoginUseCase;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so one factory serves every request for a
 * LoginMessageProcessorImpl.
 */
public final class LoginMessageProcessorImpl_Factory implements Factory<LoginMessageProcessorImpl> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<AccountAnalytics> accountAnalyticsProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SaveCommUseCase> saveCommUseCaseProvider;

  /**
   * Only stores the providers; none of the six is called here, so creating the dependencies is
   * deferred to get().
   */
  public LoginMessageProcessorImpl_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SaveCommUseCase> saveCommUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.accountAnalyticsProvider = accountAnalyticsProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.saveCommUseCaseProvider = saveCommUseCaseProvider;
  }

  /**
   * Resolves the six providers left to right in constructor order and returns a new processor each
   * time; if any provider's get() throws, no processor is built.
   */
  @Override
  public LoginMessageProcessorImpl get() {
    return newInstance(loginUseCaseProvider.get(), accountAnalyticsProvider.get(), targetDestinationHelperProvider.get(), settingsRepositoryProvider.get(), userRepositoryProvider.get(), saveCommUseCaseProvider.get());
  }

  /**
   * Same as the constructor, giving a new factory for each call.
   */
  public static LoginMessageProcessorImpl_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SaveCommUseCase> saveCommUseCaseProvider) {
    return new LoginMessageProcessorImpl_Factory(loginUseCaseProvider, accountAnalyticsProvider, targetDestinationHelperProvider, settingsRepositoryProvider, userRepositoryProvider, saveCommUseCaseProvider);
  }

  /**
   * Passes its arguments straight to the LoginMessageProcessorImpl constructor, so this parameter
   * list must change together with that constructor and with get().
   */
  public static LoginMessageProcessorImpl newInstance(LoginUseCase loginUseCase,
      AccountAnalytics accountAnalytics, TargetDestinationHelper targetDestinationHelper,
      SettingsRepository settingsRepository, UserRepository userRepository,
      SaveCommUseCase saveCommUseCase) {
    return new LoginMessageProcessorImpl(loginUseCase, accountAnalytics, targetDestinationHelper, settingsRepository, userRepository, saveCommUseCase);
  }
}
