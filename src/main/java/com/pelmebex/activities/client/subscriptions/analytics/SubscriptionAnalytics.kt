/*
 * Logs one analytics event whose two labels record, for each available line and each channel,
 * whether the user selected it.
 */
package com.pelmebex.activities.client.subscriptions.analytics

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent

private const val SUBSCRIPTION_MODIFY_EVENT = "subscriptions_modify"

fun AnalyticsHelper.logSubscriptionChange(
    channels: List<String>,
    selectedChannels: List<String>,
    lines: List<String>,
    selectedLines: List<String>,
) {
    val linesLabel = analyticLabel(lines, selectedLines)
    val channelsLabel = analyticLabel(channels, selectedChannels)
    logEvent(SUBSCRIPTION_MODIFY_EVENT) {
        put("label_1", linesLabel)
        put("label_2", channelsLabel)
    }
}

/**
 * Output follows the order of labels, and selected values missing from labels are ignored, e.g.
 * ["a","b"] with ["b"] gives "a:no|b:si".
 */
private fun analyticLabel(labels: List<String>, selected: List<String>): String =
    labels.joinToString("|") { "$it:${if (it in selected) "si" else "no"}" }
