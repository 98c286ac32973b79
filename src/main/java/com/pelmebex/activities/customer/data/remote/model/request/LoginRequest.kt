/*
 * Login credentials with an optional anonymousId; autoLogin and channel have defaults.
 */
package com.pelmebex.activities.customer.data.remote.model.request

data class LoginRequest(
    val email: String,
    val password: String,
    val anonymousId: String?,
    val autoLogin: Boolean = true,
    val channel: String = "shop"
)
