/*
 * Pairs an image string with an optional alt string that defaults to null.
 */
package com.pelmebex.product.data.remote.model

data class ImagesInfoResponse(
    val img: String,
    val alt: String? = null
)
