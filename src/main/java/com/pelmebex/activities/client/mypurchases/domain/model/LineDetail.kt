/*
 * Full line data; basicId and isReturned are derived once at construction, and copy recomputes
 * them from the new values.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id

data class LineDetail(
    val colorId: String,
    val colorImage: String?,
    val colorLabel: String?,
    val id: String,
    val imageURL: String?,
    val name: String?,
    val originalPrice: String,
    val paidPrice: String,
    val reference: String?,
    val size: String?,
    val sizeId: String,
    val status: LineStatus,
    val label: String? = null
) {
    /**
     * Always uses Id.DEFAULT_LOOK, whatever the line.
     */
    val basicId = BasicId(id, colorId, Id.DEFAULT_LOOK)
    /**
     * A requested return also counts as returned.
     */
    val isReturned = status.isReturned()
}
