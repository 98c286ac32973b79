/*
 * Holds feature flags for the detail screen's similar, recommended and add-size features.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

data class DetailCurrentToggles(
    val similarItemsAvailability: Boolean,
    val addSizeEnabled: Boolean,
    val recommendedItemsAvailability: Boolean
)
