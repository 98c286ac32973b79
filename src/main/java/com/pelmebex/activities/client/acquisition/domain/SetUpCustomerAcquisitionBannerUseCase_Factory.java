/*
 * Supplies SetUpCustomerAcquisitionBannerUseCase with a threading model, a banner repository and a
 * remote config manager. The constructor only stores the three providers. Each get() resolves them
 * in that order and hands them to newInstance, so each call builds a new use case.
 */
package com.pelmebex.activities.client.acquisition.domain;

import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.core.util.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUpCustomerAcquisitionBannerUseCase_Factory implements Factory<SetUpCustomerAcquisitionBannerUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  /**
   * Both use case factories in this package take a BannerRepository provider, so each resolves the
   * repository on its own.
   */
  private final Provider<BannerRepository> bannerRepositoryProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public SetUpCustomerAcquisitionBannerUseCase_Factory(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public SetUpCustomerAcquisitionBannerUseCase get() {
    // Arguments are evaluated left to right, so if the threading model provider throws, the other
    // two providers are never asked.
    return newInstance(appThreadingModelProvider.get(), bannerRepositoryProvider.get(), remoteConfigManagerProvider.get());
  }

  public static SetUpCustomerAcquisitionBannerUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new SetUpCustomerAcquisitionBannerUseCase_Factory(appThreadingModelProvider, bannerRepositoryProvider, remoteConfigManagerProvider);
  }

  /**
   * Lets code build the use case from ready objects without going through providers.
   */
  public static SetUpCustomerAcquisitionBannerUseCase newInstance(
      AppThreadingModel appThreadingModel, BannerRepository bannerRepository,
      RemoteConfigManager remoteConfigManager) {
    return new SetUpCustomerAcquisitionBannerUseCase(appThreadingModel, bannerRepository, remoteConfigManager);
  }
}
