/*
 * Fetches the Provider's value once and returns the block's result.
 */
package com.pelmebex.core.util

import javax.inject.Provider

fun <T, R> Provider<T>.executeWith(block: (T) -> R): R {
    return block(this.get())
}
