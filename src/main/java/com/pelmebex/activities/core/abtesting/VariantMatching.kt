/*
 * Single-method check of a raw variant string, so it can be written as a lambda.
 */
package com.pelmebex.activities.core.abtesting

fun interface VariantMatching {
    fun matchesVariant(variant: String): Boolean
}
