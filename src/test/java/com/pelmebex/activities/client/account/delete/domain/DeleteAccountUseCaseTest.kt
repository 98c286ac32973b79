/*
 * Runs the account deletion use case over real user and OAuth repositories, with all three
 * customer APIs pointed at one MockWebServer and the collaborators these tests do not touch built
 * with the testing module's proxy helper. Tokens live in plain SharedPreferences through
 * OAuthDAOImpl, and the user lives in a MemoryStore seeded as customer C1. Each test saves tokens,
 * queues one response and calls the use case with a password. It then checks the result, the
 * recorded request, and whether the user and tokens remain: 204 gives Success and a logout, while
 * 422 with INVALID_PASSWORD gives PassError and keeps both.
 */
package com.pelmebex.activities.client.account.delete.domain

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.client.account.registry.domain.model.DeleteAccountResult
import com.pelmebex.activities.customer.data.UserRepositoryImpl
import com.pelmebex.activities.customer.data.di.CustomerDataSourceModule
import com.pelmebex.activities.customer.data.remote.datasource.impl.CustomerDataSourceImpl
import com.pelmebex.activities.customer.domain.usecase.LogoutUseCase
import com.pelmebex.activities.data.remote.AccessTokenAuthenticator
import com.pelmebex.activities.data.remote.AccessTokenInterceptor
import com.pelmebex.activities.di.ParsersModule
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.core.client.preferences.datastore.UserSchema
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.oauth.data.local.datasource.impl.OAuthDAOImpl
import com.pelmebex.oauth.data.remote.interceptor.WebCookiesInterceptor
import com.pelmebex.oauth.data.repository.OAuthRepositoryImpl
import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase
import com.pelmebex.oauth.domain.usecase.RefreshAccessTokenUseCase
import com.pelmebex.testing.MemoryStore
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.proxy
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeleteAccountUseCaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Started here because the API fields below call server.url while the instance is built, and
     * fields initialise in declaration order.
     */
    private val server = MockWebServer().apply { start() }
    private val converter = jacksonConverter()

    // The app keeps the tokens in an encrypted file (Android keystore); plain preferences stand in here.
    private val oAuthDao = OAuthDAOImpl { context.getSharedPreferences("oauth.test", Context.MODE_PRIVATE) }
    /**
     * Both token collaborators throw no token call expected if they are ever reached.
     */
    private val oAuthRepository = OAuthRepositoryImpl(oAuthDao, proxy { _, _ -> error("no token call expected") }, proxy { _, _ -> error("no token call expected") })
    private val userStore = MemoryStore(UserSchema(id = "C1", mail = "ana@example.com", name = "Ana", staticAppToken = "t"))
    /**
     * All three APIs share the server's base URL, so the delete reaches the server whichever API
     * sends it; only the first carries the access-token interceptor and authenticator.
     */
    private val userRepository = UserRepositoryImpl(
        userStore, oAuthRepository, ParsersModule.provideJacksonMapper(),
        CustomerDataSourceImpl(
            CustomerDataSourceModule.provideAuthCustomersAPI(
                server.url("/"), OkHttpClient(), converter,
                AccessTokenInterceptor(GetAccessTokenUseCase(oAuthRepository, proxy { _, _ -> null }, proxy { _, _ -> null })),
                AccessTokenAuthenticator(RefreshAccessTokenUseCase(oAuthRepository, proxy { _, _ -> null })),
            ),
            CustomerDataSourceModule.provideCustomerAPI(server.url("/"), OkHttpClient(), converter, WebCookiesInterceptor(oAuthDao)),
            CustomerDataSourceModule.provideCustomersAPI(server.url("/"), OkHttpClient(), converter),
        ),
        proxy { _, _ -> null }, proxy { _, _ -> null }, false,
    )

    // Logout's side effects outside the user and the tokens (bag, favourites, web view, consent) are not looked at here.
    private val deleteAccount = DeleteAccountUseCase(
        userRepository,
        LogoutUseCase(userRepository, PreferencesHelper(context), oAuthRepository, proxy { _, _ -> null }, proxy { _, _ -> null },
            proxy { _, _ -> null }, proxy { _, _ -> null }, proxy { _, _ -> null }, proxy { _, _ -> null }, proxy { _, _ -> false }),
    )

    /**
     * JUnit builds a new instance, and so a new server, for each test; each one is shut down here.
     */
    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `deleting the account sends the password for the customer and logs out`() = runTest {
        // Saved first so that the Authorization header of the delete can carry acc1.
        oAuthRepository.saveTokens("acc1", "ref1")
        server.enqueue(MockResponse().setResponseCode(204))

        assertEquals(DeleteAccountResult.Success, deleteAccount("Secret123").getOrThrow())

        // takeRequest returns the first recorded request, here the delete, and blocks until one
        // arrives.
        val request = server.takeRequest()
        assertEquals("DELETE /ws-online-customer-service/customer/v3/C1", "${request.method} ${request.path}")
        assertEquals("""{"verificationPassword":"Secret123"}""", request.body.readUtf8())
        assertEquals("Bearer acc1", request.getHeader("Authorization"))
        // After a logout the snapshot user is no longer a LoggedUser and the access token is gone.
        assertFalse(userRepository.getSnapshotUser() is LoggedUser)
        assertNull(oAuthRepository.getAccessToken())
    }

    @Test
    fun `a rejected password keeps the account and the session`() = runTest {
        oAuthRepository.saveTokens("acc1", "ref1")
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"code":"INVALID_PASSWORD"}"""))

        assertEquals(DeleteAccountResult.PassError, deleteAccount("wrong").getOrThrow())
        // With PassError nothing is logged out: the user stays logged in and the token is still
        // acc1.
        assertTrue(userRepository.getSnapshotUser() is LoggedUser)
        assertEquals("acc1", oAuthRepository.getAccessToken())
    }
}
