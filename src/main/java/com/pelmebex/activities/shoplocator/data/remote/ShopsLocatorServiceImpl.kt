/*
 * Implements ShopsLocatorService over three Retrofit APIs. Each call is awaited in a coroutine,
 * and the response's stores are mapped into domain models. The availability and location queries
 * let exceptions reach the caller, while the store-by-id lookup wraps its outcome in a Result.
 */
package com.pelmebex.activities.shoplocator.data.remote

import com.pelmebex.activities.shoplocator.data.mapper.toStoreInfo
import com.pelmebex.activities.shoplocator.data.mapper.toShopModel
import com.pelmebex.activities.shoplocator.domain.RequestResponseConfiguration
import com.pelmebex.activities.shoplocator.domain.ShopsLocatorService
import com.pelmebex.activities.shoplocator.domain.model.ShopInfo
import com.pelmebex.activities.shoplocator.domain.model.ShopModel
import com.pelmebex.core.network.await
import com.pelmebex.product.domain.model.Id

import java.util.concurrent.CancellationException

import javax.inject.Inject

internal class ShopsLocatorServiceImpl @Inject constructor(
    private val shopsAvailabilityAPI: ShopsAvailabilityAPI,
    private val shopsLocatorAPI: ShopsLocatorAPI,
    private val storesAPI: StoresAPI
) : ShopsLocatorService {

    /**
     * Coordinates are sent as their Double.toString text, and the language code is upper-cased. A
     * null radius or brand falls back to the API constants; for example, radius null becomes
     * "150". A null isRadiusFilter is passed through, which overrides the interface default of
     * false and leaves the parameter out.
     */
    override suspend fun getShopsAvailability(
        garmentRef: Id,
        latitude: Double,
        longitude: Double,
        responseConfig: RequestResponseConfiguration,
        radius: String?,
        brand: String?,
        isRadiusFilter: Boolean?,
        size: String?
    ): List<ShopInfo> =
        shopsAvailabilityAPI.getShopsAvailability(
            productId = garmentRef.productId,
            colorId = garmentRef.colorId,
            country = responseConfig.countryIso,
            language = responseConfig.languageIsoCode.uppercase(),
            latitude = latitude.toString(),
            longitude = longitude.toString(),
            size = size,
            isRadiusFilter = isRadiusFilter,
            radius = radius ?: ShopsAvailabilityAPI.DEFAULT_RADIUS_VALUE,
            brand = brand ?: ShopsAvailabilityAPI.DEFAULT_BRAND
        ).await().stores.map { it.toStoreInfo() }

    /**
     * Forwards the arguments positionally to ShopsLocatorAPI and maps each returned store with
     * toShopModel. Any exception from await propagates unchanged.
     */
    override suspend fun findShopsByLocation(
        mangoLanguageCode: String,
        latitude: Double,
        longitude: Double,
        maxRadius: Int,
    ): List<ShopModel> = shopsLocatorAPI.findShopsByLocation(
        mangoLanguageCode,
        latitude,
        longitude,
        maxRadius
    ).await().stores.map { it.toShopModel() }

    /**
     * Only the first mapped store is kept, so a response with an empty store list yields
     * success(null).
     */
    override suspend fun getStoreInfoById(
        storeId: String,
        country: String,
        language: String
    ): Result<ShopInfo?> {
        return try {
            Result.success(
                storesAPI.getStoreInfoById(storeId, country, language).await()
                    .stores.map { it.toStoreInfo() }.firstOrNull()
            )
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            // Every other throwable, errors included, becomes a failed Result.
            Result.failure(cause)
        }
    }
}
