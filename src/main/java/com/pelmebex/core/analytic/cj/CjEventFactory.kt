/*
 * Builds the flat query-parameter map for a CJ purchase: campaign credentials, order fields, a
 * timestamp from the supplied clock, an optional coupon, numbered item triples and finally CJAPI's
 * common parameters.
 */
package com.pelmebex.core.analytic.cj

import org.threeten.bp.Clock
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

object CjEventFactory {

    /**
     * The same key reads cjevent from attribution data in CjTrackerTriggerHandler.
     */
    const val CJ_EVENT_KEY = "cjevent"

    fun purchaseParams(
        event: Purchase,
        clock: Clock
    ): Map<String, String> = buildMap {
        put(CJ_EVENT_KEY, event.cjevent)
        put("SIGNATURE", event.campaign.signature)
        put("TYPE", event.campaign.actionId)
        put("CID", event.campaign.cid)
        put("OID", event.orderId)
        put("CURRENCY", event.currency)
        put("eventTime", currentTime(clock))
        // COUPON is omitted entirely when coupon is null.
        event.coupon?.let { coupon -> put("COUPON", coupon) }
        // Item keys are numbered starting from 1
        event.items.forEachIndexed { index, item ->
            put("ITEM${index + 1}", item.id)
            // Two items give ITEM1, AMT1, QTY1, ITEM2, AMT2 and QTY2; an amount of 10.0 is sent as
            // "10.0".
            put("AMT${index + 1}", item.amount.toString())
            put("QTY${index + 1}", item.quantity.toString())
        }
        // Added last, so a common parameter with the same key overrides a value put above.
        putAll(CJAPI.commonParams())
    }

    /**
     * Truncating to seconds drops fractional seconds before formatting with the zone offset.
     */
    private fun currentTime(clock: Clock): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(
        OffsetDateTime.now(clock).truncatedTo(ChronoUnit.SECONDS)
    )
}
