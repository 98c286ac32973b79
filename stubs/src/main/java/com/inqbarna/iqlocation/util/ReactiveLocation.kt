// Stand-in for the InQBarna location library (com.inqbarna.util:rxlocation), written from the app's
// callers: the locations of a LocationHelper as a Reactive Streams publisher.
package com.inqbarna.iqlocation.util

import android.location.Location
import com.inqbarna.iqlocation.LocationHelper
import kotlinx.coroutines.reactive.asPublisher
import org.reactivestreams.Publisher

object ReactiveLocation {
    @JvmStatic
    fun publishLocations(helper: LocationHelper): Publisher<Location> = helper.getLocation().asPublisher()
}
