/*
 * Variant codes "0" to "2" for the quick filters experiment.
 */
package com.pelmebex.core.abtesting

enum class QuickFiltersVariant(override val variantCode: String) : Variant {
    None("0"),
    OnlyIfImages("1"),
    AllKinds("2")
}
