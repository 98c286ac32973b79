/*
 * Adds store detail to the Shop fields: size pairs, postal code, weekly TimeSchedule list,
 * optional shopping-centre name, collections and a corner flag.
 */
package com.pelmebex.activities.shoplocator.domain.model

import com.google.android.gms.maps.model.LatLng

data class ShopInfo(
    override val city: String,
    override val address: String,
    override val telephone: String?,
    override val mapPosition: LatLng,
    override val distance: Double,
    val sizes: List<Pair<String, String>>,
    val postalCode: String,
    val timeSchedule: List<TimeSchedule>,
    val shoppingCenter: String?,
    val collections: List<String>,
    val isCorner: Boolean
) : Shop
