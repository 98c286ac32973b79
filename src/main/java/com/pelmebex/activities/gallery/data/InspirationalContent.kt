/*
 * Groups an inspirational content entry: its id, a GaEvent, its images and a thumbnail Image.
 */
package com.pelmebex.activities.gallery.data

import com.pelmebex.activities.domain.model.GaEvent

data class InspirationalContent(
    val id: String,
    val gaEvent: GaEvent,
    val images: List<Image>,
    val thumbnail: Image
)
