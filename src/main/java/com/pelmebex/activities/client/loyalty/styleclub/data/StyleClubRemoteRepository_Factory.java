/*
 * Builds StyleClubRemoteRepository objects from three injected providers: the remote API, the user
 * repository and the feature switch. get resolves each provider and passes the results to
 * newInstance, which calls the constructor. create is the static entry point that wires the
 * providers into a new factory.
 */
package com.pelmebex.activities.client.loyalty.styleclub.data;

import com.pelmebex.activities.client.loyalty.styleclub.data.remote.StyleClubAPI;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StyleClubRemoteRepository_Factory implements Factory<StyleClubRemoteRepository> {
  private final Provider<StyleClubAPI> styleClubAPIProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public StyleClubRemoteRepository_Factory(Provider<StyleClubAPI> styleClubAPIProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.styleClubAPIProvider = styleClubAPIProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public StyleClubRemoteRepository get() {
    // Providers are resolved on every call, so each get returns a new repository object even when
    // the providers hand back shared dependencies.
    return newInstance(styleClubAPIProvider.get(), userRepositoryProvider.get(), featureSwitchProvider.get());
  }

  public static StyleClubRemoteRepository_Factory create(
      Provider<StyleClubAPI> styleClubAPIProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new StyleClubRemoteRepository_Factory(styleClubAPIProvider, userRepositoryProvider, featureSwitchProvider);
  }

  /**
   * Parameters are positional and must stay in the repository constructor's order: API, user
   * repository, feature switch.
   */
  public static StyleClubRemoteRepository newInstance(StyleClubAPI styleClubAPI,
      UserRepository userRepository, FeatureSwitch featureSwitch) {
    return new StyleClubRemoteRepository(styleClubAPI, userRepository, featureSwitch);
  }
}
