/*
 * Maps string keys to image info; video is null when none is sent.
 */
package com.pelmebex.product.data.remote.model

data class LooksResponse(
    val images: Map<String, ImagesInfoResponse>,
    val video: VideoInfoResponse?
)
