package com.pelmebex.settings.domain

/**
 * A line (shop) of the country; labelKey is a translation key. Only lines have sub-brands.
 */
data class LineModel(
    val id: String,
    val imageUrl: String,
    val labelKey: String,
    val subBrands: List<LineModel>? = null,
)
