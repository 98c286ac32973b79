/*
 * Codes for the variants of the in-tab search banner experiment.
 */
package com.pelmebex.core.abtesting

enum class MatchInTabSearchVariant(override val variantCode: String) : Variant {
    NO_BANNER("0"),
    BANNER_AFTER_FEATURED_AND_COPY_PLAY("1"),
    BANNER_AFTER_FEATURED_AND_COPY_FIND("2");

    companion object {
        /**
         * Builds the code lookup on every call; an unknown code gives null.
         */
        fun fromVariant(variantCode: String) =
            MatchInTabSearchVariant.values().associateBy { it.variantCode }[variantCode]
    }
}
