/*
 * Implements OAuthService over OAuthAPI, fixing each request's OAuth2 grant_type and suspending
 * until the Retrofit call completes, then mapping the response to the domain token model.
 */
package com.pelmebex.oauth.data.remote

import com.pelmebex.oauth.data.remote.model.toOAuthTokenModel
import com.pelmebex.oauth.domain.model.OAuthTokenModel
import com.pelmebex.oauth.domain.service.OAuthService
import javax.inject.Inject
import retrofit2.await

class OAuthServiceImpl @Inject constructor(private val OAuthAPI: OAuthAPI) : OAuthService {

    override suspend fun getToken(userName: String, password: String): OAuthTokenModel {
        val call = OAuthAPI.getToken("password", userName, password)
        // await throws on a failed request or non-2xx status, so errors reach the caller.
        return call.await().toOAuthTokenModel()
    }

    override suspend fun refreshToken(refreshToken: String): OAuthTokenModel {
        val call = OAuthAPI.refreshToken("refresh_token", refreshToken)
        return call.await().toOAuthTokenModel()
    }

}
