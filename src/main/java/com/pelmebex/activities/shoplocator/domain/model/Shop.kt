/*
 * Fields common to ShopModel and ShopInfo, letting either be handled as a Shop.
 */
package com.pelmebex.activities.shoplocator.domain.model

import com.google.android.gms.maps.model.LatLng

interface Shop {
    val city: String
    val address: String
    val telephone: String?
    val mapPosition: LatLng
    val distance: Double
}
