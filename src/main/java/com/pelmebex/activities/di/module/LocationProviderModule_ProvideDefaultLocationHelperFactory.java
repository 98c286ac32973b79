/*
 * Supplies a LocationHelper to the dependency graph by passing the Context from contextProvider to
 * LocationProviderModule.provideDefaultLocationHelper. The static provideDefaultLocationHelper
 * performs the same module call for callers that already hold a module and a Context.
 */
package com.pelmebex.activities.di.module;

import android.content.Context;

import com.inqbarna.iqlocation.LocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationProviderModule_ProvideDefaultLocationHelperFactory implements Factory<LocationHelper> {
  private final LocationProviderModule module;

  private final Provider<Context> contextProvider;

  public LocationProviderModule_ProvideDefaultLocationHelperFactory(LocationProviderModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationHelper get() {
    // A fresh Context lookup and module call happen on each get(); any caching is the module's or
    // the component's job.
    return provideDefaultLocationHelper(module, contextProvider.get());
  }

  public static LocationProviderModule_ProvideDefaultLocationHelperFactory create(
      LocationProviderModule module, Provider<Context> contextProvider) {
    return new LocationProviderModule_ProvideDefaultLocationHelperFactory(module, contextProvider);
  }

  public static LocationHelper provideDefaultLocationHelper(LocationProviderModule instance,
      Context context) {
    // If the module returns null, this throws NullPointerException, so injected code never
    // receives a null LocationHelper.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultLocationHelper(context));
  }
}
