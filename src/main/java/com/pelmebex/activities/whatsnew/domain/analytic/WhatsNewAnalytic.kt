/*
 * Analytics hooks for the What's New buttons and the show decision.
 */
package com.pelmebex.activities.whatsnew.domain.analytic

interface WhatsNewAnalytic {
    fun onDiscoverButtonClicked()
    fun onSkipButtonClicked()
    fun registerWhatsNew(hasToShow: Boolean)
}
