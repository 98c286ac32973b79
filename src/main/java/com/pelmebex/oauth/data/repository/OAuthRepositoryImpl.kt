/*
 * Keeps OAuth tokens in a local store and gets new ones from the network, saving them back to that
 * store. Token reads and the validity check go straight to the DAO, while writes switch to the IO
 * dispatcher. The anonymous-token and refresh flows both save the returned pair through saveTokens
 * and turn any non-cancellation failure into null.
 */
package com.pelmebex.oauth.data.repository

import com.pelmebex.oauth.data.local.datasource.OAuthDAO
import com.pelmebex.oauth.data.remote.datasource.OAuthNetworkDatasource
import com.pelmebex.oauth.domain.model.hasExpired
import com.pelmebex.oauth.domain.repository.OAuthRepository
import com.pelmebex.oauth.domain.usecase.UserInfo
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OAuthRepositoryImpl @Inject constructor(
    private val oAuthDAO: OAuthDAO,
    private val oAuthNetworkDatasource: OAuthNetworkDatasource,
    private val userInfo: UserInfo
) : OAuthRepository {

    override fun getAccessToken(): String? = oAuthDAO.accessToken
    override fun getRefreshToken(): String? = oAuthDAO.refreshToken

    /**
     * True only when a non-empty access token exists and a non-empty refresh token gives
     * hasExpired as false; a null or empty refresh token makes the ?. chain yield null, and null
     * == false is false.
     */
    override fun getValidTokens() =
        !oAuthDAO.accessToken.isNullOrEmpty() &&
            oAuthDAO.refreshToken.takeUnless { it.isNullOrEmpty() }?.hasExpired == false

    override suspend fun saveTokens(accessToken: String?, refreshToken: String?) =
        withContext(Dispatchers.IO) {
            oAuthDAO.accessToken = accessToken
            oAuthDAO.refreshToken = refreshToken
        }

    override suspend fun saveTokenCookies(
        accessToken: String?,
        refreshToken: String?,
        tokenExpiration: String?
    ) = withContext(Dispatchers.IO) {
        // Each value is stored as a name=value string, which getCookiesForWeb hands back
        // unchanged.
        oAuthDAO.authTokenCookie = "auth-token=$accessToken"
        oAuthDAO.refreshTokenCookie = "refresh-token=$refreshToken"
        oAuthDAO.expirationDateCookie = "token-expiration=$tokenExpiration"
    }

    override suspend fun removeTokens() = withContext(Dispatchers.IO) {
        oAuthDAO.accessToken = null
        oAuthDAO.refreshToken = null
    }

    override suspend fun createAnonymousToken(): String? {
        // Cancellation is propagated; any other failure yields null.
        val result: Result<String?> = try {
            Result.success(
                oAuthNetworkDatasource.getAnonymousToken().also {
                    // Saving comes before the let, so the result is the access token read back
                    // from the DAO, not from the response.
                    saveTokens(it.accessToken, it.refreshToken)
                    userInfo.updateAnonymousId(it.anonymousId)
                }.let { getAccessToken() }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.getOrNull()
    }

    override suspend fun refreshToken(isUserLogged: Boolean): String? {
        // Cancellation is propagated; any other failure yields null.
        val result: Result<String?> = try {
            Result.success(
                withContext(Dispatchers.IO) {
                    // With no stored refresh token the !! throws, and the Throwable catch turns
                    // that into null.
                    oAuthNetworkDatasource.refreshToken(
                        oAuthDAO.refreshToken!!,
                        isUserLogged
                    ).also {
                        saveTokens(it.accessToken, it.refreshToken)
                    }.let { it.accessToken }
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.getOrNull()
    }

    /**
     * Cookies come out client id first and expiration last, skipping unset ones; an empty store
     * gives an empty list.
     */
    override suspend fun getCookiesForWeb() = buildList {
        oAuthDAO.clientIdCookie?.let { add(it) }
        oAuthDAO.anonymousIdCookie?.let { add(it) }
        oAuthDAO.refreshTokenCookie?.let { add(it) }
        oAuthDAO.authTokenCookie?.let { add(it) }
        oAuthDAO.expirationDateCookie?.let { add(it) }
    }
}
