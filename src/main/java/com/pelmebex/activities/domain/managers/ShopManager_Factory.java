/*
 * Supplies ShopManager instances by holding providers for the shop DAO, the preferences helper and
 * the remote shop service. Each get() call resolves all three and builds a new ShopManager, whose
 * constructor rejects a null DAO immediately. newInstance does the same from already-resolved
 * values.
 */
package com.pelmebex.activities.domain.managers;

import com.pelmebex.activities.data.local.ShopsDao;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inspiration.home.data.remote.MangoShopsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopManager_Factory implements Factory<ShopManager> {
  private final Provider<ShopsDao> shopsDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<MangoShopsService> serviceProvider;

  public ShopManager_Factory(
      Provider<ShopsDao> shopsDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MangoShopsService> serviceProvider) {  
    this.shopsDaoProvider = shopsDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ShopManager get() {  
    // Providers are resolved in constructor order: DAO, preferences, service. A null DAO from its
    // provider makes this call throw through ShopManager's precondition check.
    return new ShopManager(shopsDaoProvider.get(), preferencesHelperProvider.get(), serviceProvider.get());
  }

  public static ShopManager_Factory create(
      Provider<ShopsDao> shopsDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MangoShopsService> serviceProvider) {  
    // Only stores the providers; nothing is resolved until get() is called.
    return new ShopManager_Factory(shopsDaoProvider, preferencesHelperProvider, serviceProvider);
  }

  public static ShopManager newInstance(
      ShopsDao shopsDao,
      PreferencesHelper preferencesHelper,
      MangoShopsService service) {  
    return new ShopManager(shopsDao, preferencesHelper, service);
  }
}
