/*
 * Image reference pairing a URL with its alt text.
 */
package com.pelmebex.activities.client.loyalty.domain.model

data class Image(
    val url: String,
    val alt: String
)
