/*
 * Holds at most one ToolbarState in memory and moves it into and out of a Bundle under the
 * "tb-state" key.
 */
package com.pelmebex.activities.core.presentation.toolbar

import android.os.Bundle

class ToolbarStateManager() {
    private var state: ToolbarState? = null

    fun saveTo(bundle: Bundle) {
        bundle.putParcelable("tb-state", state)
    }

    fun setFromBundle(bundle: Bundle?) {
        if (bundle != null)
            state = bundle.getParcelable("tb-state")
    }

    fun setState(state: ToolbarState) {
        this.state = state
    }

    fun getOrElse(initializer: () -> ToolbarState) = state ?: initializer()
}
