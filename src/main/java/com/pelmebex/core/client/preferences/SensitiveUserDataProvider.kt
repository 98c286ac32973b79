/*
 * Read-only view of the user's stored data, such as the token, ids, email, purchase and contact
 * fields. It also registers secure preference change listeners, which SensitivePrefsWatch uses to
 * watch it.
 */
package com.pelmebex.core.client.preferences

import at.favre.lib.armadillo.OnSecurePreferenceChangeListener

interface SensitiveUserDataProvider {
    val appToken: String
    val isUserLogged: Boolean
    val customerId: String
    val isLogoutForced: Boolean
    val userNameProfile: String?
    val accountEmail: String
    val externalId: String
    val creationDate: String
    val lifeCycleStatus: String?
    val valPlusSize: String?
    val lastPurchaseVioleta: String?
    val lastPurchaseDate: String?
    val contactable: Boolean
    val emailContactId: String
    val isLoginDataValid: Boolean

    fun registerOnSecurePreferenceChangeListener(
        prefChangeListener: OnSecurePreferenceChangeListener
    )

    fun unregisterOnSecurePreferenceChangeListener(
        securePreferenceChangeListener: OnSecurePreferenceChangeListener
    )
}
