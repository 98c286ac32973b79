package com.pelmebex.activities.visualsearch.domain.model

import android.graphics.drawable.Drawable
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.core.domain.model.garment.ClothingRef

/**
 * Sentinel with a NaN score. Check it with isInvalid(), never by comparing score, since NaN never
 * equals NaN under ==.
 */
val InvalidDetectionInfo = DetectionInfo(
    score = Double.NaN,
    detectionType = "illegal"
)

/**
 * Contains metadata from the discover process.
 */
interface DetectionMetadata {
    /**
     * The drawable used by the detection.
     */
    val generatingDrawable: Drawable
    
    /**
     * The key of this metadata.
     */
    val shopAndBrandKey: ShopAndBrandKey
    
    /**
     * Detection info for the given reference.
     */
    fun getDetectionInfo(ref: ClothingRef): DetectionInfo
}
