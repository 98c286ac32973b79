/*
 * Copies selected cookies from successful responses into OAuthDAO and leaves the request and
 * response as they are. Each matching Set-Cookie header overwrites its DAO field with only its
 * name=value part.
 */
package com.pelmebex.oauth.data.remote.interceptor

import com.pelmebex.oauth.data.local.datasource.OAuthDAO
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class WebCookiesInterceptor @Inject constructor(
    private val oAuthDao: OAuthDAO
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Failed responses leave the stored cookies unchanged.
        if(response.isSuccessful) {
            // OkHttp matches the header name case-insensitively and returns each cookie as a
            // separate value.
            for (cookie in response.headers("set-cookie")) {
                when {
                    // Matching is by prefix, so "auth-token=abc; Path=/" stores "auth-token=abc",
                    // and a repeated cookie keeps the last value.
                    cookie.startsWith("anonymousId") -> oAuthDao.anonymousIdCookie = cookie.split(";").firstOrNull()
                    cookie.startsWith("auth-token") -> oAuthDao.authTokenCookie = cookie.split(";").firstOrNull()
                    cookie.startsWith("token-expiration") -> oAuthDao.expirationDateCookie = cookie.split(";").firstOrNull()
                    cookie.startsWith("client_id") -> oAuthDao.clientIdCookie = cookie.split(";").firstOrNull()
                    cookie.startsWith("refresh-token") -> oAuthDao.refreshTokenCookie = cookie.split(";").firstOrNull()
                }
            }
        }

        return response
    }
}
