/*
 * Declares two Retrofit POST calls to one token endpoint that differ only in the grant_type query
 * value, each returning an unexecuted Call.
 */
package com.pelmebex.oauth.data.remote.api

import com.pelmebex.oauth.data.remote.response.TokenResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface OAuthAPI {
    @Headers("X-Akamai-Protect: true")
    @POST("ws-mngidp/oauth/token?grant_type=anonymous")
    fun getAnonymousToken(): Call<TokenResponse>

    /**
     * Form encoding puts refresh_token in the request body, while grant_type stays in the URL
     * query.
     */
    @Headers("X-Akamai-Protect: true")
    @POST("ws-mngidp/oauth/token?grant_type=refresh_token")
    @FormUrlEncoded
    fun refreshToken(@Field("refresh_token") refreshToken: String): Call<TokenResponse>

    companion object {
        private const val MNG_IDP_WS_URL = "ws-mngidp"
    }
}
