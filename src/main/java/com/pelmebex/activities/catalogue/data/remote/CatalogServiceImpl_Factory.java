/*
 * Builds CatalogServiceImpl objects for Dagger, each wrapping a CatalogAPI taken from the provider
 * given at construction.
 */
package com.pelmebex.activities.catalogue.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogServiceImpl_Factory implements Factory<CatalogServiceImpl> {
  private final Provider<CatalogAPI> catalogAPIProvider;

  public CatalogServiceImpl_Factory(Provider<CatalogAPI> catalogAPIProvider) {
    this.catalogAPIProvider = catalogAPIProvider;
  }

  @Override
  public CatalogServiceImpl get() {
    // The provider is queried on each call, so each service gets whatever CatalogAPI the binding
    // yields at that moment.
    return newInstance(catalogAPIProvider.get());
  }

  public static CatalogServiceImpl_Factory create(Provider<CatalogAPI> catalogAPIProvider) {
    return new CatalogServiceImpl_Factory(catalogAPIProvider);
  }

  public static CatalogServiceImpl newInstance(CatalogAPI catalogAPI) {
    return new CatalogServiceImpl(catalogAPI);
  }
}
