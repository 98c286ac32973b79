/*
 * Runs LoginUseCase end to end with a MockWebServer, real OAuth and user repositories, and a real
 * PostLoginUseCase. Collaborators the login must not reach are unused() proxies that throw on any
 * call, and analytics sinks are quiet() proxies. A successful login posts the e-mail, password and
 * anonymous id, then stores the customer, the token pair and the cookie for the web. A 401 fails
 * with an ApiError carrying that code and stores nothing, and a customer body without oAuth tokens
 * fails too. CIAM is turned off by a proxy that answers only isCiamEnabled.
 */
package com.pelmebex.activities.customer.domain.usecase.login

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics
import com.pelmebex.activities.client.loyalty.domain.usecases.ApplyFirstLoginLikesUseCase
import com.pelmebex.activities.customer.data.UserRepositoryImpl
import com.pelmebex.activities.customer.data.di.CustomerDataSourceModule
import com.pelmebex.activities.customer.data.remote.datasource.impl.CustomerDataSourceImpl
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase
import com.pelmebex.activities.customer.domain.usecase.ciam.CiamRepository
import com.pelmebex.activities.di.ParsersModule
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.core.client.preferences.datastore.UserSchema
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.featureswitch.FeatureSwitchDefaults
import com.pelmebex.core.featureswitch.FeatureSwitchProd
import com.pelmebex.core.network.ApiError
import com.pelmebex.oauth.data.local.datasource.impl.OAuthDAOImpl
import com.pelmebex.oauth.data.remote.interceptor.WebCookiesInterceptor
import com.pelmebex.oauth.data.repository.OAuthRepositoryImpl
import com.pelmebex.testing.MemoryStore
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.proxy
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginUseCaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer().apply { start() }
    private val converter = jacksonConverter()

    // The app keeps these in an encrypted file (Android keystore); plain preferences stand in here.
    private val oAuthDao = OAuthDAOImpl { context.getSharedPreferences("oauth.test", Context.MODE_PRIVATE) }
    /**
     * The WebCookiesInterceptor below shares this oAuthDao, so cookies it captures end up where
     * getCookiesForWeb reads them.
     */
    private val oAuthRepository = OAuthRepositoryImpl(oAuthDao, unused(), unused())
    /**
     * The seeded anonymous id "anon-1" is sent in the login body.
     */
    private val userStore = MemoryStore(UserSchema(anonymousId = "anon-1"))
    private val userRepository = UserRepositoryImpl(
        userStore, oAuthRepository, ParsersModule.provideJacksonMapper(),
        CustomerDataSourceImpl(
            unused(),
            CustomerDataSourceModule.provideCustomerAPI(server.url("/"), OkHttpClient(), converter, WebCookiesInterceptor(oAuthDao)),
            CustomerDataSourceModule.provideCustomersAPI(server.url("/"), OkHttpClient(), converter),
        ),
        unused(), unused(), false,
    )
    /**
     * This switch reads its defaults from an unused() proxy, so any remote config read made
     * through it throws.
     */
    private val featureSwitch = FeatureSwitchProd(FeatureSwitchDefaults(unused()))
    private val preferences = PreferencesHelper(context)
    /**
     * The CIAM switch has its own proxy: isCiamEnabled answers false, and any other name throws
     * with that name.
     */
    private val loginUseCase = LoginUseCase(
        PostLoginUseCase(
            ApplyFirstLoginLikesUseCase(userRepository, preferences, unused(), unused(), RefreshCustomerDataUseCase(unused(), quiet(), userRepository)),
            preferences, userRepository, quiet(), unused(), featureSwitch, unused(),
        ),
        userRepository, AccountAnalytics(quiet(), quiet()), CiamRepository(),
        FeatureSwitchProd(FeatureSwitchDefaults(proxy { name, _ -> if (name == "isCiamEnabled") false else error(name) })),
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun loginStoresTheCustomerTheTokensAndTheWebCookies() = runTest {
        // Only the name=value part of the Set-Cookie header is kept for the web; the Path
        // attribute is dropped, as the getCookiesForWeb assertion shows.
        server.enqueue(MockResponse().addHeader("Set-Cookie", "auth-token=web1; Path=/").setBody(CUSTOMER))

        val user = loginUseCase("ana@example.com", "secret1", "home").getOrThrow()

        assertEquals("C1" to "Ana", user.customerId to user.name)
        // The returned user equals the stored snapshot, so the login stored exactly what it
        // returned.
        assertEquals(user, userRepository.getSnapshotUser())
        assertEquals("acc1" to "ref1", oAuthRepository.getAccessToken() to oAuthRepository.getRefreshToken())
        assertEquals(listOf("auth-token=web1"), oAuthRepository.getCookiesForWeb())
        val request = server.takeRequest()
        // Only the path is checked, which is the v1 login on the customer API.
        assertEquals("/ws-online-customer-service/customer/v1/login", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals(listOf("ana@example.com", "secret1", "anon-1"), listOf(body["email"], body["password"], body["anonymousId"]))
    }

    @Test
    fun wrongCredentialsFailWithTheServerCodeAndStoreNothing() = runTest {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"code":"INVALID_CREDENTIALS"}"""))

        val error = loginUseCase("ana@example.com", "wrong", "home").exceptionOrNull()

        // The cast throws ClassCastException if the failure is not an ApiError, and the code is
        // the HTTP status, 401.
        assertEquals(401, (error as ApiError).code)
        assertFalse(userRepository.getSnapshotUser() is LoggedUser)
        // getAccessToken returns null here because nothing was saved.
        assertNull(oAuthRepository.getAccessToken())
    }

    @Test
    fun aCustomerWithoutTokensIsNotLoggedIn() = runTest {
        // The removed text includes the trailing comma, so the JSON stays valid and only the token
        // object is missing.
        server.enqueue(MockResponse().setBody(CUSTOMER.replace(""""oAuth":{"access":"acc1","refresh":"ref1"},""", "")))

        assertTrue(loginUseCase("ana@example.com", "secret1", "home").isFailure)
        assertFalse(userRepository.getSnapshotUser() is LoggedUser)
    }

    private companion object {
        /**
         * Shared success body, whose id C1, firstName Ana and tokens acc1 and ref1 are what the
         * first test expects back.
         */
        val CUSTOMER = """{"id":"C1","email":"ana@example.com","firstName":"Ana","creationDate":"2024-01-01",
            "contactability":{"isContactable":true},"oAuth":{"access":"acc1","refresh":"ref1"},
            "legacyInfo":{"legacyAppToken":"t"}}"""

        /** A collaborator the login must not reach; PostLoginUseCase reports such failures as its own result. */
        inline fun <reified T> unused(): T = proxy { name, _ -> error("${T::class.simpleName}.$name not expected") }

        /** Analytics sinks: every call is accepted and ignored. */
        inline fun <reified T> quiet(): T = proxy { _, _ -> null }
    }
}
