/*
 * A size belonging to a related item, which keeps that item's reference.
 */
package com.pelmebex.activities.detail.data.remote.model

/**
 * Omitted arguments take Kotlin defaults of zero, null or false, and extra is passed on as
 * SizeItem's extraLabel.
 */
class RelatedSizeResponse(
    id: Int,
    name: String,
    val relatedReference: String,
    stock: Int = 0,
    extra: String? = null,
    minimumDeliveryDelayDays: Int = 0,
    maximumDeliveryDelayDays: Int = 0,
    lastUnits: Boolean = false,
): SizeItem(id, name, extra, stock, minimumDeliveryDelayDays, maximumDeliveryDelayDays, lastUnits)
