/*
 * Ties one id-based analytic scope to a lifecycle. onCreate builds a BasicScope for the id and
 * wraps it with subtypeCreator. onResume and onPause activate and deactivate the wrapper.
 * onDestroy takes this observer out of the shared registry and drops both references. isAvailable
 * is true only between onCreate and onDestroy, and editScope throws outside that window.
 */
package com.pelmebex.core.analytic

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pelmebex.core.analytic.impl.BasicScope

internal class ScopeManagerLifecycleObserver<T : ManagedScope>(
    val scopeId: String,
    private val subtypeCreator: (AnalyticScope) -> T
) : DefaultLifecycleObserver, ScopeAccessor<T> {

    private var scope: AnalyticScope? = null
    private var specific: T? = null

    override fun onCreate(owner: LifecycleOwner) {
        // A second onCreate without an onDestroy in between throws IllegalStateException.
        if (scope != null) error("This scope has been created twice? Shouldn't be possible")
        scope = BasicScope(ScopeType.IdBasedScope(scopeId))
        specific = subtypeCreator(scope!!)
    }

    override val isAvailable: Boolean
        get() = specific != null

    override fun editScope(editor: (T) -> Unit) {
        // The editor runs right away on the calling thread; with no wrapper, error throws
        // IllegalStateException.
        specific?.let(editor) ?: run {
            error(
                "Scope is not initialized yet!. Check isActive() first"
            )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        specific?.activate()
    }

    override fun onPause(owner: LifecycleOwner) {
        specific?.deactivate()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The registry entry is removed first; if another scope with the same id remains, remove
        // tells the new top item it is on top.
        registry.remove(this)
        scope = null
        specific = null
    }

}
