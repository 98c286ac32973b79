/*
 * Serializable record of line and channel string lists plus a nullable language.
 */
package com.pelmebex.core.client.preferences.datastore

import kotlinx.serialization.Serializable

@Serializable
data class Subscriptions(
    val lines: List<String>,
    val channels: List<String>,
    val language: String?,
)
