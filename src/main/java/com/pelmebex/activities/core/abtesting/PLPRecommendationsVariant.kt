/*
 * Two list-page recommendation variants keyed by their codes.
 */
package com.pelmebex.activities.core.abtesting

enum class PLPRecommendationsVariant(override val variantCode: String) : Variant {
    NO_RECOMMENDATIONS("0"),
    RECOMMENDATIONS("1");

    companion object {
        private val map = PLPRecommendationsVariant.values().associateBy { it.variantCode }

        /**
         * The lookup uses a map built once from values(). An unknown code returns null rather than
         * a default.
         */
        fun fromVariant(variantCode: String) = map[variantCode]
    }
}
