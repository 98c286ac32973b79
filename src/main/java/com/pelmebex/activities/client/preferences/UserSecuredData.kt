/*
 * Write side of the stored user session: saving login data, updating single fields and logout. It
 * also hands out a read-only view and key watches through PreferenceWatchProvider.
 */
package com.pelmebex.activities.client.preferences

interface UserSecuredData: PreferenceWatchProvider<SensitiveUserDataProvider> {
    fun saveLoginData(
        token: String,
        name: String,
        customerId: String,
        email: String? = null,
        externalId: String? = null
    )
    fun saveUserData(userData: UserData)
    fun logout()
    fun setEmailContactId(emailContactId: String)
    fun setCustomerId(customerId: String)
    fun setNotifyMeEmail(email: String)
    fun setLogoutForced(value: Boolean)
    fun getReadonlyData(): SensitiveUserDataProvider

    companion object {

        const val KEY_USER_ID = "customer-id"
        const val KEY_TOKEN = "token"
    }
}
