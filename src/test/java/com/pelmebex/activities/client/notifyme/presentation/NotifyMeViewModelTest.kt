/*
 * Tests the back-in-stock request of NotifyMeViewModel against a MockWebServer, with the
 * newsletter subscription wired in. viewModel() builds the real newsletter API and both use cases
 * around one server, passes the garment's ids through a SavedStateHandle, and starts a background
 * collector of uiState. interaction() waits until the Content state's interaction is set and no
 * longer Loading. The tests check the order of requests. The notice is posted first. The
 * newsletter call follows only when it was requested and the notice succeeded. A failure returns
 * to Idle once errorShown is called.
 */
package com.pelmebex.activities.client.notifyme.presentation

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.client.newslettersubscription.data.remote.NewsletterSubscriptionServiceImpl
import com.pelmebex.activities.client.newslettersubscription.data.remote.di.NewsletterSubscriptionAPIModule
import com.pelmebex.activities.client.newslettersubscription.domain.NewsletterSubscriptionUseCase
import com.pelmebex.activities.client.notifyme.data.remote.BackInStockServiceImpl
import com.pelmebex.activities.client.notifyme.domain.NotifyMeUseCase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.settings.domain.Codes
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.testing.MainDispatcherRule
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotifyMeViewModelTest {
    private val server = MockWebServer()
    /**
     * The account e-mail is the address the back-in-stock body sends.
     */
    private val user = LoggedUser(customerId = "c1", mail = "ana@example.com")
    private val id = Settings.Id("001", "ES", "es")
    /**
     * Settings calls other than getId and getLanguage return null instead of failing.
     */
    private val settings = fake<Settings> { if (it == "getId") id else if (it == "getLanguage") Codes("es", "ES") else null }
    /**
     * Any call other than the three listed fails the test with the method name.
     */
    private val settingsRepository = fake<SettingsRepository> {
        when (it) {
            "getSettingsId" -> flowOf(id)
            "getSettingsOrNull" -> flowOf(null)
            "getSettings" -> flowOf(Result.success(settings))
            else -> error("unexpected $it")
        }
    }
    private val userRepository = fake<UserRepository> {
        when (it) {
            "getUser" -> flowOf(user)
            "getSnapshotUser" -> user
            else -> error("unexpected $it")
        }
    }

    @get:Rule
    val main = MainDispatcherRule()

    @After
    fun tearDown() = server.shutdown()

    /**
     * An extension on TestScope so the collector can run in backgroundScope, which runTest cancels
     * when the test ends.
     */
    private fun TestScope.viewModel(): NotifyMeViewModel {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val converter = jacksonConverter()
        // The same API instance backs both the back-in-stock service and the subscription service,
        // so both calls reach this server.
        val api = NewsletterSubscriptionAPIModule.provideNewsletterSubscriptionAPI(server.url("/"), OkHttpClient(), converter)
        val subscribe = NewsletterSubscriptionUseCase(
            settingsRepository, PreferencesHelper(context), NewsletterSubscriptionServiceImpl(api, false),
            RefreshCustomerDataUseCase(fake(), fake(), userRepository), userRepository,
        )
        // The ids appear in the request body as productId, a one-element colors list and a
        // one-element sizes list.
        val garment = mapOf("productName" to "Shirt", "productId" to "1234", "colorId" to "56", "sizeId" to "38")
        // uiState is collected in the background for the whole test, so later first calls see each
        // update.
        return NotifyMeViewModel(
            SavedStateHandle(garment), NotifyMeUseCase(BackInStockServiceImpl(api), settingsRepository, fake()), subscribe,
            fake { null }, fake { false }, userRepository, settingsRepository,
        ).also { vm -> backgroundScope.launch { vm.uiState.collect {} } }
    }

    /**
     * Skips a null or Loading interaction. The cast assumes the state is Content once an
     * interaction is set.
     */
    private suspend fun NotifyMeViewModel.interaction() =
        uiState.first { (it as? UiState.Content)?.interactionState.let { s -> s != null && s != InteractionState.Loading } }
            .let { (it as UiState.Content).interactionState }

    @Test
    fun `a logged user is notified by the account e-mail in the shop language`() = runTest {
        server.enqueue(MockResponse().setResponseCode(200))
        val viewModel = viewModel()
        // join waits for the request job, so the server has the call before the checks run.
        viewModel.requestNotifyMe(newsletterSubscriptionChecked = false).join()

        assertEquals(InteractionState.Success, viewModel.interaction())
        val request = server.takeRequest()
        assertEquals("POST /ws-newsletter/v1/back-in-stock", "${request.method} ${request.path}")
        // es-ES comes from the faked getLanguage codes.
        assertEquals("es-ES", request.getHeader("Accept-Language"))
        assertEquals(
            """{"email":"ana@example.com","countryId":"001","productId":"1234","sizes":["38"],"colors":["56"],"newsletter":false,"nativeApp":true}""",
            request.body.readUtf8(),
        )
        // Exactly one request is made, so there is no newsletter call when the box is unchecked.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun `the newsletter is asked only after the notice, and its failure keeps the notice a success`() = runTest {
        // Queue order matters: the 200 answers the notice and the 500 answers the newsletter call.
        server.enqueue(MockResponse().setResponseCode(200))
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()
        viewModel.requestNotifyMe(newsletterSubscriptionChecked = true).join()

        // The newsletter's 500 does not turn the result into Failure.
        assertEquals(InteractionState.Success, viewModel.interaction())
        assertEquals("/ws-newsletter/v1/back-in-stock", server.takeRequest().path)
        val subscription = server.takeRequest()
        assertEquals("/ws-newsletter/subscription", subscription.path)
        // The subscription body marks its origin as AVISAME.
        assert(subscription.body.readUtf8().contains(""""subscriptionOrigin":"AVISAME""""))
    }

    @Test
    fun `a failed notice shows the failure, asks no newsletter and clears once shown`() = runTest {
        server.enqueue(MockResponse().setResponseCode(503))
        val viewModel = viewModel()
        viewModel.requestNotifyMe(newsletterSubscriptionChecked = true).join()

        assertEquals(InteractionState.Failure, viewModel.interaction())
        // Only the notice reached the server, and no newsletter call was made.
        assertEquals(1, server.requestCount)
        // errorShown resets the interaction, so the next Content state that is not Failure must be
        // Idle.
        viewModel.errorShown()
        // (the screen's state follows once the combined flows have run)
        val next = viewModel.uiState.first { (it as UiState.Content).interactionState != InteractionState.Failure }
        assertEquals(InteractionState.Idle, (next as UiState.Content).interactionState)
    }
}
