/*
 * Gets the provider's instance and returns the block's result on it.
 */
package com.pelmebex.activities.core.util

import javax.inject.Provider

inline fun <T : Any, R : Any> Provider<T>.executeWith(block: (T) -> R): R {
    return block(get())
}
