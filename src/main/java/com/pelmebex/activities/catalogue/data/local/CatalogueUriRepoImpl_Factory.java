/*
 * Supplies CatalogueUriRepoImpl objects to Dagger through one shared factory, since the repo needs
 * no dependencies.
 */
package com.pelmebex.activities.catalogue.data.local;

import dagger.internal.Factory;

public final class CatalogueUriRepoImpl_Factory implements Factory<CatalogueUriRepoImpl> {
  @Override
  public CatalogueUriRepoImpl get() {
    return newInstance();
  }

  public static CatalogueUriRepoImpl_Factory create() {
    // Each call returns the same holder instance, created once when InstanceHolder first loads;
    // get still builds a new repo on every call.
    return InstanceHolder.INSTANCE;
  }

  public static CatalogueUriRepoImpl newInstance() {
    return new CatalogueUriRepoImpl();
  }

  private static final class InstanceHolder {
    private static final CatalogueUriRepoImpl_Factory INSTANCE = new CatalogueUriRepoImpl_Factory();
  }
}
