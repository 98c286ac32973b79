package com.pelmebex.activities.similaritems.data.remote

import com.pelmebex.activities.data.remote.responses.generateRelatedModels
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.domain.model.garment.impl.GarmentPreviewImpl
import com.pelmebex.core.domain.model.garment.impl.SimplePrice
import com.pelmebex.product.domain.model.PriceInfo

internal fun SimilarItemPreview.toDomain(priceInfo: PriceInfo?): GarmentPreview =
    GarmentPreviewImpl(
        garmentId = garmentId,
        colorId = colorId,
        price = toGarmentPreviewPrice(price, priceInfo),
        imageUrl = imageURL,
        name = name,
        clothingRef = ClothingRef(garmentId = garmentId, colorId = colorId),
        analytics = analytics,
        labels = labels.map { it.description },
        overlayLabel = overlayLabel,
        relatedModels = relatedModels.generateRelatedModels(),
    )

/**
 * Product price info, when present, overrides the price sent in the similars response.
 */
private fun toGarmentPreviewPrice(price: Price, priceInfo: PriceInfo?): SimplePrice =
    if (priceInfo != null) {
        SimplePrice(
            lowestPrice = priceInfo.lowestPrice,
            price = priceInfo.currentPrice,
            comparativePrice = priceInfo.originalPrice ?: Double.NaN
        )
    } else {
        // A fullPrice equal to price means no discount; NaN marks the comparative price as absent,
        // e.g. price 19.99 with fullPrice 19.99 gives NaN.
        SimplePrice(
            currency = price.currency,
            price = price.price,
            comparativePrice = price.fullPrice?.takeIf { it != price.price } ?: Double.NaN
        )
    }
