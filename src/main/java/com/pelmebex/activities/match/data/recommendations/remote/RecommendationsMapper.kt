/*
 * Turns hyphen-separated recommendation strings into product identifiers: the first part is the
 * product, the second the colour, and the look is always the default.
 */
package com.pelmebex.activities.match.data.recommendations.remote

import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.product.domain.model.BasicId

/**
 * For example, "123-45" gives product 123 and colour 45. Parts after the second are ignored, and a
 * string with no hyphen throws on it[1].
 */
internal val stringToBasicId: (String) -> BasicId = { response ->
    response
        .split("-")
        .let { BasicId(it[0], it[1], com.pelmebex.product.domain.model.Id.DEFAULT_LOOK) }
}

/**
 * The same product/colour parts as [stringToBasicId], as the older garment reference.
 */
internal val stringToCloghingRefMapper: (String) -> ClothingRef = { response ->
    stringToBasicId(response).let { ClothingRef(it.productId, it.colorId, lookId = it.lookId) }
}
