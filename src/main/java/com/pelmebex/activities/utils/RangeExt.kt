package com.pelmebex.activities.utils

/**
 * Destructures a range as (start, endInclusive).
 */
operator fun <T : Comparable<T>> ClosedRange<T>.component1(): T = start

operator fun <T : Comparable<T>> ClosedRange<T>.component2(): T = endInclusive
