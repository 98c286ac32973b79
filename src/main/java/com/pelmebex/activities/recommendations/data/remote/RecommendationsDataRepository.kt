/*
 * Fetches product recommendations from a remote service and turns the responses into domain
 * models. Each request carries a product list serialized to a JSON array with Jackson, then sent
 * as single-line Base64. The shopping-bag and collaborative calls wrap their outcome in Result.
 * The purchases call lets errors propagate and also looks up each garment's price concurrently
 * before building previews. File-level mappers build garment previews, prices, analytics maps and
 * id lists from the response models.
 */
package com.pelmebex.activities.recommendations.data.remote

import android.util.Base64
import com.fasterxml.jackson.databind.ObjectMapper
import com.pelmebex.activities.recommendations.data.remote.api.RecommendationsAPI
import com.pelmebex.activities.recommendations.data.remote.model.ExcludedProduct
import com.pelmebex.activities.recommendations.data.remote.model.ProductRequest
import com.pelmebex.activities.recommendations.data.remote.model.RecommendationsMetadataResponse
import com.pelmebex.activities.recommendations.data.remote.model.RecommendationsResponse
import com.pelmebex.activities.recommendations.data.remote.model.RecommendedProductResponse
import com.pelmebex.activities.recommendations.data.remote.model.ShoppingBagRecommendationsResponse
import com.pelmebex.activities.recommendations.domain.RecommendationsRepository
import com.pelmebex.activities.recommendations.domain.model.ProductRecommendations
import com.pelmebex.activities.recommendations.domain.model.Recommendations
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.domain.model.garment.impl.GarmentPreviewImpl
import com.pelmebex.core.domain.model.garment.impl.SimplePrice
import com.pelmebex.core.network.await
import com.pelmebex.product.data.remote.ProductApi
import com.pelmebex.product.data.remote.mappers.toPriceInfo
import com.pelmebex.product.data.remote.model.PriceInfoResponse
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.Price
import java.nio.charset.Charset
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Implements RecommendationsRepository on top of RecommendationsAPI for recommendations and
 * ProductApi for prices, using the injected ObjectMapper to serialize request payloads.
 */
