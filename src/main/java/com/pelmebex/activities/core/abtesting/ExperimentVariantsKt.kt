/*
 * Shared defaults for two-variant experiments: the fallback is OldVariant "0", and
 * newVariantMatcher accepts only the code "1".
 */
@file:JvmName("ExperimentVariantsKt")

package com.pelmebex.activities.core.abtesting

val defaultStandardABVariant = StandardABVariant.OldVariant

val newVariantMatcher = expectedVariantMatcher(
    expected = StandardABVariant.NewVariant
)

fun expectedVariantMatcher(expected: Variant) = object : VariantMatching {
    override fun matchesVariant(variant: String) = expected.variantCode == variant
}
