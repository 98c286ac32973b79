/*
 * Fetches a country's partner returns data as a JSON list from a static file named by the country
 * id.
 */
package com.pelmebex.activities.client.mypurchases.data.remote

import com.pelmebex.activities.client.mypurchases.data.model.ReturnsDataValues
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ReturnsMethodsDataAPI {
    /**
     * The leading slash makes this path start at the host root, ignoring any path in the base URL.
     */
    @GET("/static/assets/partnerReturns/partner-returns_{country_id}.json")
    fun getDataByCountry(@Path("country_id") countryId: String): Call<List<ReturnsDataValues>>
}
