/*
 * Two size kinds, each keyed by a string equal to its constant name.
 */
package com.pelmebex.activities.alteredsizes.domain.model

enum class SizeType(internal val sizeType: String) {
    SMALLER(sizeType = "SMALLER"),
    BIGGER(sizeType = "BIGGER");

    companion object {
        private val map = SizeType.values().associateBy(SizeType::sizeType)

        /**
         * Exact, case-sensitive string match.
         */
        fun hasValidType(sizeType: String): Boolean = map[sizeType] != null
    }
}
