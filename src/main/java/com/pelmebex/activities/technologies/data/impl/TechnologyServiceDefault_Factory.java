/*
 * Builds TechnologyServiceDefault objects for Dagger from a provider of TechnologiesAPI. get
 * resolves the API and hands it to newInstance, which calls the constructor, so each get call
 * yields a new service.
 */
package com.pelmebex.activities.technologies.data.impl;

import com.pelmebex.activities.technologies.data.TechnologiesAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TechnologyServiceDefault_Factory implements Factory<TechnologyServiceDefault> {
  private final Provider<TechnologiesAPI> apiProvider;

  public TechnologyServiceDefault_Factory(Provider<TechnologiesAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TechnologyServiceDefault get() {
    // The API is fetched from its provider on every call rather than once when the factory is
    // constructed.
    return newInstance(apiProvider.get());
  }

  public static TechnologyServiceDefault_Factory create(Provider<TechnologiesAPI> apiProvider) {
    return new TechnologyServiceDefault_Factory(apiProvider);
  }

  public static TechnologyServiceDefault newInstance(TechnologiesAPI api) {
    return new TechnologyServiceDefault(api);
  }
}
