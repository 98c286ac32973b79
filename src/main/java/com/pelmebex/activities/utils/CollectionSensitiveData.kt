package com.pelmebex.activities.utils

/**
 * An empty collection gives Instant.MIN as its when, since the range collapses there.
 */
internal class CollectionSensitiveData(elements: Iterable<QueryableTimeSensitiveData>) : QueryableTimeSensitiveData {
    private val range = IntervalRange(elements.map { it.`when` })

    /**
     * The latest element stands for the whole collection when others compare against it.
     */
    override val `when` = range.endInclusive

    // More recent only when this whole range starts at or after the other data
    override fun isMoreRecent(other: TimeSensitiveData?) = when (other) {
        null -> true
        is CollectionSensitiveData -> range.start >= other.range.endInclusive
        is QueryableTimeSensitiveData -> range.start >= other.`when`
        else -> false
    }
}
