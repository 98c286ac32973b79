/*
 * Holds the bag screen's display flags and recommended items as one immutable value, defaulting to
 * every notice and dialog hidden.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.GarmentPreview

/**
 * countryWithOnline is the only flag that defaults to true.
 */
data class BagMetadata(
    val displayFavourites: Boolean = false,
    val countryWithOnline: Boolean = true,
    val displayUpdateNotice: Boolean = false,
    val hasEditedItems: Boolean = false,
    val recommendedItems: List<GarmentPreview> = emptyList(),
    val displayRecommendations: Boolean = false,
    val showAvailableLikes: Boolean = false,
    val showOutOfStockDialog: Boolean = false,
    val showPartialOutOfStockDialog: Boolean = false,
    val stockChecked: Boolean = false,
)
