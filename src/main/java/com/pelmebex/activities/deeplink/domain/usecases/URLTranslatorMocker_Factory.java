/*
 * Builds URLTranslatorMocker objects for Dagger from a LiveShoppingURLDataFactory, a
 * DiscoverURLDataFactory and a ShopManager. Both data factories are the types the other two
 * factories in this package construct, each from Environment, RemoteConfigManager and
 * SettingsRepository. get() resolves the three providers and hands them to newInstance, which
 * calls the constructor.
 */
package com.pelmebex.activities.deeplink.domain.usecases;

import com.pelmebex.activities.domain.managers.ShopManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class URLTranslatorMocker_Factory implements Factory<URLTranslatorMocker> {
  private final Provider<LiveShoppingURLDataFactory> liveShoppingURLDataFactoryProvider;

  private final Provider<DiscoverURLDataFactory> discoverURLDataFactoryProvider;

  private final Provider<ShopManager> shopManagerProvider;

  public URLTranslatorMocker_Factory(
      Provider<LiveShoppingURLDataFactory> liveShoppingURLDataFactoryProvider,
      Provider<DiscoverURLDataFactory> discoverURLDataFactoryProvider,
      Provider<ShopManager> shopManagerProvider) {
    this.liveShoppingURLDataFactoryProvider = liveShoppingURLDataFactoryProvider;
    this.discoverURLDataFactoryProvider = discoverURLDataFactoryProvider;
    this.shopManagerProvider = shopManagerProvider;
  }

  @Override
  public URLTranslatorMocker get() {
    // Resolves live shopping first, then discover, then ShopManager; with unscoped bindings, each
    // call builds fresh data factories through their providers.
    return newInstance(liveShoppingURLDataFactoryProvider.get(), discoverURLDataFactoryProvider.get(), shopManagerProvider.get());
  }

  public static URLTranslatorMocker_Factory create(
      Provider<LiveShoppingURLDataFactory> liveShoppingURLDataFactoryProvider,
      Provider<DiscoverURLDataFactory> discoverURLDataFactoryProvider,
      Provider<ShopManager> shopManagerProvider) {
    return new URLTranslatorMocker_Factory(liveShoppingURLDataFactoryProvider, discoverURLDataFactoryProvider, shopManagerProvider);
  }

  /**
   * The two data factory types differ, so a swapped argument here fails to compile rather than
   * silently miswiring.
   */
  public static URLTranslatorMocker newInstance(
      LiveShoppingURLDataFactory liveShoppingURLDataFactory,
      DiscoverURLDataFactory discoverURLDataFactory, ShopManager shopManager) {
    return new URLTranslatorMocker(liveShoppingURLDataFactory, discoverURLDataFactory, shopManager);
  }
}
