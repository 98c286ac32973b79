/*
 * Sends the chatbot events built by ChatbotAnalyticEventFactory through the tracker inherited from
 * AnalyticsHelper. Each method passes the factory call as a lambda, so the events are built inside
 * the tracker's send helpers rather than before the call.
 */
package com.pelmebex.activities.client.chatbot.domain.analytics

import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.sendSafeSingleEvent

import javax.inject.Inject

class ChatbotAnalytics @Inject constructor(
    tracker: MangoTracker,
    private val chatbotAnalyticEventFactory: ChatbotAnalyticEventFactory
) : AnalyticsHelper(tracker) {

    companion object {
        const val HOME_SCREEN_NAME = "home"
        const val FICHA_SCREEN_NAME = "ficha"
    }

    fun onShowScreen() {
        tracker.sendSafeSingleEvent { chatbotAnalyticEventFactory.onShowChatbot() }
    }

    /**
     * Uses the sequence helper because opening yields two events, the open action and the screen
     * view.
     */
    fun onOpenChatbot() {
        tracker.sendSafeEventSequence { chatbotAnalyticEventFactory.onOpenChatbot() }
    }

    fun onCloseChatbot() {
        tracker.sendSafeSingleEvent { chatbotAnalyticEventFactory.onCloseChatbot() }
    }

}
