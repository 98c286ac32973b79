/*
 * Decides whether onboarding should appear by combining whether stored settings exist with a
 * preferences flag; onboardingCompleted clears that flag and showOnboarding sets it again.
 */
package com.pelmebex.activities.onboarding.domain.service

import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class OnboardingDomainService @Inject constructor(
    private val preferencesHelper: PreferencesHelper,
    private val settingsRepository: SettingsRepository,
) {
    suspend fun shouldShowOnboarding(): Boolean {
        val settingsFilled = settingsRepository.exists()

        // Onboarding is skipped only when settings exist and the flag is false, so missing
        // settings force it even after completion.
        return if (settingsFilled && !preferencesHelper.isShowOnboarding) {
            false
        } else true
    }

    fun onboardingCompleted() {
        preferencesHelper.isShowOnboarding = false
    }

    fun showOnboarding() {
        preferencesHelper.isShowOnboarding = true
    }
}
