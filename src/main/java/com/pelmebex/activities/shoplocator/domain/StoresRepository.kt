/*
 * Suspending contract for store data: a radius search yielding ShopModel items, and stock and
 * by-id lookups yielding ShopInfo wrapped in Result.
 */
package com.pelmebex.activities.shoplocator.domain

import com.google.android.gms.maps.model.LatLng
import com.pelmebex.activities.shoplocator.domain.model.ShopInfo
import com.pelmebex.activities.shoplocator.domain.model.ShopModel
import com.pelmebex.product.domain.model.Id

interface StoresRepository {
    /**
     * Returns a nullable list rather than a Result, unlike the other two methods.
     */
    suspend fun findShopsByLocation(
        mangoLanguageCode: String,
        latitude: Double,
        longitude: Double,
        maxRadius: Int
    ): List<ShopModel>?

    suspend fun getStoresStock(
        itemId: Id,
        coordinates: LatLng
    ): Result<List<ShopInfo>?>

    suspend fun getStoreInfoById(
        storeId: String,
        country: String,
        language: String
    ): Result<ShopInfo?>
}
