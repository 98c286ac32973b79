/*
 * Debug guards that log an IllegalStateException through Timber instead of throwing, then skip the
 * work.
 */
package com.pelmebex.core.debug

import timber.log.Timber

/**
 * Runs safeExecute only on a non-null receiver; a null receiver is logged and the call returns.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T : Any> T?.debugRequire(
    errorMsg: String,
    safeExecute: (T) -> Unit
) {
    if (this == null) {
        Timber.e(IllegalStateException("Unexpected null found! Skipping task"), errorMsg)
    } else {
        safeExecute(this)
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun <T : Any> debugCheck(
    expression: Boolean,
    errorMsg: String,
    block: () -> T
): T? {
    // A true expression returns the block's result; a false one logs errorMsg and returns null.
    return if (expression) {
        block()
    } else {
        Timber.e(IllegalStateException(errorMsg))
        null
    }
}
