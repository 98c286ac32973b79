/*
 * Implements StoresRepository over two Retrofit APIs and turns their responses into domain models
 * through the mapper functions. Stock lookups read country and language from the stored settings,
 * while single-store lookups take them from the caller. Stock and single-store results come back
 * wrapped in Result with cancellation rethrown; the location search lets every exception reach its
 * caller.
 */
package com.pelmebex.activities.shoplocator.data.remote

import com.google.android.gms.maps.model.LatLng
import com.pelmebex.activities.shoplocator.data.mapper.toShopModel
import com.pelmebex.activities.shoplocator.data.mapper.toStoreInfo
import com.pelmebex.activities.shoplocator.data.mapper.toStoresInfo
import com.pelmebex.activities.shoplocator.domain.StoresRepository
import com.pelmebex.activities.shoplocator.domain.model.ShopInfo
import com.pelmebex.activities.shoplocator.domain.model.ShopModel
import com.pelmebex.core.network.await
import com.pelmebex.product.domain.model.Id
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class StoresRepositoryImpl @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val shopsLocatorAPI: ShopsLocatorAPI,
    private val storeFinderAPI: StoreFinderApi
) : StoresRepository {

    override suspend fun getStoresStock(
        itemId: Id,
        coordinates: LatLng
    ): Result<List<ShopInfo>> = try {
        val settings = settingsRepository.get()
        // Country and language come only from settings, since this method takes no locale
        // arguments.
        val (countryIso, languageIso) = Pair(
            settings.id.countryIsoWithRegion, settings.id.languageIso
        )
        // Coordinates are sent as Double.toString text, so 40.4168 becomes "40.4168", and channel
        // falls back to the API default.
        val call = storeFinderAPI.getStoresStock(
            country = countryIso,
            language = languageIso,
            productId = itemId.productId,
            colorId = itemId.colorId,
            latitude = coordinates.latitude.toString(),
            longitude = coordinates.longitude.toString()
        )
        Result.success(call.await().toStoresInfo())
    } catch (e: CancellationException) {
        // Cancellation must propagate instead of becoming a failure result
        throw e
    } catch (e: Throwable) {
        // Any other error from reading settings, the call or the mapping becomes a failed Result
        // for the caller to inspect.
        Result.failure(e)
    }

    /**
     * Maps every returned store to a ShopModel, so an empty stores list yields an empty list.
     */
    override suspend fun findShopsByLocation(
        mangoLanguageCode: String,
        latitude: Double,
        longitude: Double,
        maxRadius: Int
    ): List<ShopModel> =
        shopsLocatorAPI.findShopsByLocation(
            mangoLanguageCode = mangoLanguageCode,
            latitude = latitude,
            longitude = longitude,
            maxRadius = maxRadius
        ).await().stores.map { it.toShopModel() }

    override suspend fun getStoreInfoById(
        storeId: String,
        country: String,
        language: String
    ): Result<ShopInfo?> = try {
        val call = storeFinderAPI.getStoreInfoById(
            storeId = storeId,
            country = country,
            language = language
        )
        // Every store is mapped but only the first is kept; an empty list gives a successful
        // Result holding null, not a failure.
        Result.success(call.await().stores.map { it.toStoreInfo() }.firstOrNull())
    } catch (e: CancellationException) {
        // Cancellation must propagate instead of becoming a failure result
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
