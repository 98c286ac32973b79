/*
 * Dagger factory for PurchaseConditionsRepoImpl. It holds providers for the purchase-conditions
 * service, the preferences helper and the config repo. get() reads all three in that order and
 * passes them to newInstance, which calls the constructor. Nothing is cached here, so each get()
 * returns a new repository.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.data.repositories;

import com.pelmebex.activities.checkout.bag.purchaseconditions.data.remote.PurchaseConditionsService;
import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseConditionsRepoImpl_Factory implements Factory<PurchaseConditionsRepoImpl> {
  private final Provider<PurchaseConditionsService> purchaseConditionsServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  public PurchaseConditionsRepoImpl_Factory(
      Provider<PurchaseConditionsService> purchaseConditionsServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ConfigRepo> configRepoProvider) {
    this.purchaseConditionsServiceProvider = purchaseConditionsServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public PurchaseConditionsRepoImpl get() {
    // Argument order must match the constructor: service, then helper, then repo.
    return newInstance(purchaseConditionsServiceProvider.get(), preferencesHelperProvider.get(), configRepoProvider.get());
  }

  public static PurchaseConditionsRepoImpl_Factory create(
      Provider<PurchaseConditionsService> purchaseConditionsServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ConfigRepo> configRepoProvider) {
    // Only stores the providers; their values are not read until get() is called.
    return new PurchaseConditionsRepoImpl_Factory(purchaseConditionsServiceProvider, preferencesHelperProvider, configRepoProvider);
  }

  public static PurchaseConditionsRepoImpl newInstance(PurchaseConditionsService service,
      PreferencesHelper helper, ConfigRepo repo) {
    // Can be called directly with ready-made dependencies, bypassing the providers.
    return new PurchaseConditionsRepoImpl(service, helper, repo);
  }
}
