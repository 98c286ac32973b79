/*
 * Wraps a single video source string, declared as non-nullable.
 */
package com.pelmebex.product.data.remote.model

data class VideoInfoResponse(
    val src: String
)
