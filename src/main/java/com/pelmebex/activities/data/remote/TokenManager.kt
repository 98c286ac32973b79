/*
 * Attaches a bearer access token to outgoing OkHttp requests and renews tokens through
 * OAuthService when they expire or a request is rejected. As an Interceptor, it reads the stored
 * access token and refreshes it first if its JWT expiry has passed. If no usable token results,
 * the request is sent unchanged. As an Authenticator, it refreshes once per failed request and
 * retries with the new header. Both tokens live in TokenPrefs and are written together by
 * saveToken, and an expired refresh token starts a background logout instead of a network call.
 */
package com.pelmebex.activities.data.remote

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.pelmebex.activities.Mockable
import com.pelmebex.activities.client.account.login.domain.usecase.LogoutUseCase
import com.pelmebex.activities.client.preferences.UserSecuredData
import com.pelmebex.activities.domain.model.OAuthTokenModel
import com.pelmebex.activities.domain.service.OAuthService
import com.pelmebex.activities.domain.usecase.NoParameter

import dagger.Lazy

import hu.akarnokd.rxjava.interop.RxJavaInterop

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

import rx.Completable

import timber.log.Timber

@Mockable
class TokenManager(
    oAuthServiceLazy: Lazy<OAuthService>,
    private val userSecureDataLazy: Lazy<UserSecuredData>,
    private val logoutUseCaseLazy: Lazy<LogoutUseCase>
) : Interceptor, Authenticator {

    /**
     * Dependencies arrive through dagger Lazy and are resolved only on first use, not when
     * TokenManager is constructed.
     */
    private val oAuthService by lazy { oAuthServiceLazy.get() }

    private val prefs = TokenPrefs()

    private val userSecuredData by lazy { userSecureDataLazy.get() }

    private val logoutUseCase by lazy { logoutUseCaseLazy.get() }

    override fun intercept(chain: Interceptor.Chain): Response {

        // When no access token is stored, restoreAccessToken logs an error and the request goes
        // out with no Authorization header.
        val response = restoreAccessToken()?.let { accessToken ->
            val freshAccessToken = checkTokenExpired(accessToken)
                ?: return chain.proceed(chain.request())
            // Reached only with an unexpired token or one just refreshed; if refreshing fails, the
            // early return above sends the original request bare.
            val request = chain.request().newBuilder()
                .addHeader("Authorization", "Bearer $freshAccessToken")
                .build()
            chain.proceed(request)
        }

        return response ?: chain.proceed(chain.request())
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.w("Detected authentication error ${response.code}")
        val priorResponse = response.priorResponse
        if (priorResponse != null) {
            // A retry was already made for this request; fail fast instead of retrying again.
            Timber.e(
                "Won't authenticate, because we already tried with header: %s",
                priorResponse.header("Authorization")
            )
            return null
        }
        // header() replaces any Authorization value already on the failed request rather than
        // adding a second one; a null token makes OkHttp stop and hand back the 401.
        return refreshToken()?.let {
            return response.request.newBuilder()
                .header("Authorization", "Bearer $it").build()
        }
    }

    fun getAccessToken(): String? {
        return prefs.accessToken
    }

    fun getRefreshToken(): String? {
        return prefs.refreshToken
    }

    fun refreshToken(): String? {
        val refreshTokenValue = getRefreshToken()
        if (refreshTokenValue == null) {
            val exception = RuntimeException("Invalid refresh token")
            Timber.e(
                exception,
                "Refresh token is null. This will cause an http error 401"
            )
            return null
        } else if (isTokenExpired(refreshTokenValue)) {
            val exception = RuntimeException("Invalid refresh token")
            Timber.e(
                exception,
                "Refresh token is expired. This will cause an http error 401"
            )
            // The refresh token can no longer work, so the session is ended in the background
            // while this method returns null at once.
            forceLogout()
            return null
        }
        Timber.d("Refresh token...")
        return try {
            // runBlocking blocks the calling OkHttp thread until the suspend refresh and the save
            // finish, so the caller gets the new token synchronously.
            runBlocking {
                val newToken = oAuthService.refreshToken(refreshTokenValue)
                saveToken(newToken)
                Timber.d("Refresh token OK")
                // Reads the token back from prefs rather than from newToken, so the value returned
                // is the one just committed.
                getAccessToken()
            }
        } catch (t: Throwable) {
            Timber.e(t, "Failed to refresh token. This will cause an http error 401.")
            null
        }
    }

    fun logout() {
        // Clears only the stored tokens; logoutUseCase is not called here.
        prefs.clear()
    }

    suspend fun getToken(userName: String, password: String) {
        val tokenModel = oAuthService.getToken(userName, password)
        saveToken(tokenModel)
    }

    /**
     * Failures from getToken reach subscribers as onError of the RxJava 1 Completable.
     */
    fun getTokenCompletable(userName: String, password: String): Completable {
        return RxJavaInterop.toV1Completable(
            rxCompletable { getToken(userName, password) }
        )
    }

    suspend fun getOAuthTokenIfNeeded(mangoUser: String, mangoToken: String) {
        val currentToken = prefs.accessToken
        // Tokens are fetched only when none is stored; failures are logged and swallowed, so
        // callers cannot tell success from failure.
        if (currentToken.isNullOrEmpty()) {
            try {
                getToken(mangoUser, mangoToken)
                Timber.d("OAuth token acquired from old!")
            } catch (t: Throwable) {
                Timber.e(t, "Error refreshing OAuth token")
            }
        }
    }

    fun isRefreshTokenExpired(): Boolean {
        val token = getRefreshToken()
        return token != null && isTokenExpired(token = token)
    }

    fun isAuthorizationDataValid(): Boolean {
        val accessToken = getAccessToken()
        if (accessToken.isNullOrBlank()) return false

        val refreshToken = getRefreshToken()
        if (refreshToken.isNullOrBlank() || isRefreshTokenExpired()) return false

        return true
    }

    /**
     * Example: expiry 12:00 with guardTimeInMinutes 5 gives 11:55, so at 11:56 this returns true;
     * a missing token, or one with no readable expiry, returns false.
     */
    fun accessTokenWillExpire(guardTimeInMinutes: Long): Boolean {
        val currentAccessToken = getAccessToken()
        val expireOn = currentAccessToken?.let { extractExpirationTimeFromToken(it) }?.let {
            it.minus(guardTimeInMinutes, ChronoUnit.MINUTES)
        } ?: return false
        return Instant.now().isAfter(expireOn)
    }

    private fun checkTokenExpired(oAuthToken: String): String? {
        if (isTokenExpired(oAuthToken)) {
            Timber.d("Access token expired")
            return refreshToken()
        }
        return oAuthToken
    }

    private fun saveToken(oauthToken: OAuthTokenModel) {
        // Both tokens go into one bulk edit so they are committed as a pair; on an exception the
        // edit is cancelled and the exception rethrown.
        prefs.beginBulkEdit()
        try {
            prefs.accessToken = oauthToken.accessToken
            prefs.refreshToken = oauthToken.refreshToken
        } catch (exception: Exception) {
            prefs.cancelBulkEdit()
            throw exception
        }
        prefs.commitBulkEdit()
    }

    private inline fun restoreAccessToken(): String? {
        return getAccessToken()?.let { accessToken ->
            return accessToken
        } ?: null.logAccessToken()
    }

    private inline fun String?.logAccessToken(): String? {
        if (this == null) {
            val exception = RuntimeException("Invalid access token")
            Timber.e(
                exception,
                "Access token is null. This will cause an http error 401."
            )
        }
        return this
    }

    private fun extractExpirationTimeFromToken(token: String): Instant? {
        return try {
            val timeInMillis = JWT(token).expiresAt?.time

            // Null when the JWT has no expiry claim; a string that cannot be decoded as a JWT also
            // gives null.
            return timeInMillis?.let { Instant.ofEpochMilli(it) }
        } catch (exception: DecodeException) {
            null
        }
    }

    private fun isTokenExpired(token: String): Boolean {
        // An unknown expiry counts as not expired, so such a token is sent as is and any refresh
        // waits for a 401.
        return extractExpirationTimeFromToken(token)?.let { tokenExpirationDate ->
            Instant.now().isAfter(tokenExpirationDate)
        } ?: false
    }

    private fun forceLogout() {
        // Launched in GlobalScope without being awaited; logoutForced is set only after the logout
        // Completable completes, not when it fails.
        GlobalScope.launch {
            logoutUseCase.execute(NoParameter).await()
            userSecuredData.logoutForced = true
        }
    }

}
