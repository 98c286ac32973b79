/*
 * Turns a Purchase into the flat string map sent as CJ query parameters: fixed fields, an optional
 * coupon and numbered fields for each item.
 */
package com.pelmebex.activities.core.analytic.cj

import org.threeten.bp.Clock
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

object CjEventFactory {

    const val CJ_EVENT_KEY = "cjevent"

    fun purchaseParams(event: Purchase, clock: Clock): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            put(CJ_EVENT_KEY, event.cjevent)
            put("TYPE", "417437")
            put("OID", event.orderId)
            put("CURRENCY", event.currency)
            put("eventTime", currentTime(clock))
            // COUPON is left out entirely when the coupon is null.
            event.coupon?.let { put("COUPON", it) }
            // Item fields are numbered from 1. Two items give ITEM1/AMT1/QTY1 and ITEM2/AMT2/QTY2,
            // and an empty list adds none.
            event.items.forEachIndexed { index, item ->
                put("ITEM${index + 1}", item.id)
                put("AMT${index + 1}", item.amount.toString())
                put("QTY${index + 1}", item.quantity.toString())
            }
        }
    }

    /**
     * Truncation means no fractional seconds are printed, and a zero offset prints as Z.
     */
    private fun currentTime(clock: Clock): String =
        /* ISO 8601 timestamp with the clock's offset, truncated to seconds */
        DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(
            OffsetDateTime.now(clock).truncatedTo(ChronoUnit.SECONDS)
        )
}
