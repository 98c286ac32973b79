/*
 * Builds matchers that accept a raw variant string only when it equals an expected variant's code.
 */
package com.pelmebex.core.abtesting

val NewVariantMatcher = expectedVariantMatcher(StandardABVariant.NewVariant)

fun expectedVariantMatcher(expected: Variant): VariantMatching = object : VariantMatching {
    override fun matchesVariant(variant: String): Boolean {
        return expected.variantCode == variant
    }
}
