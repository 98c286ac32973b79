/*
 * Builds GetMatchTreeUseCase objects from four dependencies: the constructor stores one Provider
 * per dependency, and get() asks each provider once and passes the results to newInstance in the
 * order user repository, tree repository, settings repository, preferences helper. create() wraps
 * providers without resolving any of them. newInstance() serves callers that already hold the four
 * values.
 */
package com.pelmebex.activities.match.domain.tree.usecase;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.match.domain.tree.repository.MatchTreeRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMatchTreeUseCase_Factory implements Factory<GetMatchTreeUseCase> {
  /**
   * Providers are kept rather than values, so nothing is built until get() runs.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MatchTreeRepository> repositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public GetMatchTreeUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MatchTreeRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public GetMatchTreeUseCase get() {
    // Every call asks all four providers again and builds a new use case, so whether two use cases
    // share a repository depends on how those providers are scoped, not on this factory.
    return newInstance(userRepositoryProvider.get(), repositoryProvider.get(), settingsRepositoryProvider.get(), preferencesHelperProvider.get());
  }

  public static GetMatchTreeUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MatchTreeRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new GetMatchTreeUseCase_Factory(userRepositoryProvider, repositoryProvider, settingsRepositoryProvider, preferencesHelperProvider);
  }

  /**
   * Arguments go straight to the GetMatchTreeUseCase constructor in this order, with no null
   * checks.
   */
  public static GetMatchTreeUseCase newInstance(UserRepository userRepository,
      MatchTreeRepository repository, SettingsRepository settingsRepository,
      PreferencesHelper preferencesHelper) {
    return new GetMatchTreeUseCase(userRepository, repository, settingsRepository, preferencesHelper);
  }
}
