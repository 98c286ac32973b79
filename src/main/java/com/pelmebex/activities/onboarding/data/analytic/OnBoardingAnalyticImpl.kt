package com.pelmebex.activities.onboarding.data.analytic

import com.pelmebex.activities.onboarding.domain.OnBoardingAnalytic
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.sendSafeSingleEvent

class OnBoardingAnalyticImpl(private val mangoTracker: MangoTracker) :
    OnBoardingAnalytic {

    companion object {
        /**
         * Each pair differs only by an underscore: SCREEN_NAME_* ("onboarding | ...") feeds the
         * screen event, SCREENNAME_* the screen view. Swapping them at a call site still compiles
         * but reports under the wrong names.
         */
        private const val SCREENNAME_ONBOARDING = "onboarding"
        private const val SCREEN_NAME_ONBOARDING = "onboarding | bienvenida"
        private const val SCREENNAME_LINE_SELECTION = "onboarding_select_lines"
        private const val SCREEN_NAME_LINE_SELECTION = "onboarding | lineas"
        private const val SCREENNAME_ONBOARDING_NOTIFICATIONS = "push_benefits"
        private const val SCREEN_NAME_ONBOARDING_NOTIFICATIONS = "onboarding | permisos push"

        private const val LABEL_SHOW = "show"
        private const val LABEL_CLOSE = "close"
    }


    /**
     * Screen displays send a sequence of two events; every click or choice sends a single event.
     */
    override fun onShowOnboardingScreen() {
        sendSafeEventSequence(mangoTracker) { onShowScreenEvent(SCREEN_NAME_ONBOARDING, SCREENNAME_ONBOARDING) }
    }

    override fun onShowLineSelectionScreen() {
        sendSafeEventSequence(mangoTracker) { onShowScreenEvent(SCREEN_NAME_LINE_SELECTION, SCREENNAME_LINE_SELECTION) }
    }

    override fun onClickChooseCountry() {
        sendSafeSingleEvent(mangoTracker) { onChooseCountryClickEvent() }
    }

    /**
     * Shown and closed share the action "seleccion_pais_obligatorio" and differ only by the label
     * "show" or "close".
     */
    override fun requiredChooseCountryShown() {
        sendSafeSingleEvent(mangoTracker) { onChooseCountryRequiredEvent(LABEL_SHOW) }
    }

    override fun requiredChooseCountryClosed() {
        sendSafeSingleEvent(mangoTracker) { onChooseCountryRequiredEvent(LABEL_CLOSE) }
    }

    override fun onClickLogin() {
        sendSafeSingleEvent(mangoTracker) { onLoginClickEvent() }
    }

    override fun onClickRegistry() {
        sendSafeSingleEvent(mangoTracker) { onRegistryClickEvent() }
    }

    override fun onClickLater() {
        sendSafeSingleEvent(mangoTracker) { onLaterClickEvent() }
    }

    override fun onSkipLineSelector() {
        sendSafeSingleEvent(mangoTracker) { onSkipLineSelectorEvent() }
    }

    override fun onLinesSelected(linesSelected: String) {
        sendSafeSingleEvent(mangoTracker) { onLinesSelectedEvent(linesSelected) }
    }

    /**
     * The flag becomes the label "allowed" or "not allowed" under the action "permisos-push".
     */
    override fun onAllowNotificationPermissions(allow: Boolean) {
        sendSafeSingleEvent(mangoTracker){ onAllowNotifications(allow) }
    }

    override fun onShowNotificationPermissions() {
        sendSafeEventSequence(mangoTracker) { onShowScreenEvent(
            SCREEN_NAME_ONBOARDING_NOTIFICATIONS,
            SCREENNAME_ONBOARDING_NOTIFICATIONS) }
    }

}
