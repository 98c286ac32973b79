/*
 * Declares the Retrofit endpoint that fetches geofavourites for one store, putting the store id
 * into the request path.
 */
package com.pelmebex.activities.storefences.data.remote

import com.pelmebex.activities.storefences.data.models.GeoFavouritesResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface GeoFavouritesAPI {

    @GET("geofavourites/v1/{storeID}")
    fun getGeoFavourites(@Path("storeID")storeId: String):
            Call<GeoFavouritesResponse>
}
