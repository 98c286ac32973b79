/*
 * Fills a User-type analytics scope when invoked. It first checks the camera and location
 * permissions, then records push-notification state, and then copies the login state, the customer
 * and external ids and the selected country. Location counts as allowed when either coarse or fine
 * location is granted. A scope of any other type makes asUserScope throw IllegalArgumentException
 * before anything is written.
 */
package com.pelmebex.activities.core.analytic

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.client.preferences.UserSecuredData
import com.pelmebex.activities.utils.NotificationsManager

internal class UserScopeInitializer(
    private val context: Context,
    private val configRepo: ConfigRepo,
    private val userSecureData: UserSecuredData
) : (AnalyticScope) -> Unit {

    override fun invoke(scope: AnalyticScope) {
        val userScope = scope.asUserScope()
        val camPermissionResult =
            MangoPermissionsChecker.checkPermission(context, android.Manifest.permission.CAMERA)
        val coarseLocationPermissionResult =
            MangoPermissionsChecker.checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fineLocationPermissionResult =
            MangoPermissionsChecker.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)

        userScope.setCameraPermission(camPermissionResult.isAllowed())
        userScope.setLocationPermission(
            coarseLocationPermissionResult.isAllowed()
                    || fineLocationPermissionResult.isAllowed()
        )
        // The mapper turns the boolean into "allowed" or "not allowed" before the value is stored
        // under the push-notification dimension.
        scope.addAlways(
            DIMENSION_PUSH_NOTIFICATION,
            NotificationsManager.areNotificationEnabled(context)
        ) { hasEnabledPush ->
            if (hasEnabledPush) DIMENSION_VALUE_ALLOWED else DIMENSION_VALUE_NOT_ALLOWED
        }


        val readonlyUserSecureData = userSecureData.readonlyData
        userScope.setLogin(readonlyUserSecureData.isUserLogged)
        userScope.setCustomerId(readonlyUserSecureData.customerId)
        userScope.setExternalId(readonlyUserSecureData.externalId)
        // With no selected country, all three country fields are still set, each to an empty
        // string, rather than being left out.
        configRepo.selectedCountry.let {
            if (it == null) {
                userScope.setCountryInfo("", "", "")
            } else {
                userScope.setCountryInfo(it.isoCode, it.selectedLanguage.isoCode, it.name)
            }
        }
    }

    /**
     *   0 -> PERMISSION_GRANTED
     *   -1 -> PERMISSION_DENIED
     */
    private fun Int.isAllowed() = this != -1 && this == PERMISSION_GRANTED
}
