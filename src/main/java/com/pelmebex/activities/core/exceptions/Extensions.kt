/*
 * Helpers that log each failure with Timber and drop that element, so the result can be shorter
 * than the input.
 */
package com.pelmebex.activities.core.exceptions

import timber.log.Timber

/* Maps each element, reporting and skipping those whose transform fails */

inline fun <T, R> Iterable<T>.mapCatching(transform: (T) -> R): List<R> =
    mapNotNull {
        runCatching { transform(it) }
            .onFailure { reportException(it) }
            .getOrNull()
    }

/**
 * The index is the element's position in the source list, and elements that fail still count
 * toward it.
 */
inline fun <T, R> Iterable<T>.mapCatching(transform: (index: Int, T) -> R): List<R> =
    mapIndexedNotNull { index, item ->
        runCatching { transform(index, item) }
            .onFailure { reportException(it) }
            .getOrNull()
    }

fun reportException(throwable: Throwable) = Timber.e(throwable)
