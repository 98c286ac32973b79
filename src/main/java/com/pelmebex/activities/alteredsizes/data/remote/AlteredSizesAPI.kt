/*
 * Declares the Retrofit GET for altered sizes, with the country code filling the path segment of
 * the URL.
 */
package com.pelmebex.activities.alteredsizes.data.remote

import com.pelmebex.activities.alteredsizes.data.model.AlteredSizesResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface AlteredSizesAPI {
  @GET("/alteredSizes/v1/{countryCode}")
  fun getAlteredSizes(@Path("countryCode") countryCode: String): Call<AlteredSizesResponse>
}
