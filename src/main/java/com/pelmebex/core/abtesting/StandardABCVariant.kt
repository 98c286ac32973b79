/*
 * Three-way experiment variant with codes "0", "1" and "2", resolved through a map that is built
 * from the entries on first use.
 */
package com.pelmebex.core.abtesting

enum class StandardABCVariant(override val variantCode: String) : Variant {
    OldVariant("0"), NewVariant1("1"), NewVariant2("2");

    companion object {

        private val variants: Map<String, StandardABCVariant> by lazy {
            entries.associateBy { it.variantCode }
        }

        /**
         * Any other code, such as "3", gives null.
         */
        fun fromVariant(variantCode: String): StandardABCVariant? {
            return variants[variantCode]
        }

    }

}
