/*
 * Contract for reporting the what's-new screen view, continue and close events.
 */
package com.pelmebex.activities.match.domain.analytic

interface WhatsNewMatchAnalytic {
    fun registerWhatsNewViewed()
    fun registerContinueEvent()
    fun registerCloseEvent()
}
