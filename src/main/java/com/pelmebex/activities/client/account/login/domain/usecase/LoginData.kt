/*
 * Bundles a login's identity; only customerId and token are required.
 */
package com.pelmebex.activities.client.account.login.domain.usecase

data class LoginData(
    val customerId: String,
    val token: String,
    val name: String? = null,
    val externalId: String? = null,
    val email: String? = null
)
