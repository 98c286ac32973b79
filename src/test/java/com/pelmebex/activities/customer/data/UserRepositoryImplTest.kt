/*
 * Runs account creation through UserRepositoryImpl against a MockWebServer. It uses an OAuth
 * repository over shared preferences and an in-memory user store seeded with an anonymous id.
 * createAccount posts to the signon endpoint. On success, the repository stores the logged
 * customer and its access token. A 400 with errorFields becomes ValidationErrors, and a 422 with
 * the EMAIL_EXISTS code becomes EmailAlreadyExists, with nobody logged in either way. The settings
 * lambda answers only the country and language the request reads.
 */
package com.pelmebex.activities.customer.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.client.account.registry.domain.model.CreateAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField
import com.pelmebex.activities.customer.data.di.CustomerDataSourceModule
import com.pelmebex.activities.customer.data.remote.datasource.impl.CustomerDataSourceImpl
import com.pelmebex.activities.di.ParsersModule
import com.pelmebex.core.client.preferences.datastore.UserSchema
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.oauth.data.local.datasource.impl.OAuthDAOImpl
import com.pelmebex.oauth.data.remote.interceptor.WebCookiesInterceptor
import com.pelmebex.oauth.data.repository.OAuthRepositoryImpl
import com.pelmebex.settings.domain.Codes
import com.pelmebex.settings.domain.Settings
import com.pelmebex.testing.MemoryStore
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.settingsOf
import kotlinx.coroutines.test.runTest
import kotlinx.datetime.LocalDate
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Register (create account) as the registry screen's use case reaches it. */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Started in the field initializer and shut down in tearDown after each test.
     */
    private val server = MockWebServer().apply { start() }
    private val converter = jacksonConverter()
    private val oAuthDao = OAuthDAOImpl { context.getSharedPreferences("oauth.test", Context.MODE_PRIVATE) }
    private val oAuthRepository = OAuthRepositoryImpl(oAuthDao, fake(), fake())
    private val userStore = MemoryStore(UserSchema(anonymousId = "anon-1"))
    /**
     * The lambda matches on a name and answers only two. Any other name throws with that name, so
     * an unexpected settings read fails the test.
     */
    private val settings = fake<Settings> {
        when (it) {
            "getCountryIso3166_2" -> "ES"
            "getLanguage" -> Codes("es", "es", "es")
            else -> error(it)
        }
    }
    /**
     * The WebCookiesInterceptor shares oAuthDao with the OAuth repository, and the trailing false
     * is passed as it stands.
     */
    private val repository = UserRepositoryImpl(
        userStore, oAuthRepository, ParsersModule.provideJacksonMapper(),
        CustomerDataSourceImpl(
            fake(),
            CustomerDataSourceModule.provideCustomerAPI(server.url("/"), OkHttpClient(), converter, WebCookiesInterceptor(oAuthDao)),
            fake(),
        ),
        fake(), settingsOf(settings), false,
    )

    @After
    fun tearDown() = server.shutdown()

    /**
     * getOrThrow rethrows a failed Result, so only outcomes wrapped as success reach the
     * assertions.
     */
    private suspend fun register() = repository.createAccount(
        email = "ana@example.com", password = "Secret123", mobileCountry = "ES", prefix = "34", mobile = "600000000",
        newsletter = true, whatsapp = false, birthdate = LocalDate(1990, 5, 17), origin = "registry",
    ).getOrThrow()

    @Test
    fun `a new account is signed on with the form data and the customer is logged in`() = runTest {
        // The body gives customer id C1 and access token acc1 under oAuth, which are the values
        // checked after the call.
        server.enqueue(MockResponse().setBody(
            """{"id":"C1","email":"ana@example.com","firstName":"Ana","creationDate":"2024-01-01",
            "contactability":{"isContactable":true},"oAuth":{"access":"acc1","refresh":"ref1"},"legacyInfo":{"legacyAppToken":"t"}}""",
        ))

        assertEquals(CreateAccountResult.AccountCreated, register())

        val request = server.takeRequest()
        assertEquals("POST /ws-online-customer-service/customer/v3/signon", "${request.method} ${request.path}")
        val body = JSONObject(request.body.readUtf8())
        // Each value lines up with the key at the same index. For example, prefix "34" and mobile
        // come from the form, birthDate "1990-05-17" is formatted from the LocalDate, language
        // "es" and countryIso3166 "ES" come from the settings, and anonymousId "anon-1" comes from
        // the store. body::get throws JSONException for a missing key.
        assertEquals(
            listOf("ana@example.com", "Secret123", "34", "600000000", true, false, "es", "ES", "registry", "1990-05-17", "smartphone", "shop", "anon-1"),
            listOf("email", "password", "prefix", "mobile", "newsletter", "whatsapp", "language", "countryIso3166", "origin", "birthDate", "deviceType", "channel", "anonymousId").map(body::get),
        )
        assertEquals("C1", (repository.getSnapshotUser() as LoggedUser).customerId)
        assertEquals("acc1", oAuthRepository.getAccessToken())
    }

    @Test
    fun `rejected fields and a taken e-mail come back as such, with nobody logged in`() = runTest {
        // The two responses are served in order, one per register call. The 400 lists email and
        // mobile, which map in that order to Email then Mobile. The 422 carries the code read as a
        // taken e-mail.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"errorFields":{"email":"invalid","mobile":"invalid"}}"""))
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"code":"EMAIL_EXISTS"}"""))

        assertEquals(CreateAccountResult.ValidationErrors(listOf(RegistryInputField.CreateAccount.Email, RegistryInputField.CreateAccount.Mobile)), register())
        assertEquals(CreateAccountResult.EmailAlreadyExists, register())
        assertFalse(repository.getSnapshotUser() is LoggedUser)
    }
}
