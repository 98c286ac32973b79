/*
 * Builds GetRecommendationsUseCase objects from four dependencies: the user repository, the
 * recommendations repository, the settings repository and the preferences helper. get reads each
 * provider once, in that order, and passes the results to newInstance, which calls the use case's
 * constructor, so every call yields a new use case. A constructor cannot return null, so no null
 * check is made here, unlike in the module-backed factories. create wires the factory from the
 * four providers, and newInstance can be used directly when the dependencies are already built.
 */
package com.pelmebex.activities.match.domain.recommendations.usecase;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.match.domain.recommendations.repository.RecommendationsRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecommendationsUseCase_Factory implements Factory<GetRecommendationsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RecommendationsRepository> repositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public GetRecommendationsUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<RecommendationsRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public GetRecommendationsUseCase get() {
    // Each provider is asked again for every use case, so whether use cases share a repository
    // depends on that repository's binding scope.
    return newInstance(userRepositoryProvider.get(), repositoryProvider.get(),
        settingsRepositoryProvider.get(), preferencesHelperProvider.get());
  }

  public static GetRecommendationsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecommendationsRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new GetRecommendationsUseCase_Factory(userRepositoryProvider, repositoryProvider,
        settingsRepositoryProvider, preferencesHelperProvider);
  }

  public static GetRecommendationsUseCase newInstance(UserRepository userRepository,
      RecommendationsRepository repository, SettingsRepository settingsRepository,
      PreferencesHelper preferencesHelper) {
    return new GetRecommendationsUseCase(userRepository, repository, settingsRepository,
        preferencesHelper);
  }
}
