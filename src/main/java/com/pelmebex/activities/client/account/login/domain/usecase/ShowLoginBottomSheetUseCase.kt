/*
 * Decides whether the login bottom sheet should be offered, reading a snapshot of the user and two
 * stored preferences; the first matching condition wins.
 */
package com.pelmebex.activities.client.account.login.domain.usecase

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import javax.inject.Inject

class ShowLoginBottomSheetUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val preferencesHelper: PreferencesHelper,
) {
    companion object {
        private const val LOGIN_BOTTOM_SHEET_SESSION = 2
    }

    suspend operator fun invoke(): Boolean {
        val user = userRepository.getSnapshotUser()
        return when {
            user.isLogged -> false
            // A session count of 1 yields false; from 2 on, the shown flag decides.
            preferencesHelper.getSessionCount() < LOGIN_BOTTOM_SHEET_SESSION -> false
            preferencesHelper.isLoginShown() -> false
            else -> true
        }
    }
}
