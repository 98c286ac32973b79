/*
 * Implements GeocodingProvider over one platform Geocoder created from the app context. Each
 * forward lookup asks for up to five matches, drops any that lack latitude or longitude, and
 * converts the first remaining match to LatLng.
 */
package com.pelmebex.core.location.data

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import java.io.IOException

class GeocodingProviderImpl(
    appContext: Context,
) : GeocodingProvider {
    private val coder: Geocoder = Geocoder(appContext)

    /**
     * A null result list throws NullPointerException, and a list with no usable coordinates throws
     * NoSuchElementException.
     */
    @Throws(IOException::class)
    override fun getLocationFromAddress(address: String): LatLng =
        coder.getFromLocationName(address, 5)!!
            .filter { it.hasLatitude() && it.hasLongitude() }
            .map { LatLng(it.latitude, it.longitude) }
            .first()

    /**
     * Returns null when the geocoder returns null or when no match has both coordinates.
     */
    override fun getFromLocationName(address: String): LatLng? =
        coder.getFromLocationName(address, 5)
            ?.filter { it.hasLatitude() && it.hasLongitude() }
            ?.map { LatLng(it.latitude, it.longitude) }
            ?.firstOrNull()

    @Throws(IOException::class)
    override fun getAddressFromLocation(
        latLng: Location,
        maxResults: Int,
    ): MutableList<Address>? = coder.getFromLocation(latLng.latitude, latLng.longitude, maxResults)
}
