/*
 * A serializable pair of nullable identifiers: an external ID and an e-mail contact ID.
 */
package com.pelmebex.core.client.preferences.datastore

import kotlinx.serialization.Serializable

@Serializable
data class ConsumerRepository (
	val externalId: String?,
	val emailContactId: String?
)
