/*
 * Fills a user analytics scope from device and account state when invoked with that scope. It sets
 * camera permission, push notification status and login, plus ids and commercial info for logged
 * users, then country and language from settings. The scope is viewed through asUserScope, which
 * requires it to be of user type. The user snapshot is read by blocking the calling thread until
 * the repository returns.
 */
package com.pelmebex.core.analytic

import android.Manifest
import android.content.Context

import androidx.core.content.PermissionChecker

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.utils.NotificationsManager
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.client.preferences.datastore.domain.User
import com.pelmebex.settings.domain.SettingsRepository

import kotlinx.coroutines.runBlocking

internal class UserScopeInitializer(
    private val context: Context,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository
) : (AnalyticScope) -> Unit {

    override fun invoke(scope: AnalyticScope) {
        scope.asUserScope().run {
            val permission = MangoPermissionsChecker.checkPermission(
                context, Manifest.permission.CAMERA
            )
            setCameraPermission(permission.isAllowed)

            // always reported for the field user_push_notifications,
            // as "allowed" or "not allowed"
            scope.addAlways(
                name = DIMENSION_PUSH_NOTIFICATION,
                item = NotificationsManager.areNotificationEnabled(context)
            ) {
                if (it) DIMENSION_VALUE_ALLOWED
                else DIMENSION_VALUE_NOT_ALLOWED
            }

            // runBlocking holds the calling thread until the suspended read finishes.
            val user: User = runBlocking { userRepository.getSnapshotUser() }
            setLogin(user.isLogged)
            // Guests get only the login flag, because ids and commercial info are set only for a
            // LoggedUser.
            if (user is LoggedUser) {
                setCustomerId(user.customerId)
                setExternalId(user.externalId)
                setCommercialInfo(user.commercialInfo, user.creationDate)
            }

            // Without settings, the country fields are still set, to empty strings.
            settingsRepository.allowingSettingsLoss?.let {
                setCountryInfo(
                    isoCountry = it.countryIso3166_2,
                    isoLanguage = it.language.isoCode,
                    countryDescriptor = it.analytics
                )
            } ?: setCountryInfo("", "", "")
        }
    }

    /**
     * True only when the result equals PERMISSION_GRANTED. Any other result counts as not allowed.
     */
    private val Int.isAllowed: Boolean
        get() = this != PermissionChecker.PERMISSION_DENIED &&
                this == PermissionChecker.PERMISSION_GRANTED

    companion object {
        private const val DIMENSION_VALUE_ALLOWED = "allowed"
        private const val DIMENSION_VALUE_NOT_ALLOWED = "not allowed"
        private const val DIMENSION_PUSH_NOTIFICATION = "user_push_notifications"
    }
}
