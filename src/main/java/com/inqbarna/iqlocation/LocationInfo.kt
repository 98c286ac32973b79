/*
 * Holds one location result: a coordinate, a viewport, and optional bounds.
 */
package com.inqbarna.iqlocation

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class LocationInfo(viewPort: LatLngBounds, val latLng: LatLng, val latLngBounds: LatLngBounds?) {

    /**
     * Stores the constructor's viewPort argument; it is never null, unlike latLngBounds.
     */
    val latLngViewPort = viewPort

}
