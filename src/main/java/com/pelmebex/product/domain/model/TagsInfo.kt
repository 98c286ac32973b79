/*
 * Groups a product's label details; every field has a default, so TagsInfo() means no
 * compositions, washing rules or origin countries.
 */
package com.pelmebex.product.domain.model

data class TagsInfo(
    val description: Description = Description(),
    val compositions: List<String> = emptyList(),
    val washingRules: List<WashingRules> = emptyList(),
    val recyclableMaterials: Double = 0.0,
    val originCountries: OriginCountries? = null,
    val releasesMicrofibers: Boolean = false,
)
