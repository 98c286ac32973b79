/*
 * Implements the onboarding analytics interface by turning each UI callback into events from the
 * factory functions and handing them to the injected MangoTracker. Screen-display callbacks use
 * sendSafeEventSequence with the two-event list from onShowScreenEvent, while click and choice
 * callbacks use sendSafeSingleEvent with a single event. Each event is built inside a lambda
 * passed to the tracker helper rather than before the call. The class keeps no state besides the
 * tracker.
 */
package com.pelmebex.activities.onboarding.data.analytic

import com.pelmebex.activities.onboarding.domain.OnBoardingAnalytic
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.sendSafeSingleEvent

class OnBoardingAnalyticImpl(private val mangoTracker: MangoTracker) :
    OnBoardingAnalytic {

    /**
     * Each screen has a pair of names: the "onboarding | ..." form goes to the page-type screen
     * event and the other form to the screen-view event.
     */
    companion object {
        private const val SCREENNAME_ONBOARDING = "onboarding"
        private const val SCREEN_NAME_ONBOARDING = "onboarding | bienvenida"
        private const val SCREENNAME_LINE_SELECTION = "onboarding_select_lines"
        private const val SCREEN_NAME_LINE_SELECTION = "onboarding | lineas"
        private const val SCREENNAME_ONBOARDING_NOTIFICATIONS = "push_benefits"
        private const val SCREEN_NAME_ONBOARDING_NOTIFICATIONS = "onboarding | permisos push"

        /**
         * Labels that tell whether the mandatory country-selection prompt was shown or closed;
         * both go under action "seleccion_pais_obligatorio".
         */
        private const val LABEL_SHOW = "show"
        private const val LABEL_CLOSE = "close"
    }


    override fun onShowOnboardingScreen() {
        mangoTracker.sendSafeEventSequence { onShowScreenEvent(SCREEN_NAME_ONBOARDING, SCREENNAME_ONBOARDING) }
    }

    override fun onShowLineSelectionScreen() {
        mangoTracker.sendSafeEventSequence { onShowScreenEvent(SCREEN_NAME_LINE_SELECTION, SCREENNAME_LINE_SELECTION) }
    }

    override fun onClickChooseCountry() {
        mangoTracker.sendSafeSingleEvent { onChooseCountryClickEvent() }
    }

    override fun requiredChooseCountryShown() {
        mangoTracker.sendSafeSingleEvent { onChooseCountryRequiredEvent(LABEL_SHOW) }
    }

    override fun requiredChooseCountryClosed() {
        mangoTracker.sendSafeSingleEvent { onChooseCountryRequiredEvent(LABEL_CLOSE) }
    }

    override fun onClickLogin() {
        mangoTracker.sendSafeSingleEvent { onLoginClickEvent() }
    }

    override fun onClickRegistry() {
        mangoTracker.sendSafeSingleEvent { onRegistryClickEvent() }
    }

    override fun onClickLater() {
        mangoTracker.sendSafeSingleEvent { onLaterClickEvent() }
    }

    override fun onSkipLineSelector() {
        mangoTracker.sendSafeSingleEvent { onSkipLineSelectorEvent() }
    }

    /**
     * The string passes through unchanged as the label under action "lineas".
     */
    override fun onLinesSelected(linesSelected: String) {
        mangoTracker.sendSafeSingleEvent { onLinesSelectedEvent(linesSelected) }
    }

    override fun onAllowNotificationPermissions(allow: Boolean) {
        mangoTracker.sendSafeSingleEvent { onAllowNotifications(allow) }
    }

    override fun onShowNotificationPermissions() {
        mangoTracker.sendSafeEventSequence { onShowScreenEvent(
            SCREEN_NAME_ONBOARDING_NOTIFICATIONS,
            SCREENNAME_ONBOARDING_NOTIFICATIONS) }
    }

}
