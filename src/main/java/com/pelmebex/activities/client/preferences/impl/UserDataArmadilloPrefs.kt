/*
 * Stores the user's login and contact fields as Kotpref-delegated properties under fixed keys, in
 * a store opened through ArmadilloPrefsOpener. The login checks are computed from the stored
 * values on every read. Change listeners reach the store only when it is a
 * SecureSharedPreferences.
 */
package com.pelmebex.activities.client.preferences.impl

import android.content.Context
import at.favre.lib.armadillo.OnSecurePreferenceChangeListener
import at.favre.lib.armadillo.SecureSharedPreferences
import com.chibatching.kotpref.KotprefModel
import com.pelmebex.activities.client.preferences.SensitiveUserDataProvider

internal class UserDataArmadilloPrefs(
    appContext: Context
) : KotprefModel(appContext, ArmadilloPrefsOpener()), SensitiveUserDataProvider {

    /**
     * Name of the preference store that holds every key below.
     */
    override val kotprefName: String = "cdma.s.p"

    override var userToken by stringPref(key = "token")

    override var userNameProfile: String? by nullableStringPref(key = "name")

    override var notifyMeEmail by stringPref(key = "mail")

    override var customerId by stringPref(key = "customer-id")

    override var emailContactId by stringPref(key = "contact-id")

    override var externalId by stringPref(key = "subscriberKey")

    override var isLogoutForced by booleanPref(key = "logoutForced")

    /**
     * A blank token means logged out, so a token of only spaces reads as false. So does the empty
     * default left after the store is cleared.
     */
    override val isUserLogged: Boolean get() = userToken.isNotBlank()

    override val isLoginDataValid: Boolean
        get() = userToken.isNotBlank() && customerId.isNotBlank()

    // Listeners are only supported when the backing store is an Armadillo SecureSharedPreferences.
    override fun registerOnSecurePreferenceChangeListener(listener: OnSecurePreferenceChangeListener) {
        (preferences as? SecureSharedPreferences)?.registerOnSecurePreferenceChangeListener(listener)
    }

    override fun unregisterOnSecurePreferenceChangeListener(listener: OnSecurePreferenceChangeListener) {
        (preferences as? SecureSharedPreferences)?.unregisterOnSecurePreferenceChangeListener(listener)
    }
}
