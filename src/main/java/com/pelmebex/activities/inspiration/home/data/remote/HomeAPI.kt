/*
 * Declares the Retrofit call for the home endpoint, putting the country and language into the path
 * and passing the query and header maps the caller builds; the body comes back unparsed as
 * ResponseBody.
 */
package com.pelmebex.activities.inspiration.home.data.remote

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface HomeAPI {
    @GET(value = "/home/v2/{countryCode}/{langCode}/")
    fun fetchHomes(
        @Path(value = "countryCode") countryCode: String,
        @Path(value = "langCode") langCode: String,
        @QueryMap extraParams: MutableMap<String, Any>,
        @HeaderMap extraHeaders: MutableMap<String, String>
    ): Call<ResponseBody>
}
