/*
 * Declares the Retrofit calls to the OAuth token endpoint, one for the initial password grant and
 * one for refresh.
 */
package com.pelmebex.activities.data.remote

import com.pelmebex.activities.data.remote.model.OAuthTokenResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface OAuthAPI {
    /**
     * Form-encoded POST to a relative path with no leading slash, so Retrofit appends it to the
     * base URL's path; the username field carries customerId and the password field carries
     * appToken.
     */
    @Headers("X-Akamai-Protect: true")
    @FormUrlEncoded
    @POST(OAuthAPI.MNG_IDP_WS_URL + "/oauth/token")
    fun getToken(
        @Field("grant_type") grantType: String,
        @Field("username") customerId: String,
        @Field("password") appToken: String
    ): Call<OAuthTokenResponse>

    @Headers("X-Akamai-Protect: true")
    @FormUrlEncoded
    @POST(OAuthAPI.MNG_IDP_WS_URL + "/oauth/token")
    fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Call<OAuthTokenResponse>

    companion object {
        private const val MNG_IDP_WS_URL = "ws-mngidp"
    }
}
