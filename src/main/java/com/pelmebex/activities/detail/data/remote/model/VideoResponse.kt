package com.pelmebex.activities.detail.data.remote.model

/**
 * The video of a colour as the garment service sends it.
 */
data class VideoResponse(
    val url: String?
)
