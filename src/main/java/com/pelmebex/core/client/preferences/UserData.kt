/*
 * Login values for one user; @JvmOverloads lets Java callers omit emailContactId, which defaults
 * to null.
 */
package com.pelmebex.core.client.preferences

data class UserData @JvmOverloads constructor(
    val name: String?,
    val token: String,
    val customerId: String,
    val email: String,
    val emailContactId: String? = null
)
