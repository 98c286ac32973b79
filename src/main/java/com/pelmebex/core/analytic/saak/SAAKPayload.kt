/*
 * Bundles a Snap App Ads Kit registration config with its event metadata, and flattens bag or
 * ecommerce item lists into single id strings.
 */
package com.pelmebex.core.analytic.saak

import com.pelmebex.core.analytic.EcommerceItem
import com.pelmebex.core.domain.model.garment.BagGarment
import com.snap.appadskit.external.SAAKEventMetadata
import com.snap.appadskit.external.SAAKRegistrationConfiguration

data class SAAKPayload(val config: SAAKRegistrationConfiguration, val data: SAAKEventMetadata)

/**
 * Each item adds "itemId colorId;", so two items give "a 1;b 2;" with a trailing semicolon, and an
 * empty list gives an empty string.
 */
fun List<EcommerceItem>.getSAAKEcommerceItemIds(): String {
    val stringBuilder = StringBuilder()
    for (item in this) {
        stringBuilder.append("${item.item_id} ${item.colorId};")
    }
    return stringBuilder.toString()
}

/**
 * Same format as above, but it uses the garment's selected color.
 */
fun List<BagGarment>.getSAAKGarmentIds(): String {
    val stringBuilder = StringBuilder()
    for (garment in this) {
        stringBuilder.append("${garment.garmentId} ${garment.selectedColorId};")
    }
    return stringBuilder.toString()
}
