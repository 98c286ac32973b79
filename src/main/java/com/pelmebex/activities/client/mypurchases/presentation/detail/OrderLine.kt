/*
 * Holds display data for one purchased item, with flags that are derived once when the object is
 * built.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

import com.pelmebex.activities.client.mypurchases.domain.model.LineStatus
import com.pelmebex.product.domain.model.Id

data class OrderLine(
    val id: Id,
    val status: LineStatus,
    val name: String?,
    val reference: String?,
    val originalPrice: String,
    val paidPrice: String,
    val size: String?,
    val color: String?,
    val colorUrl: String?,
    val imageUrl: String?
) {
    /**
     * Compares the already formatted price strings, so any textual difference counts as a
     * discount, e.g. "47,99 €" against "39,99 €" gives true.
     */
    val hasDiscount = originalPrice != paidPrice
    val isDisabled = status.isAvailable().not()
    val isOutOfStock = status.isOutOfStock()

}
