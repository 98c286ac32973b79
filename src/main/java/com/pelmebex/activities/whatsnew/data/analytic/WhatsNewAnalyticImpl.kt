/*
 * Reports What's New interactions to MangoTracker. Each WhatsNewAnalytic callback gives
 * sendSafeSingleEvent a lambda that builds its event through registerWhatsNewEvent, so the event
 * is created inside that call. Button clicks send an action with no label, and the show decision
 * sends one action labelled by the outcome.
 */
package com.pelmebex.activities.whatsnew.data.analytic

import com.pelmebex.activities.whatsnew.domain.analytic.WhatsNewAnalytic
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent

import javax.inject.Inject

internal class WhatsNewAnalyticImpl @Inject constructor(
    private val mangoTracker: MangoTracker
) : WhatsNewAnalytic {

    companion object {
        private const val DISCOVER_CLICKED_EVENT_ACTION = "descubrir"
        private const val SKIP_CLICKED_EVENT_ACTION = "saltar"
        private const val WHATS_NEW_POTENCIAL_SHOW = "potencial_show"
    }

    override fun onDiscoverButtonClicked() {
        mangoTracker.sendSafeSingleEvent {
            registerWhatsNewEvent(DISCOVER_CLICKED_EVENT_ACTION)
        }
    }

    override fun onSkipButtonClicked() {
        mangoTracker.sendSafeSingleEvent {
            registerWhatsNewEvent(SKIP_CLICKED_EVENT_ACTION)
        }
    }

    override fun registerWhatsNew(hasToShow: Boolean) {
        mangoTracker.sendSafeSingleEvent {
            // For example, hasToShow = true sends action potencial_show with label show, and false
            // sends it with not_show.
            val label = if (hasToShow) "show" else "not_show"
            registerWhatsNewEvent(WHATS_NEW_POTENCIAL_SHOW, label)
        }
    }

}
