/*
 * Represents a User without a signed-in account, with an optional anonymous id.
 */
package com.pelmebex.core.client.preferences.datastore.domain

data class NoLoggedUser(
    override val contactable: Boolean = false,
    val anonymousId: String? = null,
) : User
