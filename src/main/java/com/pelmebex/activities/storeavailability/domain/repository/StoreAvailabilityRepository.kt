/*
 * Domain contract for finding shops near a coordinate that have a product. Errors arrive inside
 * the Result.
 */
package com.pelmebex.activities.storeavailability.domain.repository

import com.google.android.gms.maps.model.LatLng
import com.pelmebex.activities.shoplocator.domain.model.ShopInfo
import com.pelmebex.product.domain.model.Id
import kotlin.Result

interface StoreAvailabilityRepository {

    suspend fun getStoresByCoordinates(
        productId: Id,
        location: LatLng
    ): Result<List<ShopInfo>?>
}
