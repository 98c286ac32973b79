/*
 * Lets an update gate be locked, skipping blocks while locked.
 */
package com.pelmebex.core.presentation

interface LockableUpdateViewState {
    fun setLocked(locked: Boolean)

    fun executeIfNotLocked(block: () -> Unit)

    @SafeBuildersDslMarker
    fun <T> setupSafeUpdates(target: T, config: SafeUpdateListenersBuilder.(T) -> Unit)
}
