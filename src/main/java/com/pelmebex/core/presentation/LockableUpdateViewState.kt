package com.pelmebex.core.presentation

/**
 * A single method handles both locking and unlocking, selected by the flag.
 */
interface LockableUpdateViewState {
    fun setLocked(locked: Boolean)
}
