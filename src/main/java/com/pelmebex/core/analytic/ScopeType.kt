package com.pelmebex.core.analytic

/**
 * The set of available scopes.
 */
sealed class ScopeType {

    // User-based scopes

    /**
     * The user session
     */
    data object Session : ScopeType()

    /**
     * The user information
     */
    data object User : ScopeType()

    /**
     * Events related to a product
     */
    data object Product : ScopeType()

    // Hit-based scopes

    /**
     * Very short events like clicks on a button
     */
    data object Hit : ScopeType()

    /**
     * Provide a custom id and only one instance will ever be active. Use with care
     */
    data class IdBasedScope(val scopeId: String) : ScopeType()
}
