/*
 * Declares geocoding between address text and coordinates: one forward lookup returns null on no
 * match, one throws, and one reverse lookup returns addresses.
 */
package com.pelmebex.core.location.data

import android.location.Address
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import java.io.IOException

interface GeocodingProvider {
    fun getFromLocationName(address: String): LatLng?

    @Throws(IOException::class)
    fun getLocationFromAddress(address: String): LatLng

    /**
     * The list may be null or hold fewer than maxResults addresses.
     */
    @Throws(IOException::class)
    fun getAddressFromLocation(
        latLng: Location,
        maxResults: Int,
    ): MutableList<Address>?
}
