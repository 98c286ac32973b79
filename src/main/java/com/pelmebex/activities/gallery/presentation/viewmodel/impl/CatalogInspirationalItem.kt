/*
 * Holds one inspirational campaign for the gallery: its analytics event, main image and story
 * images.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.impl

import com.pelmebex.activities.domain.model.GaEvent

data class CatalogInspirationalItem(
        val campaignId: String,
        val gaEvent : GaEvent,
        val urlMainImage: String,
        val listImages: List<ImageItem>
)
