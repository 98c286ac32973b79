/*
 * Dagger Factory for CamPermissionRoutingDelegateFactory. Unlike factories that resolve their
 * dependencies, it passes the PermissionAnalytics and PermissionStats providers themselves into
 * the constructor. Neither dependency is therefore obtained while get() runs, and the built object
 * decides when to call them.
 */
package com.pelmebex.activities.core.util;

import com.pelmebex.activities.utils.PermissionStats;
import com.pelmebex.activities.utils.analytic.PermissionAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CamPermissionRoutingDelegateFactory_Factory implements Factory<CamPermissionRoutingDelegateFactory> {
  private final Provider<PermissionAnalytics> permissionAnalyticsLazyProvider;

  private final Provider<PermissionStats> permissionStatsProvider;

  public CamPermissionRoutingDelegateFactory_Factory(
      Provider<PermissionAnalytics> permissionAnalyticsLazyProvider,
      Provider<PermissionStats> permissionStatsProvider) {
    this.permissionAnalyticsLazyProvider = permissionAnalyticsLazyProvider;
    this.permissionStatsProvider = permissionStatsProvider;
  }

  @Override
  public CamPermissionRoutingDelegateFactory get() {
    // There is no .get() on either provider: the Provider handles go through unchanged. Every
    // object built by this factory therefore receives the same two provider instances that are
    // held in the fields.
    return newInstance(permissionAnalyticsLazyProvider, permissionStatsProvider);
  }

  public static CamPermissionRoutingDelegateFactory_Factory create(
      Provider<PermissionAnalytics> permissionAnalyticsLazyProvider,
      Provider<PermissionStats> permissionStatsProvider) {
    return new CamPermissionRoutingDelegateFactory_Factory(permissionAnalyticsLazyProvider, permissionStatsProvider);
  }

  public static CamPermissionRoutingDelegateFactory newInstance(
      Provider<PermissionAnalytics> permissionAnalyticsLazyProvider,
      Provider<PermissionStats> permissionStatsProvider) {
    return new CamPermissionRoutingDelegateFactory(permissionAnalyticsLazyProvider, permissionStatsProvider);
  }
}
