/*
 * Writes user session data into the Armadillo-backed prefs and hands out a read-only view and key
 * watches over the same instance. Multi-field saves use a bulk edit, so their fields are committed
 * together. Each single setter writes one key, and logout clears the whole store.
 */
package com.pelmebex.activities.client.preferences.impl

import com.pelmebex.activities.client.preferences.PreferenceWatch
import com.pelmebex.activities.client.preferences.SensitivePrefsWatch
import com.pelmebex.activities.client.preferences.SensitiveUserDataProvider
import com.pelmebex.activities.client.preferences.UserData
import com.pelmebex.activities.client.preferences.UserSecuredData

internal class UserSecuredDataImpl(
    private val armadillo: UserDataArmadilloPrefs
) : UserSecuredData {

    override val readonlyData: SensitiveUserDataProvider = ReadonlySensitiveData(armadillo)

    override fun setNotifyMeEmail(email: String) {
        armadillo.notifyMeEmail = email
    }

    override fun setCustomerId(customerId: String) {
        armadillo.customerId = customerId
    }

    override fun setEmailContactId(emailContactId: String) {
        armadillo.emailContactId = emailContactId
    }

    override fun saveLoginData(
        token: String,
        name: String?,
        customerId: String,
        email: String?,
        externalId: String?
    ) {
        armadillo.apply {
            beginBulkEdit()
            try {
                userToken = token
                this.customerId = customerId
                userNameProfile = name

                // A null email or externalId keeps the stored value. A null name, by contrast,
                // overwrites the stored name.
                if (email != null) {
                    notifyMeEmail = email
                }

                if (externalId != null) {
                    this.externalId = externalId
                }
            } catch (ex: Exception) {
                // On failure the pending edit is cancelled and the exception rethrown.
                // commitBulkEdit is then never reached, so no partial set of fields is saved.
                cancelBulkEdit()
                throw ex
            }
        }.commitBulkEdit()
    }

    override fun setLogoutForced(value: Boolean) {
        armadillo.isLogoutForced = value
    }

    override fun logout() {
        // clear removes every key, including the forced-logout flag, so that flag does not survive
        // a logout.
        armadillo.clear()
    }

    override fun saveUserData(userData: UserData) {
        armadillo.apply {
            beginBulkEdit()
            try {
                userToken = userData.token
                customerId = userData.customerId
                // The pref is non-null, so a missing contact id is stored as an empty string.
                emailContactId = userData.emailContactId.orEmpty()
                notifyMeEmail = userData.email
                userNameProfile = userData.name
            } catch (ex: Exception) {
                cancelBulkEdit()
                throw ex
            }
        }.commitBulkEdit()
    }

    override fun createWatchForKeys(vararg key: String): PreferenceWatch<SensitiveUserDataProvider> {
        return SensitivePrefsWatch(readonlyData, key.asList())
    }

}
