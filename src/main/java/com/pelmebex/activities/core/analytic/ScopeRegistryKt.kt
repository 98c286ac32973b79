/*
 * Public entry points to the single shared ScopeRegistry: they register a lifecycle-bound scope
 * under an id, or find the newest scope registered for that id.
 */
@file:JvmName("ScopeRegistryKt")

package com.pelmebex.activities.core.analytic

import androidx.lifecycle.LifecycleOwner

internal val registry = ScopeRegistry()

fun <T : ManagedScope> LifecycleOwner.registerLifecycleScope(
    scopeId: String,
    creator: (AnalyticScope) -> T
): ScopeAccessor<T> {
    @Suppress("UNCHECKED_CAST")
    return registry.run {
        add(ScopeManagerLifecycleObserver(scopeId, creator))
    } as ScopeAccessor<T>
}

fun <T : ManagedScope> locateScopeAccessor(scopeId: String): ScopeAccessor<T>? {
    @Suppress("UNCHECKED_CAST")
    return registry.get(scopeId) as? ScopeAccessor<T>
}
