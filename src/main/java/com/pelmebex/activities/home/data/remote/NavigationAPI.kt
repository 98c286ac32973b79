/*
 * Retrofit declaration of the navigation tree request; both path segments come from the caller,
 * and the returned Call is executed elsewhere.
 */
package com.pelmebex.activities.home.data.remote

import com.pelmebex.activities.home.data.model.NavigationResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface NavigationAPI {
    @GET("navigation/v1/{countryMangoCode}/{languageMangoCode}/")
    fun getNavigationTree(
        @Path("countryMangoCode") countryMangoCode: String,
        @Path("languageMangoCode") mangoLanguage: String
    ): Call<NavigationResponse>
}
