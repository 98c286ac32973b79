/*
 * Item images: one primary image plus an ordered list of image strings.
 */
package com.pelmebex.activities.catalog.data.remote.model

data class ImageResponse(
    val primary: String,
    val order: List<String>
)
