/*
 * Sends token requests to one of two injected OAuthAPI instances and suspends on each Retrofit
 * Call through await.
 */
package com.pelmebex.oauth.data.remote.datasource.impl

import com.pelmebex.core.network.await
import com.pelmebex.oauth.data.remote.api.OAuthAPI
import com.pelmebex.oauth.data.remote.datasource.OAuthNetworkDatasource
import com.pelmebex.oauth.data.remote.response.TokenResponse
import javax.inject.Inject
import javax.inject.Named

class OAuthNetworkDatasourceImpl @Inject constructor(
    private val oAuthAPI: OAuthAPI,
    @Named("AnonymousOauthApi") private val anonymousOauthApi: OAuthAPI,
) : OAuthNetworkDatasource {
    override suspend fun getAnonymousToken(): TokenResponse {
        return oAuthAPI.getAnonymousToken().await()
    }
    /**
     * Logged-out users refresh through the API bound to AnonymousOauthApi and logged-in users
     * through the default API, while the anonymous token fetch always uses the default one.
     */
    override suspend fun refreshToken(refreshToken: String, isUserLogged: Boolean): TokenResponse {
        return if (!isUserLogged) {
            anonymousOauthApi.refreshToken(refreshToken).await()
        } else {
            oAuthAPI.refreshToken(refreshToken).await()
        }
    }
}
