package com.pelmebex.core.analytic

import androidx.lifecycle.LifecycleOwner

/**
 * The single registry for the process. Observers remove themselves from it in onDestroy.
 */
internal val registry = ScopeRegistry()

/**
 * Registers a scope in the registry and attaches it to this [LifecycleOwner]
 * so that it follows its life cycle.
 */
@Suppress("UNCHECKED_CAST", "TYPE_MISMATCH")
fun <T : ManagedScope> LifecycleOwner.registerLifecycleScope(
    scopeId: String,
    creator: (AnalyticScope) -> T
): ScopeAccessor<T> {
    return registry.add(this, ScopeManagerLifecycleObserver(scopeId, creator)) as ScopeAccessor<T>
}

@Suppress("UNCHECKED_CAST")
fun <T : ManagedScope> locateScopeAccessor(scopeId: String): ScopeAccessor<T>? {
    // T is not checked at runtime. A mismatched T fails only when the scope is used.
    return registry[scopeId] as? ScopeAccessor<T>
}
