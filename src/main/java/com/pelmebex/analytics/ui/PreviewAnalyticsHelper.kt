/*
 * An AnalyticsHelper that sends nothing: push and sync do nothing, and extraData returns
 * PreviewAnalyticsDataHolder, so every read through it yields null.
 */
package com.pelmebex.analytics.ui

import com.pelmebex.analytics.AnalyticsDataHolder
import com.pelmebex.analytics.AnalyticsEvent
import com.pelmebex.analytics.AnalyticsHelper

object PreviewAnalyticsHelper : AnalyticsHelper {
    override val extraData: AnalyticsDataHolder
        get() = PreviewAnalyticsDataHolder

    override fun push(event: AnalyticsEvent) {
        // do nothing
    }

    override fun sync() {
        // do nothing
    }
}
