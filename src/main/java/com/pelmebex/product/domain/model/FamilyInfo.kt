/*
 * Immutable value holding a family's id, two labels and two boolean flags.
 */
package com.pelmebex.product.domain.model

data class FamilyInfo(
    val id: String,
    val label: String,
    val labelEn: String,
    val isMain: Boolean,
    val hasSizeGuide: Boolean,
)
