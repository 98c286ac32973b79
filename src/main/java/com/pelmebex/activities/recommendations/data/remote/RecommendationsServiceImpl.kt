package com.pelmebex.activities.recommendations.data.remote

import com.pelmebex.activities.recommendations.data.remote.model.Price
import com.pelmebex.activities.recommendations.data.remote.model.RecommendationsMetadataResponse
import com.pelmebex.activities.recommendations.data.remote.model.RecommendationsResponse
import com.pelmebex.activities.recommendations.data.remote.model.RecommendedProductResponse
import com.pelmebex.activities.recommendations.domain.model.ProductRecommendations
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.domain.model.garment.impl.GarmentPreviewImpl
import com.pelmebex.core.domain.model.garment.impl.SimplePrice
import com.pelmebex.product.data.remote.mappers.toPriceInfo
import com.pelmebex.product.data.remote.model.PriceInfoResponse
import com.pelmebex.product.domain.model.PriceInfo

/**
 * A missing recommendationsType becomes an empty list name; positions are zero-based response
 * order.
 */
fun RecommendationsResponse.toDomain(
): ProductRecommendations = ProductRecommendations(
    listName = data.recommendationsType ?: "",
    garments = data.recommendedProducts.mapIndexed { i, product ->
        product.toGarmentPreview(
            metadata = metadata,
            position = i,
            listName = data.recommendationsType ?: ""
        )
    }
)

/**
 * Only the list name comes from the response here.
 */
fun RecommendationsResponse.toDomain(
    recommendedGarments: List<GarmentPreview>
): ProductRecommendations = ProductRecommendations(
    listName = data.recommendationsType ?: "",
    garments = recommendedGarments
)

/**
 * Without an entry for colorId in garmentPrices, the response's own price is used.
 */
fun RecommendedProductResponse.toGarmentPreview(
    metadata: RecommendationsMetadataResponse,
    position: Int,
    listName: String,
    garmentPrices: Map<String, PriceInfoResponse>? = null
): GarmentPreview = GarmentPreviewImpl(
    id = id,
    colorId = colorId,
    price = price.generatePrice(
        priceInfo = garmentPrices?.toPriceInfo()?.get(colorId)
    ),
    imageUrl = "${metadata.baseImageUrl}${image.relativeUrl}",
    name = name,
    clothingRef = ClothingRef(id = id, colorId = colorId),
    analyticsEventsData = analyticsEventsData.extendAnalytics(
        position = position,
        listName = listName
    ),
    colors = emptyList()
)

/**
 * Works on a copy; list and position overwrite existing keys, e.g. index 0 becomes "0".
 */
private fun Map<String, String>.extendAnalytics(
    position: Int,
    listName: String,
) = this.toMutableMap().apply {
    put("list", listName)
    put("position", position.toString())
}

/**
 * Order: priceInfo, then the first crossed-out price, then the plain price; a missing
 * originalPrice becomes NaN.
 */
private fun Price.generatePrice(
    priceInfo: PriceInfo?
) : GarmentPrice = priceInfo?.let {
    SimplePrice(
        currentPrice = it.currentPrice,
        originalPrice = it.originalPrice ?: Double.NaN,
        lowestPrice = it.lowestPrice
    )
} ?: crossedOutPrices?.let pricesListCheck@{
    // An empty list counts as absent and falls through to the plain price.
    if (it.isEmpty()) {
        return@pricesListCheck null
    }
    SimplePrice.migratePrices(price, it[0], salePrice)
} ?: SimplePrice(
    currentPrice = price,
    currency = currency
)
