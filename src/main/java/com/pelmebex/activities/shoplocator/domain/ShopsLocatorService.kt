/*
 * Declares suspend lookups for nearby shops by coordinates and radius, for garment availability
 * around a point, and for a single store by id.
 */
package com.pelmebex.activities.shoplocator.domain

import com.pelmebex.activities.shoplocator.domain.model.ShopInfo
import com.pelmebex.activities.shoplocator.domain.model.ShopModel
import com.pelmebex.product.domain.model.Id

interface ShopsLocatorService {

    suspend fun findShopsByLocation(
        mangoLanguageCode: String,
        latitude: Double,
        longitude: Double,
        maxRadius: Int
    ): List<ShopModel>

    /**
     * Only the garment reference, the coordinates and the response configuration are required; the
     * radius, brand, size and radius-filter options default to null.
     */
    suspend fun getShopsAvailability(
        garmentRef: Id,
        latitude: Double,
        longitude: Double,
        responseConfig: RequestResponseConfiguration,
        radius: String? = null,
        brand: String? = null,
        isRadiusFilter: Boolean? = null,
        size: String? = null,
    ): List<ShopInfo>

    /**
     * A failure comes back inside the Result rather than being thrown, and a successful Result may
     * still hold null.
     */
    suspend fun getStoreInfoById(
        storeId: String,
        country: String,
        language: String
    ): Result<ShopInfo?>
}
