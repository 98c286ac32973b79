/*
 * Per-color detail data, keyed by the color id that DetailProductItem looks up.
 */
package com.pelmebex.product.domain.model

data class DetailInfo(
    val colorsExtraInfo: Map<String, DetailColorInfo>
)
