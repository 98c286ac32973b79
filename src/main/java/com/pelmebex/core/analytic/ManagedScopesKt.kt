@file:JvmName("ManagedScopesKt")

package com.pelmebex.core.analytic

import androidx.lifecycle.LifecycleOwner

/**
 * Registers a home scope bound to the lifecycle of this owner and returns an accessor to it.
 */
fun LifecycleOwner.createManagedHomeScope(
    id: String = HOME_SCOPE_ID,
    initializer: HomeScope.() -> Unit
): ScopeAccessor<HomeScope> {
    // Registered under this id so that editHomeScope with the same id can find it later.
    return registerLifecycleScope(scopeId = id) {
        HomeScopeImpl(it).apply(initializer)
    }
}

fun editHomeScope(id: String = HOME_SCOPE_ID, editor: HomeScope.() -> Unit) {
    // Does nothing when no accessor is registered under the id.
    locateScopeAccessor<HomeScope>(id)?.editScope(editor)
}

fun LifecycleOwner.createManagedHomeScope(
    initializer: HomeScope.() -> Unit
): ScopeAccessor<HomeScope> =
    createManagedHomeScope(HOME_SCOPE_ID, initializer)

private const val HOME_SCOPE_ID = "home-scope"
