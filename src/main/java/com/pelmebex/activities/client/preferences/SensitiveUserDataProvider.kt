/*
 * Read-only view of stored user session values. It also registers the secure-change listeners that
 * SensitivePrefsWatch uses to detect updates.
 */
package com.pelmebex.activities.client.preferences

import at.favre.lib.armadillo.OnSecurePreferenceChangeListener

interface SensitiveUserDataProvider {
    /**
     * Of these strings, only externalId is declared non-null.
     */
    val customerId: String?
    val userToken: String?
    val emailContactId: String?
    val externalId: String
    val notifyMeEmail: String?
    val userNameProfile: String?
    val isLoginDataValid: Boolean
    val isLogoutForced: Boolean
    val isUserLogged: Boolean
    fun registerOnSecurePreferenceChangeListener(listener:OnSecurePreferenceChangeListener)
    fun unregisterOnSecurePreferenceChangeListener(listener: OnSecurePreferenceChangeListener)
}
