/*
 * Keeps a session counter in the DAO for a logged-out user so that a modal may open once the count
 * reaches 2. updateSessionCount updates only below 2, canOpenModal opens at exactly 2 and updates
 * again, and disableSessionCount sets the count beyond 2.
 */
package com.pelmebex.activities.client.account.data.local

import com.pelmebex.activities.client.account.login.data.local.LoginSessionDao
import com.pelmebex.activities.client.account.login.domain.LoginSessionCountRepo
import com.pelmebex.core.client.preferences.SensitiveUserDataProvider
import javax.inject.Inject

class LoginSessionCountRepoImpl @Inject constructor(
    private val loginSessionDao: LoginSessionDao,
    sensitiveUserDataProvider: SensitiveUserDataProvider
) : LoginSessionCountRepo {

    companion object {
        private const val MAX_COUNT_SESSION = 2
    }

    /**
     * Read once at construction, so a later login or logout is not seen by this instance.
     */
    private val isLogged = sensitiveUserDataProvider.isUserLogged

    override fun updateSessionCount() {
        // Updates stop at 2 so that canOpenModal's equality check can match.
        if (!isLogged && loginSessionDao.sessionCount < MAX_COUNT_SESSION) {
            loginSessionDao.updateSessionCount()
        }
    }

    override fun disableSessionCount() {
        // A count past the maximum keeps the modal from ever opening
        loginSessionDao.sessionCount = 3
    }

    override fun canOpenModal(): Boolean {
        return if (!isLogged && loginSessionDao.sessionCount == MAX_COUNT_SESSION) {
            loginSessionDao.updateSessionCount()
            true
        } else {
            false
        }
    }
}
