/*
 * Migration to version 13 that logs the user in again with their stored token and skips users
 * whose token is blank; success and failure are only logged.
 */
package com.pelmebex.activities.core.migrations

import com.pelmebex.activities.client.account.login.domain.usecase.LoginWithTokenUseCase
import com.pelmebex.activities.client.preferences.SensitiveUserDataProvider
import timber.log.Timber

internal class AppMigration12To13(
    private val sensitiveUserDataProvider: SensitiveUserDataProvider,
    private val loginWithTokenUseCase: LoginWithTokenUseCase
) : AppMigration(13) {

    override fun executeMigration() {
        autoLogin()
    }

    private fun autoLogin() {
        if (sensitiveUserDataProvider.userToken.isNotBlank()) {
            Timber.d("[AUTO LOGIN...]")

            // Login errors arrive in the error callback, not as exceptions, so performMigration
            // still reports PerformedMigration when login fails.
            loginWithTokenUseCase.execute(LoginWithTokenUseCase.Params(sensitiveUserDataProvider.userToken))
                .subscribe(
                    { Timber.d("[AUTO LOGIN SUCCEED]") },
                    { error -> Timber.e(error, "Error calling login with token!") }
                )
        }
    }
}
