package com.pelmebex.activities.recommendations.data.remote

import com.pelmebex.activities.recommendations.data.remote.model.RecommendationsMetadataResponse
import com.pelmebex.activities.recommendations.data.remote.model.RecommendationsResponse
import com.pelmebex.activities.recommendations.data.remote.model.RecommendedProductResponse
import com.pelmebex.activities.recommendations.data.remote.model.ShoppingBagRecommendationsResponse
import com.pelmebex.activities.recommendations.domain.model.ProductRecommendations
import com.pelmebex.activities.recommendations.domain.model.Recommendations
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.domain.model.garment.impl.GarmentPreviewImpl
import com.pelmebex.core.domain.model.garment.impl.SimplePrice
import com.pelmebex.product.data.remote.mappers.toPriceInfo
import com.pelmebex.product.data.remote.model.PriceInfoResponse
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Price

/**
 * A missing recommendationsType becomes "" for both the origin and each garment's "list" analytics
 * value. Positions are zero-based, in response order.
 */
internal fun RecommendationsResponse.toDomain(hasLowestPrice: Boolean): ProductRecommendations {
    val metadata = this.metadata
    val recommendationsType = this.data.recommendationsType ?: ""
    return ProductRecommendations(
        origin = this.data.recommendationsType ?: "",
        recommendedGarments = this.data.recommendedProducts.mapIndexed { idx, it ->
            it.toGarmentPreview(
                metadata = metadata,
                position = idx,
                listName = recommendationsType,
                hasLowestPrice = hasLowestPrice
            )
        }
    )
}

/**
 * The garments are used as given, with no mapping or reordering. A missing type still gives an
 * empty origin.
 */
internal fun RecommendationsResponse.toDomain(recommendedGarments: List<GarmentPreview>): ProductRecommendations {
    return ProductRecommendations(
        origin = this.data.recommendationsType ?: "",
        recommendedGarments = recommendedGarments
    )
}

/**
 * A price from garmentPrices, looked up by this colorId, wins over the response's own price. A
 * null map or no entry for the colorId falls back to it.
 */
internal fun RecommendedProductResponse.toGarmentPreview(
    metadata: RecommendationsMetadataResponse,
    position: Int,
    listName: String,
    hasLowestPrice: Boolean,
    garmentPrices: Map<String, PriceInfoResponse>? = null
): GarmentPreview {
    // The image URL is plain concatenation with no separator added, so the slash must come from
    // baseImageUrl or relativeUrl.
    return GarmentPreviewImpl(
        id = this.id,
        colorId = this.colorId,
        price = this.price.generatePrice(
            priceInfo = garmentPrices?.let { prices -> prices.toPriceInfo(hasLowestPrice)[this.colorId] }
        ),
        image = metadata.baseImageUrl + this.image.relativeUrl,
        name = this.name,
        clothingRef = ClothingRef(
            clothingId = this.id,
            colorId = this.colorId
        ),
        analyticProperties = this.analyticsEventsData.extendAnalytics(
            position,
            listName
        ),
        emptyList()
    )
}

/**
 * With priceInfo, a missing originalPrice becomes NaN, not the current price.
 */
private fun com.pelmebex.activities.recommendations.data.remote.model.Price.generatePrice(priceInfo: Price?): GarmentPrice {
    return if (priceInfo != null) {
        return SimplePrice(
            price = priceInfo.currentPrice,
            originalPrice = priceInfo.originalPrice ?: Double.NaN,
            lowestPrice = priceInfo.lowestPrice
        )
    } else {
        // A null or empty crossedOutPrices means no original price. Otherwise only the first entry
        // is used.
        return if (this.crossedOutPrices.isNullOrEmpty()) {
            SimplePrice(
                price = this.price,
                currency = this.currency
            )
        } else {
            SimplePrice.migratePrices(
                price = this.price,
                originalPrice = this.crossedOutPrices[0],
                salePrice = this.salePrice
            )
        }
    }
}

internal fun ShoppingBagRecommendationsResponse.toBasicId(): BasicId {
    return BasicId(
        productId = this.productId,
        colorId = this.colorId,
        lookId = this.lookId
    )
}

/**
 * The origin comes from the first element only. An empty list gives an empty origin and no ids.
 */
internal fun List<ShoppingBagRecommendationsResponse>.toDomain(): Recommendations {
    val mainRecommendationV2 = firstOrNull()
    return Recommendations(
        origin = mainRecommendationV2?.origin.orEmpty(),
        recommendedGarmentBasicIds = map { it.toBasicId() }
    )
}

/**
 * This works on a copy, so the response map is untouched. "list" and "position" overwrite any
 * same-named keys already sent.
 */
private fun Map<String, String>.extendAnalytics(position: Int, listName: String): Map<String, String> {
    val map = this.toMutableMap()
    map["list"] = listName
    map["position"] = position.toString()
    return map
}
