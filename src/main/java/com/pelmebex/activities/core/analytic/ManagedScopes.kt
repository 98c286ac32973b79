package com.pelmebex.activities.core.analytic

import androidx.lifecycle.LifecycleOwner

private const val DIMENSION_FAMILY = "familia"

private const val SCOPE_ID = "location-scope"

private const val HOME_SCOPE_ID = "home-scope"

/**
 * Creates a managed home scope associated to the current lifecycle owner, which includes all the
 * required dimensions for a user landing in the page.
 *
 * @param id: Optional identifier for the scope, which can be used from any part of the application
 * to access it throughout the scope [ScopeRegistry.locateScopeAccessor].
 */
fun LifecycleOwner.createManagedHomeScope(id: String = HOME_SCOPE_ID, initializer: HomeScope.() -> Unit): ScopeAccessor<HomeScope> =
        registerLifecycleScope(id) { HomeScopeImpl(it).apply(initializer) }

/**
 * Allows editing an existing home scope, identified by an [id] parameter whose managed scope can be
 * accessed from [ScopeRegistry.locateScopeAccessor].
 *
 * @param id: Optional identifier for the scope, which can be used from any part of the application
 * to access it throughout the scope [ScopeRegistry.locateScopeAccessor].
 */
fun editHomeScope(id: String = HOME_SCOPE_ID, editor: HomeScope.() -> Unit) {
    // If no accessor is registered under id, nothing happens and editor never runs.
    locateScopeAccessor<HomeScope>(id)?.editScope(editor)
}

/**
 * Creates a managed location scope associated to the current lifecycle owner, which includes all the
 * required dimensions for a user landing in the page.
 *
 * @param id: Optional identifier for the scope, which can be used from any part of the application
 * to access it throughout the scope [ScopeRegistry.locateScopeAccessor].
 */
fun LifecycleOwner.createManagedLocationScope(id: String = SCOPE_ID, initializer: LocationScope.() -> Unit): ScopeAccessor<LocationScope> {
    return registerLifecycleScope(id) { LocationScopeImpl(it).apply(initializer) }
}

/**
 * Creates a home scope and automatically attaches it to the provided lifecycle owner.
 */
fun LifecycleOwner.createManagedHomeScope(initializer: HomeScope.() -> Unit): ScopeAccessor<HomeScope> {
    // A call with only a lambda resolves here, because Kotlin prefers the overload that needs no
    // default argument.
    return createManagedHomeScope(HOME_SCOPE_ID, initializer)
}

/**
 * Creates a location scope and automatically attaches it to the provided lifecycle owner.
 */
fun LifecycleOwner.createManagedLocationScope(initializer: LocationScope.() -> Unit): ScopeAccessor<LocationScope> {
    // A call with only a lambda resolves here, and it uses SCOPE_ID as the registry key.
    return createManagedLocationScope(SCOPE_ID, initializer)
}
