@file:JvmName("LocationFactories")

package com.inqbarna.iqlocation

import android.content.Context

/**
 * Creates a [LocationHelperFactory] using default values:
 *
 * - Intermediate location: precision of around 1 block. 15 seconds intervals and 5 seconds for fastest update.
 * - Battery saver location: the builder's default configuration.
 * - Fast location: high precision and fast updates.
 *
 *  @param [context] is used to build the location helper.
 *  @param [googleAPIKey] The Google API KEY. If null, no key is set on the builders.
 */
@Suppress("FunctionName")
@JvmOverloads
fun defaultLocationFactory(context: Context, googleAPIKey: String? = null): LocationHelperFactory {
    // Each call returns a new factory that keeps only the application context, so passing an
    // Activity does not retain it.
    return LocationHelperDefaultFactory(context, googleAPIKey)
}
