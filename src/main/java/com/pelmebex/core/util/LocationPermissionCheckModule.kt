/*
 * Provides the location permission check to Dagger under the ACCESS_FINE_LOCATION name, so
 * injection sites select it by that permission string.
 */
package com.pelmebex.core.util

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
    ) : CoroutinesPermissionCheck {
        // The BaseActivity is passed twice, once as the Context and once as the responses holder.
        // The factory builds each request delegate against that activity, with the callbacks,
        // saved state and options of the current call.
        return LocationCoroutinesPermissionCheck(locationHelper, permissionAnalytics, permissionStats,
                baseActivity, baseActivity, { delegateCallbacks, options, lastState ->
            LocationPermissionRequestDelegate(baseActivity, delegateCallbacks, lastState, options)
        })
    }
}
