/*
 * Declares the endpoint that looks up page info for URLs under a country ISO path segment.
 */
package com.pelmebex.activities.deeplink.data.remote

import com.pelmebex.activities.deeplink.data.remote.model.PageInfoUrlResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopTranslatorAPI {

    /**
     * urls is a normal query parameter, so Retrofit percent-encodes it.
     */
    @GET("ws-url-reader/shop/pageinfo/urls/{countryIso}")
    fun getBrandIdInfo(
        @Path("countryIso") countryIso: String,
        @Query("urls") urls: String
    ): Call<List<PageInfoUrlResponse>>
}
