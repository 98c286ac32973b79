/*
 * Creates GTMServerSideTracker objects from eight dependencies: the server-side API, a Firebase
 * tracker, user and settings repositories, a bag-items use case, a feature switch, a threading
 * model and a base URL. get resolves seven of them from their providers at call time. It passes
 * the API provider itself through unresolved, so the tracker decides when, and how often, to
 * obtain the API. The constructor and create only store the providers, and no dependency is
 * touched until get runs.
 */
package com.pelmebex.core.analytic.serverside;

import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.core.analytic.impl.FirebaseTrackerImpl;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class GTMServerSideTracker_Factory implements Factory<GTMServerSideTracker> {
  /**
   * Forwarded to the tracker as a Provider, unlike every other field, which get resolves first.
   */
  private final Provider<GTMServerSideAPI> apiProvider;

  private final Provider<FirebaseTrackerImpl> trackerProvider;

  private final Provider<UserRepository> userDataStoreRepositoryProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<SettingsRepository> repositoryProvider;

  private final Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<AppThreadingModel> appThreadingModelProvider;

  public GTMServerSideTracker_Factory(Provider<GTMServerSideAPI> apiProvider,
      Provider<FirebaseTrackerImpl> trackerProvider,
      Provider<UserRepository> userDataStoreRepositoryProvider,
      Provider<HttpUrl> baseUrlProvider, Provider<SettingsRepository> repositoryProvider,
      Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<AppThreadingModel> appThreadingModelProvider) {
    this.apiProvider = apiProvider;
    this.trackerProvider = trackerProvider;
    this.userDataStoreRepositoryProvider = userDataStoreRepositoryProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.repositoryProvider = repositoryProvider;
    this.getBagItemsUseCaseProvider = getBagItemsUseCaseProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.appThreadingModelProvider = appThreadingModelProvider;
  }

  @Override
  public GTMServerSideTracker get() {
    // Each call builds a new tracker. The arguments resolve left to right, so if one provider
    // throws, construction stops before the tracker exists and the later providers are never
    // asked.
    return newInstance(apiProvider, trackerProvider.get(), userDataStoreRepositoryProvider.get(), baseUrlProvider.get(), repositoryProvider.get(), getBagItemsUseCaseProvider.get(), featureSwitchProvider.get(), appThreadingModelProvider.get());
  }

  public static GTMServerSideTracker_Factory create(Provider<GTMServerSideAPI> apiProvider,
      Provider<FirebaseTrackerImpl> trackerProvider,
      Provider<UserRepository> userDataStoreRepositoryProvider,
      Provider<HttpUrl> baseUrlProvider, Provider<SettingsRepository> repositoryProvider,
      Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<AppThreadingModel> appThreadingModelProvider) {
    return new GTMServerSideTracker_Factory(apiProvider, trackerProvider, userDataStoreRepositoryProvider, baseUrlProvider, repositoryProvider, getBagItemsUseCaseProvider, featureSwitchProvider, appThreadingModelProvider);
  }

  /**
   * Takes resolved values for everything except the API, which stays a Provider, in the same order
   * as the tracker constructor.
   */
  public static GTMServerSideTracker newInstance(Provider<GTMServerSideAPI> api,
      FirebaseTrackerImpl tracker, UserRepository userDataStoreRepository, HttpUrl baseUrl,
      SettingsRepository repository, GetBagItemsUseCase getBagItemsUseCase,
      FeatureSwitch featureSwitch, AppThreadingModel appThreadingModel) {
    return new GTMServerSideTracker(api, tracker, userDataStoreRepository, baseUrl, repository, getBagItemsUseCase, featureSwitch, appThreadingModel);
  }
}
