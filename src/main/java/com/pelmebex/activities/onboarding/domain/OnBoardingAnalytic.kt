/*
 * Contract for reporting onboarding events: screen impressions, button clicks, line selection and
 * the notification permission outcome, implemented by OnBoardingAnalyticImpl and provided through
 * AnalyticModule.
 */
package com.pelmebex.activities.onboarding.domain

interface OnBoardingAnalytic {
    fun requiredChooseCountryShown()
    fun requiredChooseCountryClosed()
    fun onLinesSelected(linesSelected: String)
    fun onSkipLineSelector()
    fun onAllowNotificationPermissions(allow: Boolean)
    fun onShowOnboardingScreen()
    fun onClickLater()
    fun onClickChooseCountry()
    fun onClickRegistry()
    fun onClickLogin()
    fun onShowLineSelectionScreen()
    fun onShowNotificationPermissions()
}
