/*
 * Immutable bundle of a product's tag data, in which every property has a default, so Tags() with
 * no arguments builds a valid empty set.
 */
package com.pelmebex.product.domain.model

/**
 * Only originCountries defaults to null; lists default empty, flags false.
 */
data class Tags(
    val description: Description = Description(),
    val compositions: List<String> = emptyList(),
    val washingRules: List<WashingRules> = emptyList(),
    val recyclableMaterials: Double = 0.0,
    val originCountries: OriginCountries? = null,
    val technologies: List<Technology> = emptyList(),
    val conformityDeclaration: Boolean = false,
    val importData: Boolean = false,
    val releasesMicrofibers: Boolean = false,
    val securityCertificate : Boolean = false
)
