/*
 * Maps one similar-item entry to a domain GarmentPreview, taking its price from separately fetched
 * price info when given, otherwise from the entry's own price.
 */
package com.pelmebex.activities.similaritems.data.remote

import com.pelmebex.activities.data.remote.responses.generateRelatedModels
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.domain.model.garment.impl.GarmentPreviewImpl
import com.pelmebex.core.domain.model.garment.impl.SimplePrice
import com.pelmebex.product.domain.model.Price as PriceInfo

/**
 * The ClothingRef reuses garmentId and colorId, and labels are reduced to their descriptions.
 */
internal fun SimilarItemPreview.toDomain(priceInfo: PriceInfo?): GarmentPreview =
    GarmentPreviewImpl(
        garmentId = garmentId,
        colorId = colorId,
        price = toGarmentPreviewPrice(price, priceInfo),
        imageUrl = imageURL,
        name = name,
        clothingRef = ClothingRef(reference = garmentId, colorId = colorId),
        analytics = analytics,
        labels = labels.map { it.description },
        overlayLabel = overlayLabel,
        relatedGarments = relatedModels.generateRelatedModels(),
    )

private fun toGarmentPreviewPrice(price: Price, priceInfo: PriceInfo?): SimplePrice =
    if (priceInfo != null) {
        // Fetched price info wins; a missing original price becomes NaN rather than null, and no
        // currency is set here.
        SimplePrice(
            lowestPrice = priceInfo.lowestPrice,
            actualPrice = priceInfo.currentPrice,
            crossedOutPrice = priceInfo.originalPrice ?: Double.NaN
        )
    } else {
        // Fallback: fullPrice is crossed out only when it differs, e.g. price 19.99 with fullPrice
        // 29.99 keeps 29.99, while fullPrice 19.99 or null gives NaN.
        SimplePrice(
            currencyIso = price.currency,
            actualPrice = price.price,
            crossedOutPrice = price.fullPrice?.takeIf { it != price.price } ?: Double.NaN
        )
    }
