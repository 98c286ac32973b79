/*
 * Contract for storing, refreshing, clearing and anonymously creating access and refresh tokens,
 * and for exposing them as web cookies; token reads are plain calls, while writes and network
 * operations suspend.
 */
package com.pelmebex.oauth.domain.repository

interface OAuthRepository {
    fun getAccessToken(): String?
    fun getRefreshToken(): String?
    fun getValidTokens(): Boolean
    suspend fun removeTokens()
    suspend fun refreshToken(isUserLogged: Boolean): String?
    suspend fun createAnonymousToken(): String?
    suspend fun saveTokens(
        accessToken: String?,
        refreshToken: String?
    )

        suspend fun getCookiesForWeb():List<String>
    suspend fun saveTokenCookies(
        accessToken: String?,
        refreshToken: String?,
        tokenExpiration: String?
    )
}
