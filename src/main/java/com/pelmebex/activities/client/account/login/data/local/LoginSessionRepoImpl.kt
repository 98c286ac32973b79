/*
 * Implements the session repository by reading and incrementing the stored counter, and records in
 * memory whether this instance has incremented it.
 */
package com.pelmebex.activities.client.account.login.data.local

import com.pelmebex.activities.client.account.login.domain.LoginSessionRepo

import javax.inject.Inject

class LoginSessionRepoImpl @Inject constructor() : LoginSessionRepo {
  /**
   * Not persisted, so each new instance starts at false even when the stored count is above zero.
   */
  private var isSessionUpdated: Boolean = false
  private val prefs: LoginSessionPrefs = LoginSessionPrefs()

  override fun getSessionCount(): Int {
    return prefs.sessionCount
  }

  override fun updateSessionCount() {
    prefs.sessionCount += 1
    isSessionUpdated = true
  }

  override fun isSessionUpdated(): Boolean {
    return isSessionUpdated
  }


}
