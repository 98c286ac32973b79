/*
 * Wraps one nullable ConsumerRepository in a kotlinx-serializable data class.
 */
package com.pelmebex.core.client.preferences.datastore

import kotlinx.serialization.Serializable

/**
 * ConsumerRepository must itself be serializable, and the field may be null.
 */
@Serializable
data class ExternalIdentifiers(
    val consumerRepository: ConsumerRepository?
)
