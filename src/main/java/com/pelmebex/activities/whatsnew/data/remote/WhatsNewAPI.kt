/*
 * Retrofit interface whose one GET uses an absolute URL, so the module's base URL is not used for
 * it.
 */
package com.pelmebex.activities.whatsnew.data.remote

import com.pelmebex.activities.whatsnew.data.model.NewsResponse
import retrofit2.Call
import retrofit2.http.GET

interface WhatsNewAPI {

    @GET("https://static.shop.example/images/splash/whatsnew/whatsnew.json")
    fun getNews(): Call<List<NewsResponse>>

}
