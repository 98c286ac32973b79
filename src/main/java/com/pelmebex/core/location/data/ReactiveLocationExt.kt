package com.pelmebex.core.location.data

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.reactive.publish
import org.reactivestreams.Publisher

/**
 * Emits one LatLng then completes; Java callers may omit dispatcher, which defaults to IO.
 */
@JvmOverloads
fun lookupReverseNameLocation(
    name: String,
    geocodingProvider: GeocodingProvider,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
): Publisher<LatLng> = publish(dispatcher) { send(
        geocodingProvider.getLocationFromAddress(name)
) }
