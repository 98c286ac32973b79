/*
 * Maps the variant codes of the returns experiment to entries.
 */
package com.pelmebex.core.abtesting

enum class RecommendationsReturnsVariant(override val variantCode: String) : Variant {
    NO_RETURNS("0"),
    RETURNS("1");

    companion object {
        private val map = values().associateBy(RecommendationsReturnsVariant::variantCode)

        /**
         * Unknown codes such as "2" return null rather than throwing.
         */
        fun fromVariant(variantCode: String) = map[variantCode]
    }
}
