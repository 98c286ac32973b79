package com.pelmebex.activities.pdp.data.remote.mappers

import com.pelmebex.activities.pdp.data.remote.model.CrossSellingResponse
import com.pelmebex.product.domain.model.BasicId

/**
 * Maps data into short references
 */

internal fun CrossSellingResponse.toBasicId(): BasicId = BasicId(
    productId,
    colorId,
    lookId,
)
