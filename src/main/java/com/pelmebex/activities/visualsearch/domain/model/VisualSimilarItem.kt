package com.pelmebex.activities.visualsearch.domain.model

import com.pelmebex.core.domain.model.garment.ClothingRef

/**
 * Item of similar items from visual search and discover services.
 */
data class VisualSimilarItem(
    val imageUrl: String, val name: String, val reference: ClothingRef, val score: Double, val detectionArea: String
)
