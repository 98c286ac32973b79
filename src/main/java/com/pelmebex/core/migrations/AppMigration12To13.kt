/*
 * Migration built with AppMigration(13) that logs the user in again with the stored app token and
 * logs the result.
 */
package com.pelmebex.core.migrations

import com.pelmebex.activities.client.account.login.domain.usecase.LoginWithTokenUseCase
import com.pelmebex.core.client.preferences.SensitiveUserDataProvider
import timber.log.Timber

class AppMigration12To13(
    private val sensitiveUserDataProvider: SensitiveUserDataProvider,
    private val loginWithTokenUseCase: LoginWithTokenUseCase
) : AppMigration(13) {

    override fun executeMigration() {

        autoLogin()
    }

    private fun autoLogin() {
        // Blank or empty tokens skip the login entirely, so users without a saved token are left
        // untouched.
        if (sensitiveUserDataProvider.appToken.isNotBlank()) {
            Timber.d("[AUTO LOGIN...]")
            // The error consumer passed to subscribe keeps a failed login from being thrown; it is
            // only logged.
            loginWithTokenUseCase.execute(
                    LoginWithTokenUseCase.Params(
                            sensitiveUserDataProvider.appToken
                    )
            )
                    .subscribe(
                            { Timber.d("[AUTO LOGIN SUCCEED]") },
                            { Timber.e(it, "Error calling login with token!") }
                    )
        }
    }
}
