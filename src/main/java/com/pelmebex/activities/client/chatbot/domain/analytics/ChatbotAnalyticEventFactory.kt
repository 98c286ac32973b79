/*
 * Builds the chatbot analytics events, each wrapped as a tag-manager event. Impression and close
 * give one event each, and open gives an action event and then a screen-view event. Action events
 * take their page type from the companion field screenName, while the screen view always uses the
 * fixed chatbot name.
 */
package com.pelmebex.activities.client.chatbot.domain.analytics

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.ScreenViewEventBuilder

import javax.inject.Inject

class ChatbotAnalyticEventFactory @Inject constructor() {

    companion object {
        private const val EVENT_ACTION_IMPRESSION = "user_impression"
        private const val EVENT_ACTION_OPEN = "user_open"
        private const val EVENT_ACTION_CLOSE = "user_close"
        private const val CATEGORY_CHATBOT = "chatbot"
        private const val SCREEN_NAME_CHATBOT = "chatbot"
        /**
         * Public and mutable, and shared by every instance because it lives in the companion
         * object, so a reassignment changes the page type of all later action events.
         */
        var screenName = SCREEN_NAME_CHATBOT
    }

    fun onShowChatbot(): MangoEvent<*> = createEvent(EVENT_ACTION_IMPRESSION)

    /**
     * The action event comes first in the list, followed by the screen view.
     */
    fun onOpenChatbot(): List<MangoEvent<*>> = listOf(createEvent(EVENT_ACTION_OPEN), createScreenViewEvent())

    fun onCloseChatbot(): MangoEvent<*> = createEvent(EVENT_ACTION_CLOSE)

    private fun createEvent(action: String): MangoEvent<*> {
        return MangoEvent.TagManagerEvent(
            EventAnalytics
                .EventBuilder()
                .pageType(screenName)
                .category(CATEGORY_CHATBOT)
                .action(action)
                .create()
        )
    }

    private fun createScreenViewEvent(): MangoEvent<*> {
        return MangoEvent.TagManagerEvent(
            ScreenViewEventBuilder(SCREEN_NAME_CHATBOT)
                .create()
        )
    }

}
