/*
 * Serves the detection metadata built upstream: per-reference detection info, the originating
 * drawable and the shop/brand key.
 */
package com.pelmebex.activities.visualsearch.domain.usecase

import android.graphics.drawable.Drawable

import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.activities.visualsearch.domain.model.DetectionInfo
import com.pelmebex.activities.visualsearch.domain.model.DetectionMetadata
import com.pelmebex.activities.visualsearch.domain.model.InvalidDetectionInfo
import com.pelmebex.core.domain.model.garment.ClothingRef

internal class MetadataImplementation(
    index: Map<ClothingRef, DetectionInfo>,
    originatingDrawable: Drawable?,
    override val shopAndBrandKey: ShopAndBrandKey
) : DetectionMetadata {
    /**
     * withDefault affects only getValue; plain index[ref] still yields null for absent keys.
     */
    private val index: Map<ClothingRef, DetectionInfo> = index.withDefault { InvalidDetectionInfo }
    /**
     * lazy defers the null check, so a null drawable fails only on first access, with
     * IllegalArgumentException.
     */
    override val generatingDrawable: Drawable by lazy {
        requireNotNull(originatingDrawable) { "Have you checked proper debug flag is enabled?" }
    }

    override fun getDetectionInfo(ref: ClothingRef): DetectionInfo {
        // An absent ref makes requireNotNull throw IllegalArgumentException.
        return requireNotNull(index[ref])
    }
}
