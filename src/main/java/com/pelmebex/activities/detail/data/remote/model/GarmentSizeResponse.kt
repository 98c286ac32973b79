/*
 * Describes a size with an optional EAN and passes its other values to SizeItem; extra becomes
 * extraLabel, and stock and delivery delays default to zero.
 */
package com.pelmebex.activities.detail.data.remote.model

class GarmentSizeResponse(
    id: Int,
    name: String,
    val ean: String?,
    stock: Int = 0,
    extra: String? = null,
    maximumDeliveryDelayDays: Int = 0,
    minimumDeliveryDelayDays: Int = 0,
    lastUnits: Boolean = false
) : SizeItem(
    id = id,
    name = name,
    extraLabel = extra,
    stock = stock,
    minimumDeliveryDelayDays = minimumDeliveryDelayDays,
    maximumDeliveryDelayDays = maximumDeliveryDelayDays,
    lastUnits = lastUnits
)
