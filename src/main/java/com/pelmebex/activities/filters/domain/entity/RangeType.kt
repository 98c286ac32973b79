/*
 * A contract for filters that bound a value between an optional min and max, counted as applied
 * once either bound is set.
 */
package com.pelmebex.activities.filters.domain.entity

import kotlin.ranges.ClosedFloatingPointRange

internal sealed interface RangeType : FilterCategory {
    fun matches(value: Float?): Boolean
    val min: Float?
    val max: Float?
    val limitRange: ClosedFloatingPointRange<Float>
    override val hasAppliedFilters: Boolean get() = min != null || max != null

    /**
     * An unset bound falls back to the matching end of limitRange: for example, min null and max
     * 50 over 0..100 gives 0..50.
     */
    fun getCurrentRange(): ClosedFloatingPointRange<Float> =
        (min ?: limitRange.start)..(max ?: limitRange.endInclusive)
}
