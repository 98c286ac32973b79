/*
 * Turns recommendation requests into ProductRecommendations by encoding the inputs, calling
 * RecommendationsAPI and mapping the response to garment previews. Every product list sent to the
 * API is first written as JSON with the injected ObjectMapper and then Base64-encoded on a single
 * line. Most endpoints then go through fetchPrices, which asks ProductApi for each recommended
 * product's price in parallel and builds the previews from that data. getGenericRecommendations
 * skips this step and uses only the prices inside the recommendation response. Each preview also
 * gets its index in the list and the list name added to its analytics data.
 */
package com.pelmebex.activities.recommendations.data.remote

import android.util.Base64
import com.fasterxml.jackson.databind.ObjectMapper
import com.pelmebex.activities.recommendations.data.remote.api.RecommendationsAPI
import com.pelmebex.activities.recommendations.data.remote.model.ExcludedProduct
import com.pelmebex.activities.recommendations.data.remote.model.Price
import com.pelmebex.activities.recommendations.data.remote.model.ProductRequest
import com.pelmebex.activities.recommendations.data.remote.model.RecommendationsMetadataResponse
import com.pelmebex.activities.recommendations.data.remote.model.RecommendationsResponse
import com.pelmebex.activities.recommendations.data.remote.model.RecommendedProductResponse
import com.pelmebex.activities.recommendations.domain.RecommendationsService
import com.pelmebex.activities.recommendations.domain.model.ProductRecommendations
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.domain.model.garment.impl.GarmentPreviewImpl
import com.pelmebex.core.domain.model.garment.impl.SimplePrice
import com.pelmebex.core.network.await
import com.pelmebex.product.data.remote.ProductApi
import com.pelmebex.product.data.remote.mappers.toPriceInfo
import com.pelmebex.product.data.remote.model.PriceInfoResponse
import com.pelmebex.product.domain.model.PriceInfo
import com.pelmebex.settings.domain.Settings
import java.nio.charset.Charset
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Maps the response with no extra price data, so each price comes from the response's own Price
 * fields; a null recommendationsType becomes an empty list name.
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
 * Wraps previews that were already built, as fetchPrices does, together with the response's list
 * name, which is again empty when recommendationsType is null.
 */
fun RecommendationsResponse.toDomain(
    recommendedGarments: List<GarmentPreview>
): ProductRecommendations = ProductRecommendations(
    listName = data.recommendationsType ?: "",
    garments = recommendedGarments
)

/**
 * Builds one preview. When garmentPrices is given, the converted map is looked up by this
 * product's colorId; a missing entry falls back to the response price, as generatePrice describes.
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
 * Copies the analytics map and sets list and position, overwriting any values the response already
 * had under those keys; for example, the third product gets position "2".
 */
private fun Map<String, String>.extendAnalytics(
    position: Int,
    listName: String,
) = this.toMutableMap().apply {
    put("list", listName)
    put("position", position.toString())
}

/**
 * Picks the price in three steps. Data from the price endpoint comes first. Failing that, the
 * first entry of a non-empty crossed-out list is combined with price and salePrice. Otherwise a
 * plain price with its currency is used.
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
    // Returning null from the labelled lambda lets an empty crossed-out list fall through to the
    // plain price below.
    if (it.isEmpty()) {
        return@pricesListCheck null
    }
    SimplePrice.migratePrices(price, it[0], salePrice)
} ?: SimplePrice(
    currentPrice = price,
    currency = currency
)

/**
 * Keeps no state between calls beyond its three injected collaborators.
 */
