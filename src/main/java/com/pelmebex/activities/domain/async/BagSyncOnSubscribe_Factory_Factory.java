/*
 * Dagger factory that builds BagSyncOnSubscribe.Factory from seven providers. The constructor and
 * create only store the providers. Each get() call resolves six of them to instances and passes
 * those, together with the BagService provider itself, to newInstance, which calls the Factory
 * constructor. Nothing is cached, so every get() builds a new Factory and calls get() again on
 * those six providers.
 */
package com.pelmebex.activities.domain.async;

import com.pelmebex.activities.checkout.bag.domain.BagService;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.detail.domain.usecase.DownloadGarmentImagesUseCase;
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BagSyncOnSubscribe_Factory_Factory implements Factory<BagSyncOnSubscribe.Factory> {
  private final Provider<BagDao> bagDaoProvider;

  /**
   * Kept as a provider and passed on unresolved, so the BagService is obtained later by the built
   * Factory rather than here.
   */
  private final Provider<BagService> bagServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DownloadGarmentImagesUseCase> downloadGarmentImagesUseCaseProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public BagSyncOnSubscribe_Factory_Factory(Provider<BagDao> bagDaoProvider,
      Provider<BagService> bagServiceProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadGarmentImagesUseCase> downloadGarmentImagesUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.bagDaoProvider = bagDaoProvider;
    this.bagServiceProvider = bagServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.downloadGarmentImagesUseCaseProvider = downloadGarmentImagesUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  /**
   * Resolves every provider except bagServiceProvider at this moment, in the constructor's
   * parameter order. The resolved objects are fixed into the returned Factory, while BagService
   * stays deferred.
   */
  @Override
  public BagSyncOnSubscribe.Factory get() {    return
        newInstance(
        bagDaoProvider.get(), bagServiceProvider, userRepositoryProvider.get(), downloadGarmentImagesUseCaseProvider.get(), settingsRepositoryProvider.get(), shoppingBagRepositoryProvider.get(), featureSwitchProvider.get());  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static BagSyncOnSubscribe_Factory_Factory create(Provider<BagDao> bagDaoProvider,
      Provider<BagService> bagServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadGarmentImagesUseCase> downloadGarmentImagesUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new BagSyncOnSubscribe_Factory_Factory(bagDaoProvider, bagServiceProvider, userRepositoryProvider, downloadGarmentImagesUseCaseProvider, settingsRepositoryProvider, shoppingBagRepositoryProvider, featureSwitchProvider);
  }

  /**
   * Builds the Factory from dependencies that are already resolved. The second argument must stay
   * a Provider because the Factory constructor takes one.
   */
  public static BagSyncOnSubscribe.Factory newInstance(BagDao bagDao, Provider<BagService> bagServiceProvider, UserRepository userRepository, DownloadGarmentImagesUseCase downloadGarmentImagesUseCase, SettingsRepository settingsRepository, ShoppingBagRepository shoppingBagRepository, FeatureSwitch featureSwitch) {
    return new BagSyncOnSubscribe.Factory(bagDao, bagServiceProvider, userRepository, downloadGarmentImagesUseCase, settingsRepository, shoppingBagRepository, featureSwitch);
  }
}
