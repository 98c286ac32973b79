/*
 * Only the five Shop fields, returned by findShopsByLocation; address precedes city here, unlike
 * ShopInfo.
 */
package com.pelmebex.activities.shoplocator.domain.model

import com.google.android.gms.maps.model.LatLng

data class ShopModel(
    override val address: String,
    override val city: String,
    override val telephone: String?,
    override val mapPosition: LatLng,
    override val distance: Double
): Shop
