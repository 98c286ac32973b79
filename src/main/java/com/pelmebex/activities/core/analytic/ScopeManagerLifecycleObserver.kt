/*
 * Lifecycle observer that owns one id-based analytic scope from onCreate to onDestroy. onCreate
 * builds a BasicScope keyed by scopeId and wraps it with subtypeCreator, and resume and pause
 * activate or deactivate it. onDestroy unregisters it from the shared registry and clears both
 * references, after which isAvailable is false and editScope throws.
 */
package com.pelmebex.activities.core.analytic

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pelmebex.activities.core.analytic.impl.BasicScope

internal class ScopeManagerLifecycleObserver<out T : ManagedScope>(val scopeId: String,
                                                                   private val subtypeCreator: (AnalyticScope) -> T
): DefaultLifecycleObserver, ScopeAccessor<T> {

    private var scope: AnalyticScope? = null
    private var specific: T? = null

    override fun onCreate(owner: LifecycleOwner) {
        // A second onCreate with no onDestroy in between is rejected.
        if (scope != null) throw IllegalStateException("This scope has been created twice? Shouldn't be possible")
        BasicScope(ScopeType.IdBasedScope(scopeId)).also {
            scope = it
            specific = subtypeCreator(it)
        }
    }

    override val isAvailable: Boolean get() = specific != null

    override fun editScope(editor: (T) -> Unit) {
        // Throws before onCreate and after onDestroy. Callers should check isAvailable first.
        specific?.run { editor(this) } ?: throw IllegalStateException("Scope is not initialized yet!. Check isActive() first")
    }

    override fun onResume(owner: LifecycleOwner) {
        specific?.activate()
    }

    override fun onPause(owner: LifecycleOwner) {
        specific?.deactivate()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Removing first lets the registry promote the next scope with this id before this one is
        // cleared.
        registry.run { remove(this@ScopeManagerLifecycleObserver) }
        scope = null
        specific = null
    }


}
