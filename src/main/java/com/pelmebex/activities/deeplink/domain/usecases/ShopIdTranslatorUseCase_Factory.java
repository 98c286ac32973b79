/*
 * Builds ShopIdTranslatorUseCase for Dagger from a ShopTranslatorAPI. get() fetches the API from
 * its provider and wraps it in a new use case through newInstance. create wraps the provider.
 */
package com.pelmebex.activities.deeplink.domain.usecases;

import com.pelmebex.activities.deeplink.data.remote.ShopTranslatorAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopIdTranslatorUseCase_Factory implements Factory<ShopIdTranslatorUseCase> {
  private final Provider<ShopTranslatorAPI> shopTranslatorAPIProvider;

  public ShopIdTranslatorUseCase_Factory(Provider<ShopTranslatorAPI> shopTranslatorAPIProvider) {
    this.shopTranslatorAPIProvider = shopTranslatorAPIProvider;
  }

  @Override
  public ShopIdTranslatorUseCase get() {
    // Fetches a ShopTranslatorAPI afresh on every call.
    return newInstance(shopTranslatorAPIProvider.get());
  }

  public static ShopIdTranslatorUseCase_Factory create(Provider<ShopTranslatorAPI> shopTranslatorAPIProvider) {
    return new ShopIdTranslatorUseCase_Factory(shopTranslatorAPIProvider);
  }

  public static ShopIdTranslatorUseCase newInstance(ShopTranslatorAPI shopTranslatorAPI) {
    return new ShopIdTranslatorUseCase(shopTranslatorAPI);
  }
}
