/*
 * Three quick-filter variants, carrying the codes "0", "1" and "2".
 */
package com.pelmebex.activities.core.abtesting

enum class QuickFiltersVariant(
    override val variantCode: String
) : Variant {
    None("0"),
    OnlyIfImages("1"),
    AllKinds("2")
}
