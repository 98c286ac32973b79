/*
 * Maps each user field to a key in one encrypted preference file, opened through
 * ArmadilloPrefsOpener, so reading or writing a property reads or writes that key. Login state is
 * derived from stored values rather than stored itself. Change listeners reach the store only when
 * Kotpref's preferences is an Armadillo SecureSharedPreferences; otherwise registering or
 * unregistering does nothing.
 */
package com.pelmebex.core.client.preferences.impl

import android.content.Context

import at.favre.lib.armadillo.OnSecurePreferenceChangeListener
import at.favre.lib.armadillo.SecureSharedPreferences

import com.chibatching.kotpref.KotprefModel
import com.pelmebex.core.client.preferences.SensitiveUserDataProvider

internal class UserDataArmadilloPrefs(
  appContext: Context
) : KotprefModel(
  appContext,
  preferencesProvider = ArmadilloPrefsOpener()
),
  SensitiveUserDataProvider {

  /**
   * Passed as the file name to ArmadilloPrefsOpener; changing it opens a different file, so values
   * saved under the old name would no longer be read.
   */
  override val kotprefName = "cdma.s.p"

  override var appToken by stringPref(key = "token")
  override var userNameProfile by nullableStringPref(key = "name")
  override var accountEmail by stringPref(key = "account-email")
  override var customerId by stringPref(key = "customer-id")
  override var emailContactId by stringPref(key = "contact-id")
  override var externalId by stringPref(key = "subscriberKey")
  override var contactable by booleanPref(key = "contactable")
  override var creationDate by stringPref(key = "creationDate")
  override var lifeCycleStatus by nullableStringPref(key = "lifeCycleStatus")
  override var lastPurchaseDate by nullableStringPref(key = "lastPurchaseDate")
  override var lastPurchaseVioleta by nullableStringPref(key = "lastPurchaseVioleta")
  override var valPlusSize by nullableStringPref(key = "valPlusSize")
  override var isLogoutForced by booleanPref(key = "logoutForced")

  override val isUserLogged: Boolean
    get() = appToken.isNotBlank()

  /**
   * Example: token "abc" with customerId "" gives isUserLogged true but isLoginDataValid false.
   */
  override val isLoginDataValid: Boolean
    get() = appToken.isNotBlank() && customerId.isNotBlank()

  override fun registerOnSecurePreferenceChangeListener(listener: OnSecurePreferenceChangeListener) {
    (preferences as? SecureSharedPreferences)?.registerOnSecurePreferenceChangeListener(listener)
  }

  override fun unregisterOnSecurePreferenceChangeListener(listener: OnSecurePreferenceChangeListener) {
    (preferences as? SecureSharedPreferences)?.unregisterOnSecurePreferenceChangeListener(listener)
  }
}
