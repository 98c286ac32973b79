/*
 * Dagger Factory whose product, a CoroutinesPermissionCheck, comes from the
 * LocationPermissionCheckModule singleton rather than from a constructor. get() resolves four
 * providers (LocationHelper, PermissionAnalytics, PermissionStats and BaseActivity) and hands the
 * results to providePermissionCheck. That method delegates to
 * LocationPermissionCheckModule.INSTANCE and guards the returned object against null.
 */
package com.pelmebex.activities.core.util;

import com.inqbarna.iqlocation.LocationHelper;
import com.pelmebex.activities.presentation.BaseActivity;
import com.pelmebex.activities.utils.PermissionStats;
import com.pelmebex.activities.utils.analytic.PermissionAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationPermissionCheckModule_ProvidePermissionCheckFactory implements Factory<CoroutinesPermissionCheck> {
  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<PermissionAnalytics> permissionAnalyticsProvider;

  private final Provider<PermissionStats> permissionStatsProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  public LocationPermissionCheckModule_ProvidePermissionCheckFactory(
      Provider<LocationHelper> locationHelperProvider,
      Provider<PermissionAnalytics> permissionAnalyticsProvider,
      Provider<PermissionStats> permissionStatsProvider,
      Provider<BaseActivity> baseActivityProvider) {
    this.locationHelperProvider = locationHelperProvider;
    this.permissionAnalyticsProvider = permissionAnalyticsProvider;
    this.permissionStatsProvider = permissionStatsProvider;
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public CoroutinesPermissionCheck get() {
    // All four providers are read on each call, in the order in which the module method declares
    // its parameters, and none of the results are cached here.
    return providePermissionCheck(locationHelperProvider.get(), permissionAnalyticsProvider.get(), permissionStatsProvider.get(), baseActivityProvider.get());
  }

  public static LocationPermissionCheckModule_ProvidePermissionCheckFactory create(
      Provider<LocationHelper> locationHelperProvider,
      Provider<PermissionAnalytics> permissionAnalyticsProvider,
      Provider<PermissionStats> permissionStatsProvider,
      Provider<BaseActivity> baseActivityProvider) {
    return new LocationPermissionCheckModule_ProvidePermissionCheckFactory(locationHelperProvider, permissionAnalyticsProvider, permissionStatsProvider, baseActivityProvider);
  }

  /**
   * This is static, so the module call can be reached without a factory instance.
   */
  public static CoroutinesPermissionCheck providePermissionCheck(LocationHelper locationHelper,
      PermissionAnalytics permissionAnalytics, PermissionStats permissionStats,
      BaseActivity baseActivity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(LocationPermissionCheckModule.INSTANCE.providePermissionCheck(locationHelper, permissionAnalytics, permissionStats, baseActivity));
  }
}
