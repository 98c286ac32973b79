/*
 * Base migration that reads legacy user data from the shared preferences behind preferencesHelper.
 * If a non-blank token is stored, it starts a login with that token. Subclasses supply the target
 * version and share this behaviour.
 */
package com.pelmebex.activities.core.migrations.old

import com.pelmebex.activities.client.account.login.domain.usecase.LoginWithTokenUseCase
import com.pelmebex.activities.client.preferences.UserData
import com.pelmebex.activities.core.migrations.AppMigration
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import kotlin.text.isBlank
import timber.log.Timber

open class BaseSalesforceKeyMigration(
        protected val preferencesHelper: PreferencesHelper,
        private val loginWithTokenUseCase: LoginWithTokenUseCase,
        targetVersion: Int

) : AppMigration(targetVersion) {

    /**
     * Read on first access and cached afterwards; null when no legacy user data is available.
     */
    protected val userData: UserData? by lazy {
        retroReadAvailableUserData(extractSharedPrefs(preferencesHelper))
    }

    /**
     * Reports the version number stored in the legacy shared preferences.
     */
    override fun readActualVersionNumber(): Int {
        return retroGetCurrentMigrationNumber(extractSharedPrefs(preferencesHelper))
    }

    @Throws(InterruptedException::class)
    override fun executeMigration() {
        externalIdForAlreadyLoggedUsers()
    }

    @Suppress("CheckResult")
    private fun externalIdForAlreadyLoggedUsers() {
        // The local copy is needed because a delegated property cannot be smart-cast after the
        // null check.
        val userData = userData
        if (userData != null) {
            if (!userData.token.isBlank()) {
                Timber.i("[USER LOGGED WITHOUT APP TOKEN]")
                Timber.i("[AUTO LOGIN...]")
                val params = LoginWithTokenUseCase.Params(userData.token)
                // The subscription runs asynchronously and its handle is discarded, so
                // executeMigration returns without waiting and a failed login is only logged.
                loginWithTokenUseCase.execute(params)
                        .subscribe(
                                { Timber.d("[AUTO LOGIN SUCCEED]") },
                                { e -> Timber.e(e, "Error calling login with token!") }
                        )
            }
        }
    }

}
