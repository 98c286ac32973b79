/*
 * Maps disclaimer codes to constants through a lookup keyed by each entry's value.
 */
package com.pelmebex.product.domain.model

enum class Disclaimer(val value: String) {
    BUY_SIZE_UP("BUY_UP"),
    BUY_SIZE_DOWN("BUY_DOWN"),
    SIZE_GUIDE("SIZEGUIDE"),
    MATERNITY("MATERNITY");

    companion object {
        private val map = Disclaimer.entries.associateBy(Disclaimer::value)

        /**
         * Unknown or null codes return null.
         */
        fun get(value: String?): Disclaimer? = map[value]
    }
}
