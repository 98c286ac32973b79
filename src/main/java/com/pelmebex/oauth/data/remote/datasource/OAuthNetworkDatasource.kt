/*
 * Suspending contract for getting an anonymous token or refreshing a token, where login state
 * picks the path.
 */
package com.pelmebex.oauth.data.remote.datasource

import com.pelmebex.oauth.data.remote.response.TokenResponse

interface OAuthNetworkDatasource {
    suspend fun getAnonymousToken(): TokenResponse
    suspend fun refreshToken(refreshToken: String, isUserLogged: Boolean): TokenResponse
}
