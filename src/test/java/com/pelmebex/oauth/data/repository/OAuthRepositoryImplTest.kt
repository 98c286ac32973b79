package com.pelmebex.oauth.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.oauth.data.di.OauthAPIModule
import com.pelmebex.oauth.data.local.datasource.impl.OAuthDAOImpl
import com.pelmebex.oauth.data.remote.datasource.impl.OAuthNetworkDatasourceImpl
import com.pelmebex.oauth.data.remote.interceptor.WebCookiesInterceptor
import com.pelmebex.oauth.domain.usecase.UserInfo
import com.pelmebex.testing.jacksonConverter
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Session upkeep: the token tasks run at start-up (anonymous token, refresh) over the real OAuth APIs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OAuthRepositoryImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The server starts as the instance is built. JUnit makes a new instance for each test, so
     * each test gets its own server, and tearDown shuts it down.
     */
    private val server = MockWebServer().apply { start() }
    // The app keeps these in an encrypted file (Android keystore); plain preferences stand in here.
    private val dao = OAuthDAOImpl { context.getSharedPreferences("oauth.test", Context.MODE_PRIVATE) }
    private var anonymousId: String? = null
    /**
     * Both APIs share the server's base URL and a cookie interceptor over the same DAO. Only the
     * first is given the OAuth credential, and the refresh test tells the two APIs apart by
     * whether that Authorization header is present.
     */
    private val repository = OAuthRepositoryImpl(
        dao,
        jacksonConverter().let { converter ->
            OAuthNetworkDatasourceImpl(
                OauthAPIModule.provideOAuthAPI(server.url("/"), OkHttpClient(), converter,
                    OauthAPIModule.provideOAuthCredential(), WebCookiesInterceptor(dao)),
                OauthAPIModule.provideBasicOAuthAPI(server.url("/"), OkHttpClient(), converter, WebCookiesInterceptor(dao)),
            )
        },
        object : UserInfo {
            override fun isLogged() = false
            override suspend fun updateAnonymousId(anonymousId: String?) { this@OAuthRepositoryImplTest.anonymousId = anonymousId }
        },
    )

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds a token response body, adding anonymous_id only when anonymous is given. For example,
     * tokens("a", "r", "A1") gives {"access_token":"a","refresh_token":"r","anonymous_id":"A1"},
     * while tokens("a", "r") stops after refresh_token.
     */
    private fun tokens(access: String, refresh: String, anonymous: String? = null) = MockResponse().setBody(
        """{"access_token":"$access","refresh_token":"$refresh"${anonymous?.let { ""","anonymous_id":"$it"""" } ?: ""}}"""
    )

    @Test
    fun anonymousTokenIsFetchedAndStoredWithTheAnonymousId() = runTest {
        server.enqueue(tokens("anon-acc", "anon-ref", anonymous = "A1"))

        // Only the access token is returned. The next line checks the other effects: the refresh
        // token is stored and A1 reaches UserInfo.
        assertEquals("anon-acc", repository.createAnonymousToken())

        assertEquals("anon-ref" to "A1", repository.getRefreshToken() to anonymousId)
        val request = server.takeRequest()
        // The anonymous grant is sent as a query parameter on the token path and signed with the
        // client credential.
        assertEquals("/ws-mngidp/oauth/token?grant_type=anonymous", request.path)
        assertEquals(OauthAPIModule.provideOAuthCredential(), request.getHeader("Authorization"))
    }

    @Test
    fun refreshUsesClientCredentialsOnlyForLoggedUsers() = runTest {
        // Seeds the stored tokens, so the first refresh has old-ref to send.
        repository.saveTokens("old-acc", "old-ref")
        server.enqueue(tokens("acc2", "ref2"))
        server.enqueue(tokens("acc3", "ref3"))

        assertEquals("acc2", repository.refreshToken(isUserLogged = true))
        val logged = server.takeRequest()
        // The refresh token travels as a form-encoded body.
        assertEquals("refresh_token=old-ref", logged.body.readUtf8())
        assertEquals(OauthAPIModule.provideOAuthCredential(), logged.getHeader("Authorization"))

        assertEquals("acc3", repository.refreshToken(isUserLogged = false))
        val guest = server.takeRequest()
        // The second refresh sends ref2, which proves that the first refresh stored the refresh
        // token it received.
        assertEquals("refresh_token=ref2", guest.body.readUtf8())
        // A guest refresh goes through the API that was built without the credential, so no
        // Authorization header is sent.
        assertNull(guest.getHeader("Authorization"))
        assertEquals("acc3" to "ref3", repository.getAccessToken() to repository.getRefreshToken())
    }

    @Test
    fun failedOrImpossibleRefreshGivesNullAndKeepsTheTokens() = runTest {
        // With no refresh token stored, the repository sends nothing and returns null.
        assertNull(repository.refreshToken(isUserLogged = true))
        assertEquals(0, server.requestCount)

        repository.saveTokens("acc", "ref")
        server.enqueue(MockResponse().setResponseCode(400))
        // A 400 answer gives null and leaves the saved pair as it was.
        assertNull(repository.refreshToken(isUserLogged = false))
        assertEquals("acc" to "ref", repository.getAccessToken() to repository.getRefreshToken())
    }
}
