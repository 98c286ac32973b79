/*
 * Writes user fields into the shared encrypted prefs object, one key per setter, and hands out a
 * delegating read-only view of the same object. The two save methods group several writes in a
 * Kotpref bulk edit so they are applied together, cancelling the edit if any assignment throws.
 * logout wipes the whole file.
 */
package com.pelmebex.core.client.preferences.impl

import com.pelmebex.core.client.preferences.PreferenceWatch
import com.pelmebex.core.client.preferences.SensitivePrefsWatch
import com.pelmebex.core.client.preferences.SensitiveUserDataProvider
import com.pelmebex.core.client.preferences.UserData
import com.pelmebex.core.client.preferences.UserSecuredData

internal class UserSecuredDataImpl(
  private val armadillo: UserDataArmadilloPrefs
) : UserSecuredData {

  override val readonlyData: SensitiveUserDataProvider = ReadonlySensitiveData(
    armadillo
  )

  override fun setAccountEmail(email: String) {
    armadillo.accountEmail = email
  }

  override fun setName(name: String) {
    armadillo.userNameProfile = name
  }

  override fun setAppToken(appToken: String) {
    armadillo.appToken = appToken
  }

  override fun setCustomerId(customerId: String) {
    armadillo.customerId = customerId
  }

  override fun setExternalId(externalId: String) {
    armadillo.externalId = externalId
  }

  override fun setEmailContactId(emailContactId: String) {
    armadillo.emailContactId = emailContactId
  }

  override fun setContactable(contactable: Boolean) {
    armadillo.contactable = contactable
  }

  override fun setCreationDate(creationDate: String) {
    armadillo.creationDate = creationDate
  }

  override fun setLifeCycleStatus(lifeCycleStatus: String?) {
    armadillo.lifeCycleStatus = lifeCycleStatus
  }

  override fun setLastPurchaseDate(lastPurchaseDate: String?) {
    armadillo.lastPurchaseDate = lastPurchaseDate
  }

  override fun setLastPurchaseVioleta(lastPurchaseVioleta: String?) {
    armadillo.lastPurchaseVioleta = lastPurchaseVioleta
  }

  override fun setValPlusSize(valPlusSize: String?) {
    armadillo.valPlusSize = valPlusSize
  }

  /**
   * A null email or externalId leaves the stored value untouched; for example, a re-login with
   * email null keeps the earlier account email. The name is always overwritten, even with null.
   */
  override fun saveLoginData(token: String, name: String?, customerId: String, email: String?, externalId: String?) {
    armadillo.beginBulkEdit()
    try {
      armadillo.appToken = token
      armadillo.customerId = customerId
      armadillo.userNameProfile = name
      if (email != null) armadillo.accountEmail = email
      if (externalId != null) armadillo.externalId = externalId

    } catch (e: Exception) {
      armadillo.cancelBulkEdit()
      throw e
    }
    // Runs only when every assignment succeeded; the catch path rethrows before reaching it.
    armadillo.commitBulkEdit()
  }

  override fun setLogoutForced(value: Boolean) {
    armadillo.isLogoutForced = value
  }

  override fun logout() {
    // Clears every key in the file, including isLogoutForced, so a forced-logout flag does not
    // survive this call.
    armadillo.clear()
  }

  override fun saveUserData(userData: UserData) {
    armadillo.beginBulkEdit()
    try {
      armadillo.appToken = userData.token
      armadillo.customerId = userData.customerId
      // emailContactId is stored as a non-null string, so null is saved as an empty string.
      armadillo.emailContactId = userData.emailContactId ?: ""
      armadillo.accountEmail = userData.email
      armadillo.userNameProfile = userData.name

    } catch (e: Exception) {
      armadillo.cancelBulkEdit()
      throw e
    }

    armadillo.commitBulkEdit()
  }

  override fun createWatchForKeys(vararg key: String): PreferenceWatch<SensitiveUserDataProvider> {
    // The watch is built on readonlyData, not the writable object; the vararg keys are copied into
    // a list.
    return SensitivePrefsWatch(readonlyData, key.toList())
  }
}
