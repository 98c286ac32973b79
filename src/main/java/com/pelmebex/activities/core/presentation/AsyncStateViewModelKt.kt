/*
 * Helpers that attach builder-configured safe update listeners to a lockable view state, returning
 * it, or create the standard implementation.
 */
@file:JvmName("AsyncStateViewModelKt")

package com.pelmebex.activities.core.presentation

fun <T : LockableUpdateViewState> T.withSafeListeners(config: SafeUpdateListenersBuilder.(T) -> Unit): T {
    return this@withSafeListeners.also {
        setupSafeUpdates(this, config)
    }
}

fun defaultLockableUpdateImplementation(): LockableUpdateViewState {
    return StandardLockableUpdateViewState()
}
