/*
 * Builds a new SELECT_ITEM event from this event's bundle, dropping the "event" key only when it
 * holds the PRODUCT_CLICK value.
 */
package com.pelmebex.core.analytic.util

import android.os.Bundle
import com.pelmebex.core.analytic.EventAnalytics

fun EventAnalytics.copyToSelectItemEvent(): EventAnalytics {
    val selectItemData = Bundle().apply {
        putAll(data)
        if (getString("event") == EventAnalytics.EcommerceAction.PRODUCT_CLICK.value) {
            remove("event")
        }
    }
    return EventAnalytics.EventBuilder(EventAnalytics.EcommerceAction.SELECT_ITEM).bundleData(selectItemData).create()
}
