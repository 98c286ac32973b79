/*
 * Builds GetMatchMapUseCase objects from the same four dependency types that
 * GetMatchTreeUseCase_Factory uses. The constructor stores one Provider per dependency, and get()
 * resolves each provider once, in the order user repository, tree repository, settings repository,
 * preferences helper. It then passes the results to newInstance. create() wraps providers without
 * resolving them, and newInstance() builds the use case from values a caller already has.
 */
package com.pelmebex.activities.match.domain.usecases;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.match.domain.tree.repository.MatchTreeRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMatchMapUseCase_Factory implements Factory<GetMatchMapUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Typed MatchTreeRepository although the built object is GetMatchMapUseCase; the constructor
   * parameter it feeds is named repository.
   */
  private final Provider<MatchTreeRepository> repositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public GetMatchMapUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MatchTreeRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public GetMatchMapUseCase get() {
    // Resolution happens on every call and a new GetMatchMapUseCase is returned each time; sharing
    // of the repositories depends on the providers' scopes.
    return newInstance(userRepositoryProvider.get(), repositoryProvider.get(), settingsRepositoryProvider.get(), preferencesHelperProvider.get());
  }

  public static GetMatchMapUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<MatchTreeRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new GetMatchMapUseCase_Factory(userRepositoryProvider, repositoryProvider, settingsRepositoryProvider, preferencesHelperProvider);
  }

  public static GetMatchMapUseCase newInstance(UserRepository userRepository,
      MatchTreeRepository repository, SettingsRepository settingsRepository,
      PreferencesHelper preferencesHelper) {
    // Values are passed through unchanged and in this order, with no null checks.
    return new GetMatchMapUseCase(userRepository, repository, settingsRepository, preferencesHelper);
  }
}
