package com.pelmebex.activities.detail.data.remote.model

/**
 * One look (outfit) of a colour as the garment service sends it: its id, its images and the page
 * that shows it.
 */
data class GarmentLookResponse(
    val id: String,
    val images: List<GarmentImageResponse>,
    val url: String?
)
