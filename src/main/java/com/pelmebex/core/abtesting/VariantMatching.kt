/*
 * Decides whether a raw variant string counts as a match.
 */
package com.pelmebex.core.abtesting

interface VariantMatching {
    fun matchesVariant(variant: String): Boolean
}
