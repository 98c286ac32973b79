package com.inqbarna.iqlocation

import android.location.Location

/**
 * This sealed class is used internally to manage the fact that you can obtain a
 * valid location or a [LocationHelper.LocationHelperError]
 */
internal sealed class LocationValue {

    /**
     * Exactly one of these two cases holds, so a when over them needs no else branch.
     */
    class Value(val location: Location) : LocationValue()

    class Error(val error: LocationHelper.LocationHelperError) : LocationValue()
}
