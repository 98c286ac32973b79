/*
 * Retrofit endpoint that loads shops with a GET to secureIphone.faces, sending an accion query
 * parameter and an API version header.
 */
package com.pelmebex.activities.inspiration.home.data.remote

import com.pelmebex.activities.inspiration.home.data.model.ShopResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface MangoShopsAPI {
    @GET("secureIphone.faces")
    @Headers("MNG-Api-Version: 2")
    fun getShops(@Query("accion")  action: String): Call<ShopResponse>
}
