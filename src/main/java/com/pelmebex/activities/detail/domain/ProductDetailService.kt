/*
 * Domain contract for loading product detail data: the extended garment by id or by reference, a
 * per-color disclaimer, detail images, and composition and care details. Four of the five calls
 * report failure through Result, while downloadDetailImages returns a plain list instead.
 */
package com.pelmebex.activities.detail.domain

import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.GarmentDetail
import com.pelmebex.core.domain.model.garment.GarmentImage

interface ProductDetailService {

    /**
     * Same inputs as getProductInfoByReference, but the garment is identified by a bare product id
     * string.
     */
    suspend fun getProductInfoByProductId(productId: String,
                                          isoCode: String,
                                          isoLang: String,
                                          countryIsoCode: String,
                                          hasLowestPrice: Boolean) : Result<ExtendedGarment>

    suspend fun getProductInfoByReference(clothingRef: ClothingRef,
                                          isoCode: String,
                                          isoLang: String,
                                          countryIsoCode: String,
                                          hasLowestPrice: Boolean) : Result<ExtendedGarment>

    /**
     * The disclaimer is keyed by both product id and color id, and the text comes back wrapped in
     * a Result.
     */
    suspend fun getDisclaimer(productId: String,
                              colorId: String): Result<String>

    /**
     * The detail images of the referenced product's color; a failed call throws.
     */
    suspend fun downloadDetailImages(ref: ClothingRef,
                                     country: String,
                                     language: String): List<GarmentImage>

    /**
     * The detail information (composition, cares, measures...) of the referenced product's color.
     */
    suspend fun obtainClothingDetailInfo(clothingRef: ClothingRef,
                                         country: String,
                                         language: String): Result<GarmentDetail>
}
