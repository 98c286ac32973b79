/*
 * Holds an image URL with an optional alt text.
 */
package com.pelmebex.activities.client.loyalty.data.model

data class Image(
    val url: String,
    val alt: String?
)
