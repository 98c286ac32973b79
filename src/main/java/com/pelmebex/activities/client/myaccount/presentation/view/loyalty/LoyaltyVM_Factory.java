/*
 * Builds LoyaltyVM view models from a context provider and an ObjectMapper provider. get() reads
 * one value from each provider and passes them to newInstance(), which calls the LoyaltyVM
 * constructor. Each call therefore yields a separate view model.
 */
package com.pelmebex.activities.client.myaccount.presentation.view.loyalty;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyVM_Factory implements Factory<LoyaltyVM> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public LoyaltyVM_Factory(Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * The context is read before the object mapper, matching the constructor's parameter order.
   */
  @Override
  public LoyaltyVM get() {
    return newInstance(contextProvider.get(), objectMapperProvider.get());
  }

  public static LoyaltyVM_Factory create(Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new LoyaltyVM_Factory(contextProvider, objectMapperProvider);
  }

  /**
   * Builds a view model from values the caller already holds, with no providers involved.
   */
  public static LoyaltyVM newInstance(Context context, ObjectMapper objectMapper) {
    return new LoyaltyVM(context, objectMapper);
  }
}
