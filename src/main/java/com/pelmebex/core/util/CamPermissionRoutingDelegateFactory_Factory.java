/*
 * Builds CamPermissionRoutingDelegateFactory objects for Dagger. It passes along the
 * PermissionStats provider itself rather than a resolved value, so the built object decides when,
 * or whether, to fetch PermissionStats.
 */
package com.pelmebex.core.util;

import com.pelmebex.activities.utils.PermissionStats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CamPermissionRoutingDelegateFactory_Factory implements Factory<CamPermissionRoutingDelegateFactory> {
  private final Provider<PermissionStats> permissionStatsProvider;

  public CamPermissionRoutingDelegateFactory_Factory(
      Provider<PermissionStats> permissionStatsProvider) {
    this.permissionStatsProvider = permissionStatsProvider;
  }

  @Override
  public CamPermissionRoutingDelegateFactory get() {
    // The provider is handed over unresolved, so no PermissionStats is obtained while the object
    // is built.
    return newInstance(permissionStatsProvider);
  }

  public static CamPermissionRoutingDelegateFactory_Factory create(
      Provider<PermissionStats> permissionStatsProvider) {
    // Each call makes a fresh factory bound to the given provider, and none is shared.
    return new CamPermissionRoutingDelegateFactory_Factory(permissionStatsProvider);
  }

  public static CamPermissionRoutingDelegateFactory newInstance(
      Provider<PermissionStats> permissionStatsProvider) {
    return new CamPermissionRoutingDelegateFactory(permissionStatsProvider);
  }
}
