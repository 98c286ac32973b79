package com.pelmebex.core.presentation.toolbar

import android.os.Bundle

/**
 * This is a ToolbarState helper that keeps track of [ToolbarState] and
 * saves or restores it from a [Bundle]
 */
class ToolbarStateManager {

    companion object {
        private const val TOOLBAR_STATE_KEY = "tb-state"
    }

    private var state: ToolbarState? = null

    fun saveTo(bundle: Bundle) {
        // A null state is written as well. Restoring it yields null, so the initializer is used
        // again.
        bundle.putParcelable(TOOLBAR_STATE_KEY, state)
    }

    fun setFromBundle(bundle: Bundle?) {
        // A null bundle keeps the current state. A bundle without the key clears it to null.
        if (bundle != null) {
            state =
                bundle.getParcelable(TOOLBAR_STATE_KEY)
        }
    }

    fun setState(state: ToolbarState) {
        this.state = state
    }

    fun getOrElse(initializer: () -> ToolbarState): ToolbarState {
        return state ?: initializer()
    }
}
