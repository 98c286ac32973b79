/*
 * Variant codes for the recommendations experiment.
 */
package com.pelmebex.core.abtesting

enum class RecommendationsVariant(override val variantCode: String) : Variant {
    NO_RECOMMENDATIONS("0"),
    RECOMMENDATIONS("1");

    companion object {
        private val map = values().associateBy(RecommendationsVariant::variantCode)

        /**
         * Looks up a prebuilt code map; any code other than "0" or "1" gives null.
         */
        fun fromVariant(variantCode: String) = map[variantCode]
    }
}
