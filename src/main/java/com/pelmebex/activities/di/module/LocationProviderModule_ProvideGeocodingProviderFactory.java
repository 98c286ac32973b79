/*
 * Builds the GeocodingProvider for the Context its provider supplies, via LocationProviderModule,
 * which constructs a new GeocodingProviderImpl each time; the null check therefore cannot fire on
 * that path.
 */
package com.pelmebex.activities.di.module;

import android.content.Context;
import com.pelmebex.core.location.data.GeocodingProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Geocoder-backed address lookup for the given Context.
 */
public final class LocationProviderModule_ProvideGeocodingProviderFactory implements Factory<GeocodingProvider> {
  private final LocationProviderModule module;

  private final Provider<Context> contextProvider;

  public LocationProviderModule_ProvideGeocodingProviderFactory(LocationProviderModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeocodingProvider get() {
    // Context lookup and construction both repeat on every call, so injections do not share one
    // GeocodingProvider unless the binding is cached elsewhere.
    return provideGeocodingProvider(module, contextProvider.get());
  }

  public static LocationProviderModule_ProvideGeocodingProviderFactory create(LocationProviderModule module, Provider<Context> contextProvider) {
    return new LocationProviderModule_ProvideGeocodingProviderFactory(module, contextProvider);
  }

  /**
   * Static so a caller holding both module and Context can skip the factory.
   */
  public static GeocodingProvider provideGeocodingProvider(LocationProviderModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeocodingProvider(context));
  }
}
