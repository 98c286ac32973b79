/*
 * The sort direction for results; only DEFAULT counts as unsorted.
 */
package com.pelmebex.activities.filters.domain.entity

enum class SortMode {
    DEFAULT, DESCENDING, ASCENDING;

    val sorted: Boolean get() = this != DEFAULT
}
