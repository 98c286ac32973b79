/*
 * Serializable holder of one Likes value, for kotlinx.serialization encoding.
 */
package com.pelmebex.core.client.preferences.datastore

import kotlinx.serialization.Serializable

@Serializable
data class Loyalty(val likes: Likes)
