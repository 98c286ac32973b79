/*
 * Attaches a bearer access token to outgoing OkHttp requests and renews it with the stored refresh
 * token. Renewal happens before sending when the token's JWT expiry has passed, and again after a
 * 401 through the authenticator. Both tokens live in TokenPrefs, and every read goes back to them,
 * so intercept, authenticate and the public helpers share that one state. A refresh blocks the
 * calling thread on the suspending OAuthService call, and an expired refresh token starts a
 * background logout.
 */
package com.pelmebex.oauth.data.remote

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.pelmebex.core.client.preferences.UserSecuredData
import com.pelmebex.oauth.domain.interactors.LogoutInteractor
import com.pelmebex.oauth.domain.model.OAuthTokenModel
import com.pelmebex.oauth.domain.service.OAuthService
import dagger.Lazy
import hu.akarnokd.rxjava.interop.RxJavaInterop
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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

class TokenManager(
    oAuthServiceLazy: Lazy<OAuthService>,
    private val userSecureDataLazy: Lazy<UserSecuredData>,
    private val logoutUseInteractor: LogoutInteractor,
) : Interceptor, Authenticator {
    /**
     * Resolved from the Dagger Lazy only on first use, so the service isn't built when this
     * manager is constructed.
     */
    private val oAuthService: OAuthService by lazy { oAuthServiceLazy.get() }
    private val prefs = TokenPrefs()
    private val userSecuredData: UserSecuredData by lazy { userSecureDataLazy.get() }

    override fun intercept(chain: Interceptor.Chain): Response {
        var token = getAccessToken()
        if (token == null) {
            // There is no reason to believe the request will work
            Timber.e(RuntimeException("Invalid access token"), "Access token is null. This will cause an http error 401.")
        }
        val newRequest: Request?
        if (token != null) {
            if (isTokenExpired(token)) {
                Timber.d("Access token expired")

                // If the refresh yields nothing, the original request goes out without an
                // Authorization header, and the resulting 401 reaches authenticate.
                token = refreshToken() ?: return chain.proceed(chain.request())
            }
            newRequest = chain.request().newBuilder()
                .addHeader("Authorization", "Bearer $token")
                .build()
        } else {
            newRequest = chain.request()
        }

        val response = chain.proceed(newRequest ?: chain.request())
        return response
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.w("Detected authentication error " + response.code)
        if (response.priorResponse != null) {
            // We already tried to auth with this request, but we got 401 again, so
            // we give up. Otherwise we'd get stuck in an infinite loop.
            Timber.e("Won't authenticate, because we already tried with header: %s", response.priorResponse?.header("Authorization"))
            return null
        }
        val token = refreshToken()
        // header() replaces the failed request's Authorization value rather than adding a second
        // one; returning null makes OkHttp hand back the 401.
        return token?.let { response.request.newBuilder().header("Authorization", "Bearer $it").build() }
    }

    fun refreshToken(): String? {
        val refreshToken = getRefreshToken()
        if (refreshToken == null) {
            Timber.e(RuntimeException("Invalid refresh token"), "Refresh token is null. This will cause an http error 401")
            return null
        }
        if (isTokenExpired(refreshToken)) {
            // This means the user must manually login again
            Timber.e(RuntimeException("Invalid refresh token"), "Refresh token is expired. This will cause an http error 401")
            // The logout runs asynchronously, so this returns null before it has finished.
            forceLogout()
            return null
        }

        Timber.d("Refresh token...")
        return try {
            // runBlocking bridges the suspending service call into OkHttp's synchronous callbacks,
            // holding the current thread until the refresh completes.
            runBlocking {
                val response = oAuthService.refreshToken(refreshToken)
                saveToken(response)
                Timber.d("Refresh token OK")
                // The result is read back from prefs after saving, not taken from the response
                // directly.
                getAccessToken()
            }
        } catch (e: Throwable) {
            Timber.e(e, "Failed to refresh token. This will cause an http error 401.")
            // Any failure, network errors included, becomes null, so callers carry on without a
            // fresh token.
            null
        }
    }

    fun logout() {
        prefs.clear()
    }

    suspend fun obtainAndSaveToken(userName: String, password: String) {
        val response = oAuthService.getToken(userName, password)
        saveToken(response)
    }

    fun obtainAndSaveTokenCompletable(userName: String, password: String): Completable {
        return RxJavaInterop.toV1Completable(
            rxCompletable {
                obtainAndSaveToken(userName, password)
            }
        )
    }

    /**
     * Calls the authentication server only if the token is not present in prefs
     */
    suspend fun getOAuthTokenIfNeeded(mangoUser: String, mangoToken: String) {
        // Check if token is present
        if (prefs.accessToken.isNullOrEmpty()) {
            try {
                obtainAndSaveToken(mangoUser, mangoToken)
                Timber.d("OAuth token acquired from old!")
            } catch (e: Throwable) {
                // Failures are only logged, so callers can't tell whether a token was obtained.
                Timber.e(e, "Error refreshing OAuth token")
            }
        }
    }

    fun getAccessToken(): String? {
        return prefs.accessToken
    }

    fun getRefreshToken(): String? {
        return prefs.refreshToken
    }

    fun isRefreshTokenExpired(): Boolean {
        val refreshToken = getRefreshToken()
        // A missing refresh token counts as not expired; isAuthorizationDataValid checks presence
        // separately.
        return refreshToken?.let { isTokenExpired(it) } ?: false
    }

    fun isAuthorizationDataValid(): Boolean {
        return !getAccessToken().isNullOrBlank() && !getRefreshToken().isNullOrBlank() && !isRefreshTokenExpired()
    }

    fun accessTokenWillExpire(guardTimeInMinutes: Long): Boolean {
        val token = getAccessToken()
        val willExpire = if (token != null) {
            val expiration = extractExpirationTimeFromToken(token)
            expiration?.let {
                // Example: expiry 12:00 with a guard of 5 minutes gives 11:55, so at 11:56 this
                // returns true.
                val alertTime = it.minus(guardTimeInMinutes, ChronoUnit.MINUTES)
                Instant.now().isAfter(alertTime)
            } ?: false
        } else {
            false
        }
        return willExpire
    }

    private fun saveToken(oauthToken: OAuthTokenModel) {
        // Both tokens go into one bulk edit; on an exception it is cancelled, so neither value is
        // committed on its own.
        prefs.beginBulkEdit()
        try {
            prefs.accessToken = oauthToken.accessToken
            prefs.refreshToken = oauthToken.refreshToken
        } catch (e: Exception) {
            prefs.cancelBulkEdit()
            throw e
        }
        prefs.commitBulkEdit()
    }

    private fun extractExpirationTimeFromToken(token: String): Instant? {
        val expiration = try {
            // A string that doesn't decode as a JWT, or has no exp claim, yields null.
            JWT(token).expiresAt?.let { Instant.ofEpochMilli(it.time) }
        } catch (e: DecodeException) {
            null
        }
        return expiration
    }

    private fun isTokenExpired(token: String): Boolean {
        val expiration = extractExpirationTimeFromToken(token)
        // A null expiry counts as not expired, so such a token is still sent and any refresh waits
        // for a 401.
        val expired = expiration?.let { Instant.now().isAfter(it) } ?: false
        return expired
    }

    private fun forceLogout() {
        // Fire-and-forget on GlobalScope: nothing waits for or cancels this job.
        GlobalScope.launch {
            logoutUseInteractor.invoke()
            userSecuredData.setLogoutForced(true)
        }
    }
}
