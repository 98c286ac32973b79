/*
 * Runs ModifyCustomerParamsUseCase through UserRepositoryImpl and the authenticated customers API
 * against a MockWebServer. Saved tokens let AccessTokenInterceptor add a bearer header, and the
 * seeded user store makes the customer logged in from the start. A 204 on the PATCH update leads
 * the repository to write the new name and e-mail to the stored user. A 400 with errorFields
 * becomes ValidationErrors and leaves the stored user unchanged. The settings lambda answers only
 * getCountry.
 */
package com.pelmebex.activities.customer.domain.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField
import com.pelmebex.activities.customer.data.UserRepositoryImpl
import com.pelmebex.activities.customer.data.di.CustomerDataSourceModule
import com.pelmebex.activities.customer.data.remote.datasource.impl.CustomerDataSourceImpl
import com.pelmebex.activities.data.remote.AccessTokenAuthenticator
import com.pelmebex.activities.data.remote.AccessTokenInterceptor
import com.pelmebex.activities.di.ParsersModule
import com.pelmebex.core.client.preferences.datastore.UserSchema
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.oauth.data.local.datasource.impl.OAuthDAOImpl
import com.pelmebex.oauth.data.repository.OAuthRepositoryImpl
import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase
import com.pelmebex.oauth.domain.usecase.RefreshAccessTokenUseCase
import com.pelmebex.settings.domain.Codes
import com.pelmebex.settings.domain.Settings
import com.pelmebex.testing.MemoryStore
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.settingsOf
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editing personal data (name, e-mail...) as the Edit*ViewModels of the personal data graph do it. */
@RunWith(RobolectricTestRunner::class)
class ModifyCustomerParamsUseCaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer().apply { start() }
    private val converter = jacksonConverter()
    /**
     * Tokens saved through this repository go to the oauth.test shared preferences, where the
     * interceptor and authenticator read them.
     */
    private val oAuthRepository = OAuthRepositoryImpl(OAuthDAOImpl { context.getSharedPreferences("oauth.test", Context.MODE_PRIVATE) }, fake(), fake())
    private val settings = fake<Settings> { if (it == "getCountry") Codes("ES", "001", "Spain") else error(it) }
    /**
     * The seeded id, mail, name and staticAppToken make getSnapshotUser return a LoggedUser even
     * before any call, as the second test relies on.
     */
    private val userRepository = UserRepositoryImpl(
        MemoryStore(UserSchema(id = "C1", mail = "ana@example.com", name = "Ana", staticAppToken = "t")),
        oAuthRepository, ParsersModule.provideJacksonMapper(),
        CustomerDataSourceImpl(
            CustomerDataSourceModule.provideAuthCustomersAPI(
                server.url("/"), OkHttpClient(), converter,
                AccessTokenInterceptor(GetAccessTokenUseCase(oAuthRepository, fake { null }, fake { null })),
                AccessTokenAuthenticator(RefreshAccessTokenUseCase(oAuthRepository, fake { null })),
            ),
            fake(), fake(),
        ),
        fake(), settingsOf(settings), false,
    )
    private val modify = ModifyCustomerParamsUseCase(userRepository)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a new name and e-mail are sent and kept on the stored customer`() = runTest {
        // Must run before the call, because the interceptor reads the access token when the
        // request goes out, which yields the header "Bearer acc1".
        oAuthRepository.saveTokens("acc1", "ref1")
        // A 204 has no body, so success comes from the status alone.
        server.enqueue(MockResponse().setResponseCode(204))

        val result = modify(ModifyCustomerParamsUseCase.Param(name = "Ana María", email = "ana.maria@example.com", verificationPassword = "Secret123"))

        assertEquals(ModifyAccountResult.AccountModified, result.getOrThrow())
        val request = server.takeRequest()
        assertEquals("PATCH /ws-online-customer-service/customer/v3/update", "${request.method} ${request.path}")
        assertEquals("Bearer acc1", request.getHeader("Authorization"))
        val body = JSONObject(request.body.readUtf8())
        // opt returns null for an absent key, so a missing field shows up as a mismatched null
        // instead of an exception. channelId "shop" is added by the request and is not part of
        // Param.
        assertEquals(listOf("Ana María", "ana.maria@example.com", "Secret123", "shop"),
            listOf("firstName", "email", "verificationPassword", "channelId").map { body.opt(it) })
        val user = userRepository.getSnapshotUser() as LoggedUser
        assertEquals("Ana María" to "ana.maria@example.com", user.name to user.mail)
    }

    @Test
    fun `a wrong verification password comes back as that field's error and nothing is stored`() = runTest {
        oAuthRepository.saveTokens("acc1", "ref1")
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"errorFields":{"verificationPassword":"invalid"}}"""))

        // Only the e-mail and password are passed, with no name.
        val result = modify(ModifyCustomerParamsUseCase.Param(email = "ana.maria@example.com", verificationPassword = "wrong"))

        assertEquals(ModifyAccountResult.ValidationErrors(listOf(RegistryInputField.ModifyAccount.VerificationPassword)), result.getOrThrow())
        // The rejected change leaves the seeded e-mail on the stored customer.
        assertEquals("ana@example.com", (userRepository.getSnapshotUser() as LoggedUser).mail)
    }
}
