/*
 * Builds tag-manager analytics events for banner interactions. Each public method fixes a label
 * and delegates to createEvent. createEvent sets the caller's category, appends the banner id to a
 * fixed prefix to form the action, and wraps the built analytics in a TagManagerEvent.
 */
package com.pelmebex.activities.client.acquisition.domain

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

object AnalyticsEventFactory {

    /**
     * The id is appended with no separator of its own, so id noMLY yields the action
     * "moduloCaptacion - noMLY".
     */
    private const val ACTION = "moduloCaptacion - "
    private const val LABEL_SHOW = "Show"
    private const val LABEL_JOIN = "Registro"
    private const val LABEL_NEWSLETTER = "Newsletter"
    private const val LABEL_INFO = "Ventajas"

    fun createShowEvent(category: String, actionId: String) = createEvent(category, LABEL_SHOW, actionId)
    fun createJoinEvent(category: String, actionId: String) = createEvent(category, LABEL_JOIN, actionId)
    fun createNewsletterEvent(category: String, actionId: String) = createEvent(category, LABEL_NEWSLETTER, actionId)
    fun createInfoEvent(category: String, actionId: String) = createEvent(category, LABEL_INFO, actionId)

    private fun createEvent(category: String, label: String, actionId: String): MangoEvent<*> {
        val analytics = EventAnalytics
            .EventBuilder()
            .category(category)
            .action(ACTION + actionId)
            .label(label)
            .create()
        return MangoEvent.TagManagerEvent(analytics)
    }
}
