/*
 * Persists a login session counter as an integer preference, which reads as zero until first
 * written.
 */
package com.pelmebex.activities.client.account.login.data.local

import com.chibatching.kotpref.KotprefModel

class LoginSessionPrefs : KotprefModel() {
  override val kotprefName: String = "login_session.p"

  var sessionCount by intPref(default = 0, key = "session_count")
}
