/*
 * Declares a lock setter, a block runner gated by that lock, and a DSL entry that configures a
 * SafeUpdateListenersBuilder for a target.
 */
package com.pelmebex.activities.core.presentation

interface LockableUpdateViewState {
    fun setLocked(locked: Boolean)
    fun executeIfNotLocked(block: () -> Unit)

    @SafeBuildersDslMarker
    fun <T> setupSafeUpdates(
            target: T,
            config: SafeUpdateListenersBuilder.(T) -> Unit
    )
}
