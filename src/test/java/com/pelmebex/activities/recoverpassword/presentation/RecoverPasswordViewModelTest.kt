/*
 * Tests the recover-password view model end to end under Robolectric, with a DataStore-backed
 * settings repository and the reset API both pointed at one MockWebServer. The server's dispatcher
 * records only requests whose path contains resetpwd and answers them with resetCode. Every other
 * request gets a 404. Each test builds a fresh view model, which first stores a country and
 * language, so the send request can be checked for both in its query. submitEmail types into the
 * form's text field state, calls submit and suspends until the action state settles on a result.
 */
package com.pelmebex.activities.recoverpassword.presentation

import android.app.Application
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.recoverpassword.data.di.RepositoryModule
import com.pelmebex.activities.recoverpassword.data.di.ResetPasswordModule
import com.pelmebex.analytics.AnalyticsEvent
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.InMemoryAnalyticsDataHolder
import com.pelmebex.preferences.StandalonePreferenceHelper
import com.pelmebex.settings.data.DataStoreSettingsRepository
import com.pelmebex.settings.data.di.CountryConfigurationAPIModule
import com.pelmebex.settings.data.di.DeliveryTimesAPIModule
import com.pelmebex.settings.data.di.SettingsDataStoreModel
import com.pelmebex.settings.domain.Settings
import com.pelmebex.testing.MainDispatcherRule
import com.pelmebex.testing.jacksonConverter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecoverPasswordViewModelTest {
    private val server = MockWebServer()
    /**
     * Filled on the server's dispatch thread and read by the tests after the view model reports
     * its result.
     */
    private val resetRequests = mutableListOf<RecordedRequest>()
    /**
     * Read at dispatch time, so a test changes it before building the view model; it is 200 unless
     * a test sets it.
     */
    private var resetCode = 200
    /**
     * Each pushed analytics event in its string form, used to check that nothing was logged.
     */
    private val events = mutableListOf<String>()

    @get:Rule
    val main = MainDispatcherRule()

    @Before
    fun setUp() {
        // The settings repository loads the stored country on its own; only the reset calls are
        // recorded.
        server.dispatcher = object : Dispatcher() {
            // Matching on the path lets requests arrive in any order, which a queue of enqueued
            // responses would not allow. resetpwd calls get resetCode with an empty JSON object
            // body.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.contains("resetpwd")) {
                    resetRequests += request
                    MockResponse().setResponseCode(resetCode).setBody("{}")
                } else MockResponse().setResponseCode(404)
        }
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    private suspend fun viewModel(): RecoverPasswordViewModel {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/")
        val client = OkHttpClient()
        val converter = jacksonConverter()
        // The country-detail and delivery-times APIs are passed as lambdas that point at the same
        // mock server, so any call they make falls into the 404 branch.
        val settings = DataStoreSettingsRepository(
            SettingsDataStoreModel.providePreferenceDataStore(context, SettingsDataStoreModel.provideSettingsDataStore(context)),
            { CountryConfigurationAPIModule.provideCountryDetailApi(url, client, converter) },
            { DeliveryTimesAPIModule.provideDeliveryTimesApi(url, client, converter) },
            StandalonePreferenceHelper(context),
        )
        // Stored before the view model exists. The send test expects ES-CN and ca from this record
        // to come back as query parameters.
        settings.set(Settings.Id("001", "ES-CN", "ca"))
        val analytics = object : AnalyticsHelper {
            override val extraData = InMemoryAnalyticsDataHolder()
            override fun sync() = Unit
            // Records event strings so the invalid e-mail test can check that nothing was pushed.
            override fun push(event: AnalyticsEvent) { events += event.toString() }
        }
        val api = ResetPasswordModule.provideResetPasswordApi(url, client, converter)
        return RecoverPasswordViewModel(analytics, RepositoryModule.provideRecoverPasswordRepository(api, settings))
    }

    private suspend fun RecoverPasswordViewModel.submitEmail(email: String): RecoverAction? {
        state.value.email.textFieldState.setTextAndPlaceCursorAtEnd(email)
        submit()
        // The filter skips both the initial null and Loading, so this returns the first settled
        // action.
        return state.first { it.actionState != RecoverAction.Loading && it.actionState != null }.actionState
    }

    @Test
    fun `a valid e-mail asks for the reset link in the stored country and language`() = runTest {
        val result = viewModel().submitEmail("ana@example.com")

        assertEquals(RecoverAction.Successful, result)
        val request = resetRequests.single()
        assertEquals("POST", request.method)
        // encodedPath leaves out the query, which is checked parameter by parameter below.
        assertEquals("/ws/0/customer-orchestrator/v1/account/resetpwd/send", request.requestUrl!!.encodedPath)
        assertEquals("shop", request.requestUrl!!.queryParameter("channelId"))
        assertEquals("ES-CN", request.requestUrl!!.queryParameter("countryIso"))
        assertEquals("ca", request.requestUrl!!.queryParameter("languageIso"))
        assertEquals("true", request.getHeader("X-Akamai-Protect"))
        assertEquals("""{"email":"ana@example.com"}""", request.body.readUtf8())
    }

    @Test
    fun `a refused request shows the failure and hiding the dialog clears it`() = runTest {
        resetCode = 500
        val viewModel = viewModel()

        assertEquals(RecoverAction.Failure, viewModel.submitEmail("ana@example.com"))
        viewModel.hideDialog()
        // After hideDialog the action state is null again, as it was before any submit.
        assertEquals(null, viewModel.state.value.actionState)
    }

    @Test
    fun `an invalid e-mail sends nothing and logs nothing`() = runTest {
        val viewModel = viewModel()
        viewModel.state.value.email.textFieldState.setTextAndPlaceCursorAtEnd("not-an-email")
        viewModel.submit()
        // advanceUntilIdle runs every pending coroutine of the test scheduler, so an empty request
        // list means no call was started, not just not yet run.
        advanceUntilIdle()

        assertEquals(null, viewModel.state.value.actionState)
        assertTrue(resetRequests.isEmpty())
        assertTrue(events.isEmpty())
    }
}
