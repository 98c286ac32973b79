/*
 * Builds the tag-manager events for the comms banner. Every banner event has the same shape, made
 * by createEvent: the caller's category, an action formed from a fixed prefix plus the comm type's
 * enum name, and a label naming the interaction. The birthdate success outcome instead yields two
 * events: one built from an event name alone, and one with a fixed category, action and label.
 */
package com.pelmebex.activities.commsbanner.analytics

import com.pelmebex.activities.commsbanner.domain.CommType
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

object CommsBannerAnalyticsEventFactory {

    /**
     * The prefix and the enum name are joined with no separator of their own, so a welcome comm
     * gives the action "CommsBanner - welcome".
     */
    private const val ACTION = "CommsBanner - "

    private const val LABEL_SHOW = "Show"
    private const val LABEL_CLOSE = "Close"
    private const val LABEL_INFO = "Info"

    private const val EVENT_BIRTHDATE_MODAL = "modal_birthday"
    private const val BIRTHDATE_CATEGORY = "modal"
    private const val BIRTHDATE_ACTION = "birthday"
    private const val BIRTHDATE_LABEL = "ok"

    fun createShowEvent(commType: CommType, category: String): MangoEvent<*> =
        createEvent(
            category = category,
            label = LABEL_SHOW,
            commType = commType
        )

    fun createCloseEvent(commType: CommType, category: String): MangoEvent<*> =
        createEvent(
            category = category,
            label = LABEL_CLOSE,
            commType = commType
        )

    fun createInfoEvent(commType: CommType, category: String): MangoEvent<*> =
        createEvent(
            category = category,
            label = LABEL_INFO,
            commType = commType
        )

    /**
     * Returns both events in a fixed order: the name-only event first, then the
     * category/action/label event. Both are wrapped as TagManagerEvent.
     */
    fun createBirthdateRequestSuccessEvent(): List<MangoEvent<*>> {
        val tmAEvent = EventAnalytics.EventBuilder(
            EVENT_BIRTHDATE_MODAL
        ).create()
        val gaEvent = EventAnalytics.EventBuilder()
            .category(BIRTHDATE_CATEGORY)
            .action(BIRTHDATE_ACTION)
            .label(BIRTHDATE_LABEL).create()
        return listOf(
            MangoEvent.TagManagerEvent(tmAEvent),
            MangoEvent.TagManagerEvent(gaEvent)
        )
    }

    /**
     * setupEvent runs after label and before create, so a caller can add further builder settings.
     * Every caller here keeps the default, which returns the builder unchanged.
     */
    private fun createEvent(
        category: String,
        label: String,
        commType: CommType,
        setupEvent: EventAnalytics.EventBuilder.() -> EventAnalytics.EventBuilder = { this }
    ): MangoEvent<*> = MangoEvent.TagManagerEvent(
        EventAnalytics.EventBuilder()
            .category(category)
            .action(ACTION + commType.name)
            .label(label)
            .setupEvent()
            .create()
    )
}
