/*
 * Replaces the base token login with an OAuth token request for a stored user whose token is
 * non-blank and whose customerId is non-empty. runBlocking makes executeMigration wait until
 * getOAuthTokenIfNeeded returns. The user record and the version reading come from
 * BaseSalesforceKeyMigration.
 */
package com.pelmebex.core.migrations.old

import com.pelmebex.activities.client.account.login.domain.usecase.LoginWithTokenUseCase
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.oauth.data.remote.TokenManager
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class SalesforceKeyMigration(
    preferencesHelper: PreferencesHelper,
    loginWithTokenUseCase: LoginWithTokenUseCase,
    private val tokenManager: TokenManager,
    targetVersion: Int
) : BaseSalesforceKeyMigration(
    preferencesHelper = preferencesHelper,
    loginWithTokenUseCase = loginWithTokenUseCase,
    targetVersion = targetVersion
) {

    /**
     * Overriding here means the base login-with-token call is not made.
     */
    override fun executeMigration() {
        autoOAuthLoginForLoggedUsers()
    }

    private fun autoOAuthLoginForLoggedUsers() {
        val userDataLocal = userData
        if (!(userDataLocal == null || userDataLocal.token.isBlank())) {
            if(userDataLocal.customerId.isNotEmpty()) {
                runBlocking {
                    tokenManager.getOAuthTokenIfNeeded(
                        externalId = userDataLocal.customerId,
                        email = userDataLocal.token
                    )
                }
            } else {
                // Only logged; nothing is thrown, so the migration still completes.
                Timber.e(IllegalArgumentException("Cannot perform autologin because token is valid, but customerId isn't"))
            }
        }
    }
}