internal class RecommendationsDataRepository @Inject constructor(
    private val recommendationsAPI: RecommendationsAPI,
    private val objectMapper: ObjectMapper,
    private val productApi: ProductApi
) : RecommendationsRepository {

    override suspend fun getShoppingBagRecommendations(
        countryIsoCode: String,
        googleAnalyticsId: String,
        languageIsoCode: String,
        products: List<Id>,
        userId: String?
    ): Result<Recommendations> {
        // Any failure from the request, the await or the mapping becomes Result.failure, so
        // callers never see an exception here except cancellation.
        return try {
            val response = recommendationsAPI.getShoppingBagRecommendationsV2(
                countryIso = countryIsoCode,
                deviceId = googleAnalyticsId,
                language = languageIsoCode,
                shoppingBagProductsRequestString = toBase64(products),
                userId = userId
            ).await()

            Result.success(response.toDomain())
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
    }

    /**
     * Unlike the other two calls this one is not wrapped in Result: network, serialization or
     * price-lookup errors are thrown to the caller.
     */
    override suspend fun getMyPurchasesRecommendations(
        languageIsoCode: String,
        mangoCountryCode: String,
        countryIsoCode: String,
        excludeProducts: Map<String, String>,
        products: Map<String, String>,
        googleAnalyticsId: String,
        hasLowestPrice: Boolean
    ): ProductRecommendations {
        // The recommendation request uses mangoCountryCode, while the later price lookups in
        // fetchPrices use countryIsoCode.
        return recommendationsAPI.getShoppingBagRecommendations(
            countryIso = mangoCountryCode,
            testSizes = "0",
            deviceId = googleAnalyticsId,
            language = languageIsoCode,
            excludedProducts = getExcludedProductsEncoded(excludeProducts),
            shoppingBagProductsRequestString = getProductsEncoded(products)
        ).await().fetchPrices(countryIsoCode, hasLowestPrice)
    }

    override suspend fun getCollaborativeRecommendations(
        countryIsoCode: String,
        googleAnalyticsId: String,
        languageIsoCode: String,
        brandId: String,
        userId: String?
    ): Result<Recommendations> {
        return try {
            val response = recommendationsAPI.getCollaborativeRecommendations(
                countryIso = countryIsoCode,
                brandId = brandId,
                deviceId = googleAnalyticsId,
                language = languageIsoCode,
                userId = userId
            ).await()
            Result.success(response.toDomain())
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
    }

    /**
     * Each map entry becomes an ExcludedProduct with the key as its first argument and the value
     * as its second, so duplicate keys cannot reach the payload.
     */
    private fun getExcludedProductsEncoded(excludeProducts: Map<String, String>): String {
        return jsonToBase64(objectMapper.writeValueAsString(getExcludedProducts(excludeProducts)))
    }

    private fun getProductsEncoded(products: Map<String, String>): String {
        return jsonToBase64(objectMapper.writeValueAsString(products.map { ProductRequest(it.key, it.value) }))
    }

    /**
     * Builds the same ProductRequest payload as getProductsEncoded but from Id values; a list with
     * one Id yields a one-element JSON array before encoding.
     */
    private fun toBase64(products: List<Id>): String {
        return jsonToBase64(objectMapper.writeValueAsString(products.map { ProductRequest(it.productId, it.colorId) }))
    }

    /**
     * Encodes the JSON as UTF-8 bytes, and NO_WRAP keeps the Base64 output on one line without the
     * line breaks Android's default flag would insert; an empty list still yields the encoding of
     * "[]".
     */
    private fun jsonToBase64(json: String): String {
        val data = json.toByteArray(Charset.forName("UTF-8"))
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }

    private fun getExcludedProducts(excludeProducts: Map<String, String>): List<ExcludedProduct> =
        excludeProducts.map { ExcludedProduct(it.key, it.value) }

    /**
     * Issues one price request per garment id and returns the raw map, which toGarmentPreview
     * later converts with toPriceInfo and indexes by color id.
     */
    private suspend fun getGarmentPrice(
        garmentId: String,
        countryCode: String
    ): Map<String, PriceInfoResponse> =
        productApi.fetchPriceInfo(
            countryIso = countryCode,
            productId = garmentId
        ).await()

    // Fetches the price of every recommended garment concurrently and builds the domain model.
    private suspend fun RecommendationsResponse.fetchPrices(
        countryIso: String,
        hasLowestPrice: Boolean
    ): ProductRecommendations =
        coroutineScope {
            // One async job runs per recommended product, and awaitAll returns results in the
            // original list order. If any price lookup fails, coroutineScope cancels the remaining
            // jobs and rethrows that failure.
            val products = this@fetchPrices.data.recommendedProducts
                .mapIndexed { index, garment ->
                    async {
                        // Prices are looked up by garment id only, so garments sharing an id each
                        // trigger their own request.
                        val price = getGarmentPrice(garment.id, countryIso)
                        garment.toGarmentPreview(
                            this@fetchPrices.metadata,
                            index,
                            this@fetchPrices.data.recommendationsType.orEmpty(),
                            hasLowestPrice,
                            price
                        )
                    }
                }.awaitAll()
            return@coroutineScope this@fetchPrices.toDomain(products)
        }
}

/**
 * Builds previews without a price lookup, so every price comes from the price fields in the
 * recommendation response itself; a null recommendationsType becomes an empty string.
 */
internal fun RecommendationsResponse.toDomain(hasLowestPrice: Boolean): ProductRecommendations {
    val metadata = this.metadata
    val recommendationsType = this.data.recommendationsType ?: ""
    return ProductRecommendations(
        recommendationsType = this.data.recommendationsType ?: "",
        items = this.data.recommendedProducts.mapIndexed { idx, it ->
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
 * Wraps previews that were already built, such as those from fetchPrices, keeping the response's
 * recommendationsType or an empty string.
 */
internal fun RecommendationsResponse.toDomain(recommendedGarments: List<GarmentPreview>): ProductRecommendations {
    return ProductRecommendations(
        recommendationsType = this.data.recommendationsType ?: "",
        items = recommendedGarments
    )
}

/**
 * A fetched price for this garment's colorId takes precedence; if no prices were fetched or none
 * match the color, the response's own price is used. The image URL is the base and relative URL
 * joined with no separator added.
 */
internal fun RecommendedProductResponse.toGarmentPreview(
    metadata: RecommendationsMetadataResponse,
    position: Int,
    listName: String,
    hasLowestPrice: Boolean,
    garmentPrices: Map<String, PriceInfoResponse>? = null
): GarmentPreview {
    return GarmentPreviewImpl(
        garmentId = this.id,
        colorId = this.colorId,
        price = this.price.generatePrice(
            priceInfo = garmentPrices?.let { prices -> prices.toPriceInfo(hasLowestPrice)[this.colorId] }
        ),
        imageUrl = metadata.baseImageUrl + this.image.relativeUrl,
        name = this.name,
        clothingRef = ClothingRef(
            reference = this.id,
            colorId = this.colorId
        ),
        analytics = this.analyticsEventsData.extendAnalytics(
            position,
            listName
        ),
        emptyList()
    )
}

/**
 * With a fetched price, a missing original price is stored as NaN. Without one, an absent or empty
 * crossed-out list gives a plain price in the response currency. Otherwise the first crossed-out
 * price and the sale price are combined, so a list of two values uses only the first.
 */
private fun com.pelmebex.activities.recommendations.data.remote.model.Price.generatePrice(priceInfo: Price?): GarmentPrice {
    return if (priceInfo != null) {
        return SimplePrice(
            actualPrice = priceInfo.currentPrice,
            crossedOutPrice = priceInfo.originalPrice ?: Double.NaN,
            lowestPrice = priceInfo.lowestPrice
        )
    } else {
        return if (this.crossedOutPrices.isNullOrEmpty()) {
            SimplePrice(
                actualPrice = this.price,
                currencyIso = this.currency
            )
        } else {
            SimplePrice.migratePrices(
                price = this.price,
                pvp = this.crossedOutPrices[0],
                pvpReduced = this.salePrice
            )
        }
    }
}

/**
 * Copies product, color and look ids field by field with no validation.
 */
internal fun ShoppingBagRecommendationsResponse.toBasicId(): BasicId {
    return BasicId(
        productId = this.productId,
        colorId = this.colorId,
        lookId = this.lookId
    )
}

/**
 * The recommendation type comes from the first element's origin only; an empty list gives an empty
 * type and no items.
 */
internal fun List<ShoppingBagRecommendationsResponse>.toDomain(): Recommendations {
    val mainRecommendationV2 = firstOrNull()
    return Recommendations(
        recommendationsType = mainRecommendationV2?.origin.orEmpty(),
        items = map { it.toBasicId() }
    )
}

/**
 * Works on a copy, so the response's analytics map is left unchanged, and any existing "list" or
 * "position" keys are overwritten. The third item of a list gets position "2", because positions
 * are zero-based indexes from mapIndexed.
 */
private fun Map<String, String>.extendAnalytics(position: Int, listName: String): Map<String, String> {
    val map = this.toMutableMap()
    map["list"] = listName
    map["position"] = position.toString()
    return map
}
