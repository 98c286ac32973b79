/*
 * Exposes UserDataArmadilloPrefs only through SensitiveUserDataProvider. Each property getter and
 * listener method forwards to impl on every call, so reads reach impl at call time rather than
 * using values copied at construction. Holders of this object cannot reach impl's other members.
 */
package com.pelmebex.activities.client.preferences.impl

import at.favre.lib.armadillo.OnSecurePreferenceChangeListener
import com.pelmebex.activities.client.preferences.SensitiveUserDataProvider

private class ReadonlySensitiveData(private val impl: UserDataArmadilloPrefs): SensitiveUserDataProvider {
    override val customerId: String?
        get() = impl.customerId
    override val userToken: String?
        get() = impl.userToken
    override val emailContactId: String?
        get() = impl.emailContactId
    override val notifyMeEmail: String?
        get() = impl.notifyMeEmail
    override val userNameProfile: String?
        get() = impl.userNameProfile
    override val isLoginDataValid: Boolean
        get() = impl.isLoginDataValid
    override val isLogoutForced: Boolean
        get() = impl.isLogoutForced
    override val isUserLogged: Boolean
        get() = impl.isUserLogged
    override val externalId: String
        get() = impl.externalId

    /**
     * Listeners are registered on impl, so a SensitivePrefsWatch built on this view receives
     * impl's change events.
     */
    override fun registerOnSecurePreferenceChangeListener(listener: OnSecurePreferenceChangeListener) {
        impl.registerOnSecurePreferenceChangeListener(listener)
    }

    override fun unregisterOnSecurePreferenceChangeListener(listener: OnSecurePreferenceChangeListener) {
        impl.unregisterOnSecurePreferenceChangeListener(listener)
    }
}
