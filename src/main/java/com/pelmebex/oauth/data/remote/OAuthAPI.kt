/*
 * Declares the Retrofit form posts to the token endpoint: one exchanges a customer id and app
 * token for tokens, the other exchanges a refresh token. Each returns an unexecuted Call.
 */
package com.pelmebex.oauth.data.remote

import com.pelmebex.oauth.data.remote.model.OAuthTokenResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface OAuthAPI {
    companion object {
        /**
         * Prefix joined into each path, so both methods post to ws-mngidp/oauth/token.
         */
        private const val MNG_IDP_WS_URL = "ws-mngidp"
    }

    @Headers("X-Akamai-Protect: true")
    @FormUrlEncoded
    @POST("$MNG_IDP_WS_URL/oauth/token")
    fun getToken(
        @Field("grant_type") grantType: String,
        @Field("username") customerId: String,
        @Field("password") appToken: String
    ):Call<OAuthTokenResponse>

    @Headers("X-Akamai-Protect: true")
    @FormUrlEncoded
    @POST("$MNG_IDP_WS_URL/oauth/token")
    fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ):Call<OAuthTokenResponse>
}
