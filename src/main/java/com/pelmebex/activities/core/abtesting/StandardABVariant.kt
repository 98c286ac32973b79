package com.pelmebex.activities.core.abtesting

/**
 * Generic code for AB experiments with 2 possible variants.
 */
enum class StandardABVariant(override val variantCode: String) : Variant {
    /**
     * "0" is also the default variant; "1" is what newVariantMatcher accepts.
     */
    OldVariant("0"),
    NewVariant("1")
}
