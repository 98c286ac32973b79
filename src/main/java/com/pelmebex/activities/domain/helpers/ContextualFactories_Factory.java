/*
 * Creates ContextualFactories for dependency injection by wrapping a provider of a map from marker
 * classes to marker providers. get() resolves that map fresh on each call and passes it to the
 * constructor, while newInstance skips the provider and takes a ready map.
 */
package com.pelmebex.activities.domain.helpers;

import com.pelmebex.activities.domain.di.FactoryMarker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ContextualFactories_Factory implements Factory<ContextualFactories> {
  /**
   * The map is resolved only when get() runs, so whatever the provider returns at that moment is
   * what the new instance receives.
   */
  private final Provider<Map<Class<? extends FactoryMarker>, Provider<FactoryMarker>>> workerProvidersProvider;

  public ContextualFactories_Factory(Provider<Map<Class<? extends FactoryMarker>, Provider<FactoryMarker>>> workerProvidersProvider) {  
    this.workerProvidersProvider = workerProvidersProvider;
  }

  @Override
  public ContextualFactories get() {  
    return new ContextualFactories(workerProvidersProvider.get());
  }

  public static ContextualFactories_Factory create(Provider<Map<Class<? extends FactoryMarker>, Provider<FactoryMarker>>> workerProvidersProvider) {  
    return new ContextualFactories_Factory(workerProvidersProvider);
  }

  public static ContextualFactories newInstance(Map<Class<? extends FactoryMarker>, Provider<FactoryMarker>> workerProviders) {  
    return new ContextualFactories(workerProviders);
  }
}
