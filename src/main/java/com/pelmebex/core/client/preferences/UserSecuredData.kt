/*
 * Writable store of the user's sensitive data. The setters, saveUserData, saveLoginData and logout
 * change it, and readonlyData exposes it as a SensitiveUserDataProvider. Watches over its keys
 * come from PreferenceWatchProvider.
 */
package com.pelmebex.core.client.preferences

interface UserSecuredData: PreferenceWatchProvider<SensitiveUserDataProvider> {
    fun saveUserData(userData: UserData)
    fun setAppToken(token: String)
    val readonlyData: SensitiveUserDataProvider
    fun setLogoutForced(value: Boolean)
    fun setName(name: String)
    fun setAccountEmail(email: String)
    fun setExternalId(externalId: String)
    fun setCreationDate(creationDate: String)
    fun setLifeCycleStatus(lifeCycleStatus: String?)
    fun setValPlusSize(valPlusSize: String?)
    fun setLastPurchaseVioleta(lastPurchaseVIOLETA: String?)
    fun setCustomerId(customerId: String)
    fun setLastPurchaseDate(lastPurchaseDate: String?)
    fun setContactable(contactable: Boolean)
    fun setEmailContactId(emailContactId: String)
    fun logout()
    /**
     * The email and externalId arguments may be omitted and then default to null.
     */
    fun saveLoginData(
        token: String,
        name: String?,
        customerId: String,
        email: String? = null,
        externalId: String? = null
    )

    /**
     * Shared key names for the token and the customer id.
     */
    companion object {
        const val KEY_TOKEN: String = "token"
        const val KEY_USER_ID = "customer-id"
    }

}
