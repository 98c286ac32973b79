/*
 * Migration that, when the regular prefs still hold a full user record with a non-blank token,
 * fires a login-with-token call and only logs whether it succeeded. The user record is read once
 * from the regular prefs and shared with subclasses through userData, and readActualVersionNumber
 * reads the stored migration number from the same prefs.
 */
package com.pelmebex.core.migrations.old

import com.pelmebex.activities.client.account.login.domain.usecase.LoginWithTokenUseCase
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.core.client.preferences.UserData
import com.pelmebex.core.migrations.AppMigration
import timber.log.Timber

open class BaseSalesforceKeyMigration(
    protected val preferencesHelper: PreferencesHelper,
    private val loginWithTokenUseCase: LoginWithTokenUseCase,
    targetVersion: Int
) : AppMigration(
    targetVersion = targetVersion
) {

    /**
     * Lazy, so the prefs are read on first access only; it is null when any of the four stored
     * user fields is missing.
     */
    protected val userData: UserData? by lazy {
        preferencesHelper.extractSharedPrefs().retroReadAvailableUserData()
    }

    override fun executeMigration() {
        externalIdForAlreadyLoggedUsers()
    }

    override fun readActualVersionNumber(): Int =
        preferencesHelper.extractSharedPrefs().retroGetCurrentMigrationNumber()

    private fun externalIdForAlreadyLoggedUsers() {
        val userDataLocal = userData
        if (!(userDataLocal == null || userDataLocal.token.isBlank())) {
            Timber.i("[USER LOGGED WITHOUT APP TOKEN]")
            Timber.i("[AUTO LOGIN...]")
            // The returned subscription is not kept, and the outcome is only logged.
            loginWithTokenUseCase.execute(
                LoginWithTokenUseCase.Params(
                    accessToken = userDataLocal.token
                )
            ).subscribe(
                { Timber.d("[AUTO LOGIN SUCCEED]") },
                { Timber.e(it, "Error calling login with token!") }
            )
        }
    }
}
