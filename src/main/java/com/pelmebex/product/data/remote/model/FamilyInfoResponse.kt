package com.pelmebex.product.data.remote.model

/**
 * Holds one family's id, labels, main-family flag and size-guide flag.
 */
data class FamilyInfoResponse(
    val id: String,
    val label: String,
    val labelEn: String,
    val isMainFamily: Boolean,
    val hasSizeGuide: Boolean
)
