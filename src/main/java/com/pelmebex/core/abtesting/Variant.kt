package com.pelmebex.core.abtesting

/**
 * Defines operations for enums representing variants on experiments
 */
interface Variant {

    /**
     * The code of the variant
     */
    val variantCode: String

}
