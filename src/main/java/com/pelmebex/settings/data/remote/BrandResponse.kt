/*
 * Holds one brand from the country response, with optional sub-brands nested as further
 * BrandResponse values.
 */
package com.pelmebex.settings.data.remote

internal data class BrandResponse(
    val id: String,
    val imageUrl: String,
    val labelKey: String,
    val subBrands: List<BrandResponse>?,
)
