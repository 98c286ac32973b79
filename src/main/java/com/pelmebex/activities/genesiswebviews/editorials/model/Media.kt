/*
 * Serializable internal record pairing a MediaType kind with its URL.
 */
package com.pelmebex.activities.genesiswebviews.editorials.model

import kotlinx.serialization.Serializable

@Serializable
internal data class Media(
    val type: MediaType,
    val url: String,
)
