/*
 * Holds one brand from a remote response: its id, image URL and label key.
 */
package com.pelmebex.activities.client.choosecountry.data.remote

data class BrandResponse(
    val id: String,
    val imageUrl: String,
    val labelKey: String
)
