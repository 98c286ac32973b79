/*
 * Decides whether to show the Mango Match what's-new message. Every condition must hold, and &&
 * stops at the first false one, so later repository calls are skipped.
 */
package com.pelmebex.activities.presentation.home.domain.usecase

import com.pelmebex.activities.client.account.login.domain.LoginSessionRepo
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.core.featureswitch.FeatureSwitch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShowMangoMatchWhatsNewUseCase @Inject constructor(
        private val featureSwitch: FeatureSwitch,
        private val loginSessionRepo: LoginSessionRepo,
        private val preferencesHelper: PreferencesHelper,
        private val userRepository: UserRepository
) {
    suspend operator fun invoke(): Boolean {
        // Milliseconds elapsed since the stored timestamp, computed before any condition is
        // checked.
        val removeTimestamp = System.currentTimeMillis() - preferencesHelper.getMangoMatchWhatsNewTimestamp()
        // The shop must equal "she" exactly. toDays truncates, so an age of 7 days 23 hours gives
        // 7 and fails; at least 8 full days are needed.
        return featureSwitch.isMangoMatchAccessWhatsNewEnabled()
                && userRepository.getSnapshotUser().isLogged()
                && !loginSessionRepo.isSessionUpdated()
                && loginSessionRepo.getSessionCount() > 0
                && (preferencesHelper.getSelectedShop() == "she")
                && !preferencesHelper.isMangoMatchSeen()
                && TimeUnit.MILLISECONDS.toDays(removeTimestamp) > 7L
    }


}
