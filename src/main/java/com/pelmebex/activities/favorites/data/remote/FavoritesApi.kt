/*
 * Retrofit contract for the favorites sync endpoint, which posts a request body and receives the
 * server's favorites.
 */
package com.pelmebex.activities.favorites.data.remote

import com.pelmebex.activities.favorites.data.remote.model.FavoritesSyncRequest
import com.pelmebex.activities.favorites.data.remote.model.FavoritesSyncResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FavoritesApi {

    /**
     * Returns an unexecuted Call, so callers must execute or enqueue it.
     */
    @POST("ws-favorites/favorites/v2/favoritesSec/sync")
    fun syncFavourites(
        @Body request: FavoritesSyncRequest
    ): Call<List<FavoritesSyncResponse>>
}
