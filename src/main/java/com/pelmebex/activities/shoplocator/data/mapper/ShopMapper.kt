/*
 * Maps shop-locator responses to domain models: a store list into ShopInfo entries, a single store
 * into ShopModel, and schedules into TimeSchedule with dash-only hour pairs dropped. Both store
 * mappers round distance up to one decimal.
 */
package com.pelmebex.activities.shoplocator.data.mapper

import com.google.android.gms.maps.model.LatLng
import com.pelmebex.activities.shoplocator.data.model.StoreResponse
import com.pelmebex.activities.shoplocator.data.remote.HoursResponse
import com.pelmebex.activities.shoplocator.data.remote.SizeIdResponse
import com.pelmebex.activities.shoplocator.data.remote.StoreInfoResponse
import com.pelmebex.activities.shoplocator.data.remote.StoresInfoResponse
import com.pelmebex.activities.shoplocator.data.remote.TimeScheduleResponse
import com.pelmebex.activities.shoplocator.domain.model.ShopInfo
import com.pelmebex.activities.shoplocator.domain.model.ShopModel
import com.pelmebex.activities.shoplocator.domain.model.TimeSchedule

import java.math.BigDecimal
import java.math.RoundingMode

fun StoresInfoResponse.toStoresInfo() = stores.map(StoreInfoResponse::toStoreInfo)

fun StoreResponse.toShopModel() = ShopModel(
    address,
    city,
    telephone,
    LatLng(position.latitude, position.longitude),
    BigDecimal(position.distance.toString()).setScale(1, RoundingMode.UP).toDouble()
)

fun StoreInfoResponse.toStoreInfo(): ShopInfo {
    val address = this.address.address
    val city = this.address.city
    val phone = phone
    val position = LatLng(this.address.coordinates.latitude, this.address.coordinates.longitude)
    // Sizes become (id, name) pairs in the response order.
    val sizes = sizes.map { it.id to it.name }
    val distance = BigDecimal(this.address.coordinates.distance.toString()).setScale(1, RoundingMode.UP).toDouble()
    val postalCode = this.address.postalCode
    val timeSchedule = timeSchedule.map { it.toTimeSchedule() }
    val shoppingCenter = this.address.shoppingCenter
    val collections = collections
    val corner = isCorner

    // Arguments are positional and city comes before address, so this order must match ShopInfo's
    // constructor.
    return ShopInfo(city, address, phone, position, distance, sizes, postalCode, timeSchedule,
        shoppingCenter, collections, corner
    )
}

fun TimeScheduleResponse.toTimeSchedule(): TimeSchedule {
    val dayOfWeek = dayOfWeek
    // A day whose entries are all dash pairs ends up with an empty hours list rather than being
    // removed.
    val hours = timeList.filterNot(HoursResponse::isSplitShift).map { it.openHour to it.closeHour }
    return TimeSchedule(dayOfWeek, hours)
}

/**
 * True only when both hours, trimmed, are exactly "-"; a dash on just one side keeps the entry.
 */
fun HoursResponse.isSplitShift(): Boolean = openHour.trim() == "-" && closeHour.trim() == "-"
