/*
 * Turns a Context into location services: a LocationHelper stream, the fused location client and a
 * GeocodingProviderImpl. It is a class rather than an object, so each factory built from it holds
 * a module instance.
 */
package com.pelmebex.activities.di.module

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.inqbarna.iqlocation.LocationHelper
import com.pelmebex.core.location.data.GeocodingProvider
import com.pelmebex.core.location.data.GeocodingProviderImpl
import dagger.Module
import dagger.Provides

@Module
class LocationProviderModule {

    /**
     * A location stream with the helper's default, battery-friendly request.
     */
    @Provides
    fun provideDefaultLocationHelper(context: Context): LocationHelper =
        LocationHelper.builder(context).build()

    @Provides
    fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Builds a new GeocodingProviderImpl on each call, as the binding carries no scope.
     */
    @Provides
    fun provideGeocodingProvider(context: Context): GeocodingProvider = GeocodingProviderImpl(context)
}
