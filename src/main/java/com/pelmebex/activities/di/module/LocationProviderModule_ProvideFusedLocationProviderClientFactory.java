/*
 * Gets a FusedLocationProviderClient for the Context from its provider by calling
 * LocationProviderModule.provideFusedLocationProviderClient, which asks LocationServices for it; a
 * null result becomes a NullPointerException.
 */
package com.pelmebex.activities.di.module;

import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a fused location client for the given Context.
 */
public final class LocationProviderModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  /**
   * An instance is needed because LocationProviderModule is a class whose provider methods are not
   * static.
   */
  private final LocationProviderModule module;

  private final Provider<Context> contextProvider;

  public LocationProviderModule_ProvideFusedLocationProviderClientFactory(LocationProviderModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // Which Context is used depends on the Context binding; the module itself does not narrow it
    // to the application or an activity.
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static LocationProviderModule_ProvideFusedLocationProviderClientFactory create(LocationProviderModule module, Provider<Context> contextProvider) {
    return new LocationProviderModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(LocationProviderModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationProviderClient(context));
  }
}
