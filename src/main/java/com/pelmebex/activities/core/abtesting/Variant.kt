/*
 * Common contract giving each variant enum the string code it is compared by.
 */
package com.pelmebex.activities.core.abtesting

interface Variant {
    val variantCode: String
}
