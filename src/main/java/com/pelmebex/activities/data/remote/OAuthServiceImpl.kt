/*
 * Implements OAuthService by calling OAuthAPI with the standard OAuth 2.0 grant types. It suspends
 * until each call completes, then maps the response to the domain token model.
 */
package com.pelmebex.activities.data.remote

import com.pelmebex.activities.core.networking.await
import com.pelmebex.activities.data.remote.model.toOAuthTokenModel
import com.pelmebex.activities.domain.model.OAuthTokenModel
import com.pelmebex.activities.domain.service.OAuthService
import javax.inject.Inject

class OAuthServiceImpl @Inject constructor(private val api: OAuthAPI) : OAuthService {

    override suspend fun getToken(userName: String, password: String): OAuthTokenModel {
        return api.getToken("password", userName, password).await().toOAuthTokenModel()
    }

    override suspend fun refreshToken(refreshToken: String): OAuthTokenModel {
        // Only the refresh token is sent; no username or password is needed.
        return api.refreshToken("refresh_token", refreshToken).await().toOAuthTokenModel()
    }
}
