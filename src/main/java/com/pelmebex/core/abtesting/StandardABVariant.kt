/*
 * Two-way experiment variant with codes "0" and "1", resolved from a lazily built map.
 */
package com.pelmebex.core.abtesting

enum class StandardABVariant(override val variantCode: String) : Variant {
    OldVariant("0"), NewVariant("1");

    companion object {

        private val variants: Map<String, StandardABVariant> by lazy {
            entries.associateBy { it.variantCode }
        }

        /**
         * An unknown code, such as "2", falls back to OldVariant rather than null.
         */
        fun fromVariant(variantCode: String): StandardABVariant {
            return variants[variantCode] ?: OldVariant
        }

    }

}
