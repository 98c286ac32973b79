/*
 * Supplies GetCustomerAcquisitionBannerUseCase with five collaborators: the threading model,
 * banner repository, user repository, settings repository and remote config manager. The
 * constructor only stores the providers. Each get() resolves all five and passes them to
 * newInstance, which calls the use case constructor with the same argument order, so each call
 * builds a new use case. create is a static alias for the constructor. newInstance lets code build
 * the use case directly from objects it already has.
 */
package com.pelmebex.activities.client.acquisition.domain;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerAcquisitionBannerUseCase_Factory implements Factory<GetCustomerAcquisitionBannerUseCase> {
  /**
   * Each field holds a provider rather than an instance, so nothing is resolved until get() runs.
   */
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<BannerRepository> bannerRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public GetCustomerAcquisitionBannerUseCase_Factory(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public GetCustomerAcquisitionBannerUseCase get() {
    // Java evaluates these arguments left to right. If one provider throws, the providers after it
    // are never asked and no use case is built.
    return newInstance(appThreadingModelProvider.get(), bannerRepositoryProvider.get(), userRepositoryProvider.get(), settingsRepositoryProvider.get(), remoteConfigManagerProvider.get());
  }

  public static GetCustomerAcquisitionBannerUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new GetCustomerAcquisitionBannerUseCase_Factory(appThreadingModelProvider, bannerRepositoryProvider, userRepositoryProvider, settingsRepositoryProvider, remoteConfigManagerProvider);
  }

  /**
   * The parameter order here must match the use case constructor, because get() relies on it
   * positionally.
   */
  public static GetCustomerAcquisitionBannerUseCase newInstance(AppThreadingModel appThreadingModel,
      BannerRepository bannerRepository, UserRepository userRepository,
      SettingsRepository settingsRepository, RemoteConfigManager remoteConfigManager) {
    return new GetCustomerAcquisitionBannerUseCase(appThreadingModel, bannerRepository, userRepository, settingsRepository, remoteConfigManager);
  }
}
