/*
 * Builds queryable time-sensitive data from a Date, an Instant or a collection, and defines the
 * Instant recency rule.
 */
package com.pelmebex.activities.utils

import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant

fun ofDate(date: Date) = ofInstant(DateTimeUtils.toInstant(date))

fun ofInstant(instant: Instant): QueryableTimeSensitiveData = InstantBasedSensitiveData(instant)

fun fromMany(items: Iterable<QueryableTimeSensitiveData>): QueryableTimeSensitiveData = CollectionSensitiveData(items)

/**
 * Null counts as older and non-queryable data never does. Equal instants are not more recent
 * because isAfter is strict.
 */
fun Instant.isMoreRecent(other: TimeSensitiveData?) = when (other) {
    null -> true
    is QueryableTimeSensitiveData -> this.isAfter(other.`when`)
    else -> false
}
