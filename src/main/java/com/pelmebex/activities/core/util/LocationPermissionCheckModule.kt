/*
 * Dagger module that supplies the location permission check, bound under the fine-location
 * permission name so injection sites select it by that qualifier. The check uses the BaseActivity
 * both as its context and as the holder of permission responses. Its factory builds a fresh
 * request delegate on that activity from the callbacks, options and saved state handed to it on
 * each check.
 */
package com.pelmebex.activities.core.util

import android.Manifest
import com.inqbarna.iqlocation.LocationHelper
import com.inqbarna.iqlocation.LocationPermissionRequestDelegate
import com.pelmebex.activities.presentation.BaseActivity
import com.pelmebex.activities.utils.PermissionStats
import com.pelmebex.activities.utils.analytic.PermissionAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
object LocationPermissionCheckModule {
    @Provides
    @Named(Manifest.permission.ACCESS_FINE_LOCATION)
    fun providePermissionCheck(
        locationHelper: LocationHelper,
        permissionAnalytics: PermissionAnalytics,
        permissionStats: PermissionStats,
        baseActivity: BaseActivity
    ): CoroutinesPermissionCheck {
        return LocationCoroutinesPermissionCheck(
            locationHelper = locationHelper,
            permissionAnalytics = permissionAnalytics,
            permissionStats = permissionStats,
            context = baseActivity,
            permissionResponsesHolder = baseActivity,
            locationDelegateFactory = { delegateCallbacks, options, lastState ->
                LocationPermissionRequestDelegate(
                    baseActivity,
                    delegateCallbacks,
                    lastState,
                    options
                )
            }
        )
    }
}
