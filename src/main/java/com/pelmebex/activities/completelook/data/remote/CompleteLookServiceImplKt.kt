/*
 * Maps a CompleteLookPreview into a GarmentPreviewImpl, building its ClothingRef from the garment
 * and color ids. If fetched price info has an entry for the preview's color, that price is used.
 * Otherwise the price inside the preview is used.
 */
@file:JvmName("CompleteLookServiceImplKt")

package com.pelmebex.activities.completelook.data.remote

import com.pelmebex.activities.completelook.data.remote.model.CompleteLookPreview
import com.pelmebex.activities.completelook.data.remote.model.Price
import com.pelmebex.activities.data.remote.responses.generateRelatedModels
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.domain.model.garment.impl.GarmentPreviewImpl
import com.pelmebex.core.domain.model.garment.impl.SimplePrice
import com.pelmebex.product.data.remote.mappers.toPriceInfo
import com.pelmebex.product.data.remote.model.PriceInfoResponse
import com.pelmebex.product.domain.model.Price as PriceInfo

/**
 * garmentPrices defaults to null, and then the preview's own price is always used.
 */
internal fun CompleteLookPreview.toCompleteLookGarmentPreview(garmentPrices: Map<String, PriceInfoResponse>? = null): GarmentPreview = GarmentPreviewImpl(
    garmentId = garmentId,
    colorId = colorId,
    price = price.toGarmentPreviewPrice(priceInfo = garmentPrices?.toPriceInfo()?.get(colorId)),
    imageUrl = imageURL,
    name = name,
    clothingRef = ClothingRef(
        reference = garmentId,
        colorId = colorId
    ),
    analytics = analytics,
    labels = labels.map { it.description },
    overlayLabel = overlayLabel,
    relatedGarments = this.relatedModels.generateRelatedModels()
)

/**
 * If the fetched entry has no originalPrice, crossedOutPrice becomes NaN. currencyIso is left to
 * SimplePrice's default.
 */
private fun Price.toGarmentPreviewPrice(priceInfo: PriceInfo?) = priceInfo?.run {
    SimplePrice(
        actualPrice = currentPrice,
        crossedOutPrice = originalPrice ?: Double.NaN,
        lowestPrice = lowestPrice
    )
} ?: this.run {
    // With fullPrice 30.0 and price 20.0, the crossed-out price is 30.0. If fullPrice equals price
    // or is null, the crossed-out price is NaN.
    SimplePrice(
        actualPrice = price,
        crossedOutPrice = fullPrice?.takeIf { it != price } ?: Double.NaN,
        currencyIso = currency
    )
}
