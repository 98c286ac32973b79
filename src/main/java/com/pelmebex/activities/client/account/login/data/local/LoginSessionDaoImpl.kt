/*
 * Counts login sessions by delegating reads and writes of the count to a LoginSessionPrefs.
 */
package com.pelmebex.activities.client.account.login.data.local

import javax.inject.Inject

internal class LoginSessionDaoImpl @Inject constructor(
) : LoginSessionDao {

    /**
     * Built directly rather than injected, so each instance creates its own prefs object.
     */
    private val prefs: LoginSessionPrefs = LoginSessionPrefs()

    override var sessionCount: Int
        get() = prefs.sessionCount
        set(value) {
            prefs.sessionCount = value
        }

    override fun updateSessionCount() {
        // Read and write back plus one, so a stored 2 becomes 3.
        prefs.sessionCount = prefs.sessionCount + 1
    }
}
