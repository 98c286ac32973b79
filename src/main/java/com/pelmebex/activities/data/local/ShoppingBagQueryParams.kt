/*
 * Describes which bag items a query should return: an optional date limit, a sort direction and a
 * set of status codes. The values are collected step by step in Builder and frozen into an
 * immutable instance by create(). The companion's factories return builders already preset with
 * statuses, so callers can add further options before calling create().
 */
package com.pelmebex.activities.data.local

import java.util.Date

class ShoppingBagQueryParams private constructor(
    val maxDate: Date?,
    val reversedSort: Boolean,
    val acceptedStatusValues: IntArray,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingBagQueryParams) return false
        if (maxDate != other.maxDate) return false
        if (reversedSort != other.reversedSort) return false
        // IntArray compares by identity, so contentEquals is needed for two params built with the
        // same statuses to be equal.
        if (!acceptedStatusValues.contentEquals(other.acceptedStatusValues)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = maxDate?.hashCode() ?: 0
        result = 31 * result + reversedSort.hashCode()
        result = 31 * result + acceptedStatusValues.contentHashCode()
        return result
    }

    class Builder {
        private var maxDate: Date? = null
        private var reversedSort: Boolean = false
        private val acceptedStatusValues: MutableList<Int> = mutableListOf()

        fun notModifiedSince(date: Date): Builder = apply { this.maxDate = date }
        fun inReverseOrder(): Builder = apply { reversedSort = true }
        fun takeStatuses(vararg status: Int): Builder = apply { acceptedStatusValues.addAll(status.toList()) }

        /**
         * On an empty list this first fills in all four statuses, so removal means all but these;
         * for example removeStatuses(1) gives 0, 2, 3. Once any status is present, it only
         * removes.
         */
        fun removeStatuses(vararg status: Int): Builder = apply {
            if (acceptedStatusValues.isEmpty())
                acceptedStatusValues.addAll(allStatuses())
            acceptedStatusValues.removeAll(status.toList())
        }

        fun create(): ShoppingBagQueryParams = ShoppingBagQueryParams(
            maxDate = maxDate,
            reversedSort = reversedSort,
            acceptedStatusValues = acceptedStatusValues.toIntArray()
        )
    }

    companion object {
        private fun allStatuses(): Iterable<Int> = listOf(0, 1, 2, 3)

        @JvmStatic
        fun disabledItemsQuery(): Builder =
            Builder().takeStatuses(1)

        @JvmStatic
        fun enabledItemsQuery(): Builder =
            Builder().removeStatuses(1)
    }
}
