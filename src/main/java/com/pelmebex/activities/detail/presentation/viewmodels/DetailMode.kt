/*
 * Flags that say which detail-screen controls are shown or available, such as bag, favourites,
 * selectors, stores and video.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

data class DetailMode(
    val bagVisibility: Boolean,
    val innerFavsVisibility: Boolean,
    val colorSelectorVisibility: Boolean,
    val outerFavsVisibility: Boolean,
    val storesAvailability: Boolean,
    val lookSelectorAvailability: Boolean,
    val videoAvailability: Boolean
)
