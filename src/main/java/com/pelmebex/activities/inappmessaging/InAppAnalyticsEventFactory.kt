/*
 * Builds the tag-manager events for in-app message impressions, clicks and display errors. Each
 * public method starts an EventBuilder with its own event name, lets appendInAppData add the
 * shared message fields, adds at most one extra parameter, and wraps the result in
 * MangoEvent.TagManagerEvent.
 */
package com.pelmebex.activities.inappmessaging

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

object InAppAnalyticsEventFactory {

    /**
     * Sent whenever the message or action lacks a value, so every fixed parameter is always
     * present.
     */
    private const val UNKNOWN_VALUE = "unknown"

    fun createImpressionEvent(
        message: InAppMessage,
    ): MangoEvent.TagManagerEvent {
        val builder = EventAnalytics.EventBuilder("viewInAppMessage")
        appendInAppData(builder, message)
        val event = builder.create()
        return MangoEvent.TagManagerEvent(event)
    }

    fun createClickEvent(
        message: InAppMessage,
        action: Action
    ): MangoEvent.TagManagerEvent {
        val builder = EventAnalytics.EventBuilder("clickInAppMessage")
        appendInAppData(builder, message)
        val event = builder.customParam("actionUri", action.actionUrl ?: UNKNOWN_VALUE).create()
        return MangoEvent.TagManagerEvent(event)
    }

    fun createDisplayErrorEvent(
        message: InAppMessage,
        error: FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason
    ): MangoEvent.TagManagerEvent {
        val builder = EventAnalytics.EventBuilder("errorInAppMessage")
        appendInAppData(builder, message)
        val event = builder.customParam("error", error.name).create()
        return MangoEvent.TagManagerEvent(event)
    }

    private fun appendInAppData(
        builder: EventAnalytics.EventBuilder,
        message: InAppMessage
    ): EventAnalytics.EventBuilder = with(builder) {
        val messageType = message.messageType?.name ?: UNKNOWN_VALUE
        val campaignId = message.campaignMetadata?.campaignId ?: UNKNOWN_VALUE
        val campaignName = message.campaignMetadata?.campaignName ?: UNKNOWN_VALUE
        customParam("messageType", messageType)
        customParam("campaignId", campaignId)
        customParam("campaignName", campaignName)
        // Campaign custom data is appended after the fixed fields, so a key matching one of them
        // is passed to customParam a second time.
        message.data?.forEach { (key, value) -> customParam(key, value) }
        builder
    }
}
