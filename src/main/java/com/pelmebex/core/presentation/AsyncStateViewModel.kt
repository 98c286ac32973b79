package com.pelmebex.core.presentation

fun <T : LockableUpdateViewState> T.withSafeListeners(
    config: SafeUpdateListenersBuilder.(T) -> Unit): T {
    // Returns the receiver itself so setup can be chained onto construction.
    setupSafeUpdates(this, config)
    return this
}

fun defaultLockableUpdateImplementation(): LockableUpdateViewState {
    return StandardLockableUpdateViewState()
}
