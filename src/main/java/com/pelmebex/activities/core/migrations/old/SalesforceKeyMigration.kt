package com.pelmebex.activities.core.migrations.old

import com.pelmebex.activities.client.account.login.domain.usecase.LoginWithTokenUseCase
import com.pelmebex.activities.data.remote.TokenManager
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * This migration uses the available user data to request an OAuth token for users that are already
 * logged in, blocking until the token manager has finished.
 */
class SalesforceKeyMigration(
    preferencesHelper: PreferencesHelper,
    loginWithTokenUseCase: LoginWithTokenUseCase,
    private val tokenManager: TokenManager,
    targetVersion: Int
) :
    BaseSalesforceKeyMigration(preferencesHelper, loginWithTokenUseCase, targetVersion) {

    override fun executeMigration() = autoOAuthLoginForLoggedUsers()

    private fun autoOAuthLoginForLoggedUsers() {
        getUserData()?.let { userData ->
            if (!userData.token.isNullOrBlank()) {
                // Blocks the calling thread until the token manager finishes, so the migration
                // completes only after the token request.
                if (userData.customerId.isNotEmpty()) runBlocking {
                    tokenManager.getOAuthTokenIfNeeded(userData.customerId, userData.token)
                } else {
                    // A usable token with an empty customerId is only logged; the migration still
                    // finishes without logging in.
                    Timber.e(IllegalArgumentException("Cannot perform autologin because token is valid, but customerId isn't"))
                }
            }
        }
    }
}