class RecommendationsServiceImpl @Inject constructor(
  private val recommendationsAPI: RecommendationsAPI,
  private val objectMapper: ObjectMapper,
  private val productApi: ProductApi,
): RecommendationsService {
  override suspend fun getPDPRecommendations(
    settings: Settings,
    excludeProducts: Map<String, String>,
    ref: ClothingRef,
    garmentGenderId: String,
    googleAnalyticsId: String,
    testSizes: String,
    testReturns: String,
  ): ProductRecommendations {
    // The single product is sent together with its gender; the exclusions and the product are both
    // sent as Base64-encoded JSON.
    val recommendationsResponse = recommendationsAPI.getPDPRecommendations(
      mangoCountryCode = settings.code,
      language = settings.language.isoCode,
      excludeProducts = getExcludedProductsEncoded(excludeProducts),
      product = getProductEncoded(ref, garmentGenderId),
      testReturn = testReturns,
      googleAnalytics = googleAnalyticsId,
      testSizeRecommender = testSizes,
    ).await()
    // Prices are looked up with settings.countryIso3166_2, not settings.code, which the
    // recommendation call used.
    return fetchPrices(recommendationsResponse, settings.countryIso3166_2)
  }

  override suspend fun getShoppingBagRecommendations(
    languageIsoCode: String,
    mangoCountryCode: String,
    countryIsoCode: String,
    excludeProducts: Map<String, String>,
    products: List<ExtendedGarment>,
    googleAnalyticsId: String?,
    testSizes: String?,
  ): ProductRecommendations {
    val recommendationsResponse = recommendationsAPI.getShoppingBagRecommendations(
      mangoCountryCode = mangoCountryCode,
      excludeProducts = getExcludedProductsEncoded(excludeProducts),
      products = getProductsEncoded(products),
      language = languageIsoCode,
      googleAnalytics = googleAnalyticsId,
      testSizeRecommender = testSizes,
    ).await()
    return fetchPrices(recommendationsResponse, countryIsoCode)
  }

  override suspend fun getMyPurchasesRecommendations(
    languageIsoCode: String,
    mangoCountryCode: String,
    countryIsoCode: String,
    excludeProducts: Map<String, String>,
    products: Map<String, String>,
    googleAnalyticsId: String?,
  ): ProductRecommendations {
    // Reuses the shopping bag endpoint, with products built from id-to-colorId pairs and no
    // size-recommender test value.
    val recommendationsResponse = recommendationsAPI.getShoppingBagRecommendations(
      mangoCountryCode = mangoCountryCode,
      excludeProducts = getExcludedProductsEncoded(excludeProducts),
      products = getProductsEncoded(products),
      language = languageIsoCode,
      googleAnalytics = googleAnalyticsId,
      testSizeRecommender = null,
    ).await()
    return fetchPrices(recommendationsResponse, countryIsoCode)
  }

  override suspend fun getGenericRecommendations(
    languageIsoCode: String,
    mangoCountryCode: String,
    googleAnalyticsId: String?,
    brandId: String?,
    excludeProducts: Map<String, String>,
    testSizes: String?,
  ): ProductRecommendations {
    val encodedExcludeProducts = getExcludedProductsEncoded(excludeProducts)
    val recommendationsResponse = recommendationsAPI.getGenericRecommendations(
      mangoCountryCode = mangoCountryCode,
      transitionalId = brandId,
      language = languageIsoCode,
      excludeProducts = encodedExcludeProducts,
      googleAnalytics = googleAnalyticsId,
      testSizeRecommender = testSizes,
    ).await()

    // Unlike the other endpoints, no per-product price request is made here.
    return recommendationsResponse.toDomain()
  }

  override suspend fun getEmptyShoppingBagRecommendations(
    languageIsoCode: String,
    mangoCountryCode: String,
    countryIsoCode: String,
    googleAnalyticsId: String?,
    brandId: String?,
    excludeProducts: Map<String, String>,
    testSizes: String?,
  ): ProductRecommendations {
    val encodedExcludeProducts = getExcludedProductsEncoded(excludeProducts)
    // Same generic endpoint as getGenericRecommendations, but here the result also goes through
    // fetchPrices.
    val recommendationsResponse = recommendationsAPI.getGenericRecommendations(
      mangoCountryCode = mangoCountryCode,
      transitionalId = brandId,
      language = languageIsoCode,
      excludeProducts = encodedExcludeProducts,
      googleAnalytics = googleAnalyticsId,
      testSizeRecommender = testSizes
    ).await()
    return fetchPrices(recommendationsResponse, countryIsoCode)
  }

  private fun getExcludedProductsEncoded(excludeProducts: Map<String, String>): String {
    return getExcludedProducts(excludeProducts).let {
      jsonToBase64(objectMapper.writeValueAsString(it))
    }
  }

  private fun getProductEncoded(ref: ClothingRef, garmentGenderId: String): String {
    return getProductRequest(ref, garmentGenderId).let {
      jsonToBase64(objectMapper.writeValueAsString(it))
    }
  }

  private fun getProductsEncoded(products: List<ExtendedGarment>): String {
    return getShoppingBagProductsRequest(products).let {
      jsonToBase64(objectMapper.writeValueAsString(it))
    }
  }

  private fun getProductsEncoded(products: Map<String, String>): String {
    // Each map entry becomes one request with an id and a colorId but no gender; because map keys
    // are unique, a product id can appear only once.
    return products.map { (id, colorId) -> ProductRequest(id = id, colorId = colorId) }
      .let {
        jsonToBase64(objectMapper.writeValueAsString(it))
      }
  }

  // NO_WRAP keeps the output on one line. For an empty map the JSON is [] and the result is W10=.
  private fun jsonToBase64(json: String): String {
    val charset = Charset.forName("UTF-8")
    val bytes = json.toByteArray(charset)
    return Base64.encodeToString(bytes, Base64.NO_WRAP)
  }

  private fun getExcludedProducts(
    excludeProducts: Map<String, String>,
  ): List<ExcludedProduct> {
    return excludeProducts.map { (id, colorId) ->
      ExcludedProduct(
        id = id,
        colorId = colorId,
      )
    }
  }

  // The product id sent is ref.reference.
  private fun getProductRequest(ref: ClothingRef, garmentGenderId: String): ProductRequest {
    return ProductRequest(
      id = ref.reference,
      colorId = ref.colorId,
      gender = garmentGenderId,
    )
  }

  private fun getShoppingBagProductsRequest(
    items: List<ExtendedGarment>,
  ): List<ProductRequest> {
    return items.map {
      ProductRequest(
        id = it.garmentId,
        colorId = it.selectedColorId
      )
    }
  }

  // A null result leaves the preview with the response's own prices.
  private suspend fun getGarmentPrice(
    garmentId: String,
    countryCode: String,
  ): Map<String, PriceInfoResponse>? {
    return productApi.fetchPriceInfo(
      productId = garmentId,
      mangoCountryCode = countryCode
    ).await()
  }

  // Fetches the price of every recommended product in parallel and maps them to previews.
  private suspend fun fetchPrices(
    recomendationsResponse: RecommendationsResponse,
    countryIso: String
  ): ProductRecommendations {
    // coroutineScope waits for every child; if one price request fails, the others are cancelled
    // and the exception reaches the caller.
    return coroutineScope {
      // Makes one price request per recommended product, so ten recommendations mean ten more
      // calls. awaitAll keeps the original order, so positions still match the response.
      val recommendedGarments = recomendationsResponse.data.recommendedProducts.mapIndexed { index, response ->
        async {
          val priceInfoResponse = getGarmentPrice(
            garmentId = response.id,
            countryCode = countryIso,
          )
          response.toGarmentPreview(
            metadata = recomendationsResponse.metadata,
            position = index,
            listName = recomendationsResponse.data.recommendationsType ?: "",
            garmentPrices = priceInfoResponse,
          )
        }
      }.awaitAll()
      recomendationsResponse.toDomain(recommendedGarments)
    }
  }
}
