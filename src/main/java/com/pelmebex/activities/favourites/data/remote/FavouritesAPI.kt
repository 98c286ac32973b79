/*
 * Retrofit interface with one POST that sends a SyncFavouritesRequest body and returns a Call.
 */
package com.pelmebex.activities.favourites.data.remote

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FavouritesAPI {

    @POST("ws-favorites/favorites/v1/favoritesSec/sync")
    fun syncFavourites(@Body request: SyncFavouritesRequest): Call<SyncFavouritesResponse>
}
