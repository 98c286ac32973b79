/*
 * Supplies GetMatchMapUseCase to Dagger from four providers: user repository, match tree
 * repository, settings repository and preferences helper. The constructor and create() only store
 * the providers. Each get() reads all four and passes the values to newInstance, which calls the
 * use case constructor with the arguments in the same order.
 */
package com.pelmebex.activities.matchrefactor.domain.usecases;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.match.domain.tree.repository.MatchTreeRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMatchMapUseCase_Factory implements Factory<GetMatchMapUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MatchTreeRepository> repositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers construction
   * of any dependency.
   */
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
    // Java evaluates these arguments left to right, so the providers are asked in parameter order.
    // If one of them throws, the providers after it are never asked and no use case is made.
    return newInstance(userRepositoryProvider.get(), repositoryProvider.get(), settingsRepositoryProvider.get(), preferencesHelperProvider.get());
  }

  public static GetMatchMapUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MatchTreeRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new GetMatchMapUseCase_Factory(userRepositoryProvider, repositoryProvider, settingsRepositoryProvider, preferencesHelperProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the use case without going through
   * providers.
   */
  public static GetMatchMapUseCase newInstance(UserRepository userRepository,
      MatchTreeRepository repository, SettingsRepository settingsRepository,
      PreferencesHelper preferencesHelper) {
    return new GetMatchMapUseCase(userRepository, repository, settingsRepository, preferencesHelper);
  }
}
