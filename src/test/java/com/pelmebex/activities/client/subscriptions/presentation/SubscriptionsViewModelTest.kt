/*
 * Tests SubscriptionsViewModel with the real subscription repository, labels API and newsletter
 * API, all against one MockWebServer. setUp installs a dispatcher that answers by path and records
 * every request in requests. The dispatcher reads labelsCode and configCode at request time, so a
 * test can make either endpoint fail before building its view model. The tests cover the loaded
 * form and its labels, the saved preferences body, validation errors, and navigation back when
 * nothing changed or the configuration fails.
 */
package com.pelmebex.activities.client.subscriptions.presentation

import android.app.Application
import com.pelmebex.activities.R
import com.pelmebex.activities.client.subscriptions.data.SubscriptionRepoImpl
import com.pelmebex.activities.client.subscriptions.data.remote.di.NewsletterAPIModule
import com.pelmebex.activities.client.subscriptions.domain.usecases.GetSubscriptionConfigUseCase
import com.pelmebex.activities.client.subscriptions.domain.usecases.SaveSubscriptionUseCase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase
import com.pelmebex.core.client.preferences.datastore.domain.Contactability
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.labels.di.LabelsModule
import com.pelmebex.navigator.FlowNavigator
import com.pelmebex.navigator.NavigationAction
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.snackbar.manager.FlowSnackbarManager
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.testing.MainDispatcherRule
import com.pelmebex.testing.answer
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.tokenAuthenticator
import com.pelmebex.testing.tokenInterceptor
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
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
class SubscriptionsViewModelTest {
    private val server = MockWebServer()
    /**
     * A copy-on-write list, because the server records requests on its own thread while the test
     * reads them.
     */
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    /**
     * Read on every request, so changing it before viewModel() affects only the calls made after.
     */
    private var labelsCode = 200
    private var configCode = 200
    /**
     * The contactability holds the user's current channels, lines and language, and customerId c1
     * appears in the save path.
     */
    private val user = LoggedUser(customerId = "c1", countryIsoWithRegion = "ES-B", contactability = Contactability(channels = listOf("email"), lines = listOf("she"), language = "ca"))
    private val navigator = FlowNavigator()
    private val snackbar = FlowSnackbarManager()

    @get:Rule
    val main = MainDispatcherRule()

    @Before
    fun setUp() {
        // Any other path, such as the preferences PUT, gets a 204.
        server.answer(requests) { request ->
            when (request.requestUrl!!.encodedPath) {
                "/ws/24h/labels/v2/labels" -> setResponseCode(labelsCode).setBody("""{"translations":{"line.she":"Mujer","ch.email":"E-mail"}}""")
                "/ws/0/customer-orchestrator/v1/newsletter/configuration" -> setResponseCode(configCode).setBody(
                    """{"communicationLines":[{"name":"she","labelKey":"line.she"},{"name":"he","labelKey":"line.he"}],
                    "communicationChannels":[{"name":"email","labelKey":"ch.email"}],"communicationLanguages":[{"iso639":"ca","labelKey":"lang.ca"}]}""")
                else -> setResponseCode(204)
            }
        }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun viewModel(): SubscriptionsViewModel {
        val converter = jacksonConverter()
        val api = NewsletterAPIModule.provideNewsletterAPI(
            server.url("/"), OkHttpClient(), converter,
            tokenInterceptor(), tokenAuthenticator(),
        )
        // Only getSettingsId is expected, and any other call fails the test.
        val settings = fake<SettingsRepository> { if (it == "getSettingsId") flowOf(Settings.Id("001", "ES-B", "es")) else error(it) }
        val users = fake<UserRepository> {
            when {
                // A suspend function gives a successful Result as its bare value.
                it == "getSnapshotUser" || it.startsWith("refreshUserData") -> user
                else -> error(it)
            }
        }
        val repo = SubscriptionRepoImpl(LabelsModule().provideLabelsApi(server.url("/"), OkHttpClient(), converter), api, settings, users, false)
        val refresh = RefreshCustomerDataUseCase(fake { null }, fake { null }, users)
        return SubscriptionsViewModel(
            GetSubscriptionConfigUseCase(repo, refresh), SaveSubscriptionUseCase(repo, users, refresh), users, navigator, fake { null }, snackbar,
        )
    }

    /**
     * Waits past Loading. An Error state would make the cast throw.
     */
    private suspend fun SubscriptionsViewModel.form() = state.first { it !is SubscriptionUiModel.Loading } as SubscriptionUiModel.Form

    @Test
    fun `the preferences load with translated labels and a change is saved for the customer`() = runTest {
        val viewModel = viewModel()
        val form = viewModel.form()
        // he has no translation, so its label falls back to the key line.he.
        assertEquals(listOf("Mujer" to "she", "line.he" to "he"), form.config.lines.map { it.label to it.value })
        // The current channels come from the user's contactability, not from the configuration.
        assertEquals(listOf("email"), form.currentChannels)
        val config = requests.single { it.path!!.contains("configuration") }
        // The configuration call adds countryIso=ES-B and channelId=shop and carries the test
        // bearer token.
        assertEquals("/ws/0/customer-orchestrator/v1/newsletter/configuration?countryIso=ES-B&channelId=shop", config.path)
        assertEquals("Bearer token-1", config.getHeader("Authorization"))
        // The labels are fetched once, for language es, country ES and the Client namespace.
        assertEquals("/ws/24h/labels/v2/labels?languageIso=es&countryIso=ES&namespaces=Client", requests.single { it.path!!.contains("labels") }.path)

        // join waits for the save, so requests.last() is then the PUT.
        viewModel.saveSubscriptions(lines = listOf("she", "he"), channels = listOf("email"), language = "ca").join()
        val save = requests.last()
        assertEquals("PUT /ws/0/customer-orchestrator/v1/newsletter/c1/preferences", "${save.method} ${save.path}")
        // The body repeats the chosen lines, channels and language and adds device, origin,
        // channelId and countryIso.
        assertEquals(
            """{"communicationLines":["she","he"],"communicationChannels":["email"],"communicationLanguage":"ca","device":"smartphone","origin":"MY_SUBSCRIPTIONS","channelId":"shop","countryIso":"ES-B"}""",
            save.body.readUtf8(),
        )
        // A successful save posts one snackbar with the success title.
        assertEquals(Message.StringResource(R.string.myAccount_mySubscriptions_success_title), snackbar.messages.value.single().title)
    }

    @Test
    fun `a missing section is flagged and an unchanged form closes, neither being sent`() = runTest {
        val viewModel = viewModel()
        viewModel.form()
        // Empty lines set linesError, and no request is sent.
        viewModel.saveSubscriptions(lines = emptyList(), channels = listOf("email"), language = "ca").join()
        assertEquals(true, viewModel.form().linesError)
        viewModel.saveSubscriptions(lines = listOf("she"), channels = emptyList(), language = "ca").join()
        // Choosing a line clears linesError, while empty channels set channelError.
        assertEquals(true to false, viewModel.form().let { it.channelError to it.linesError })

        // This choice equals the user's current lines, channels and language, so nothing is sent
        // and the screen pops.
        viewModel.saveSubscriptions(lines = listOf("she"), channels = listOf("email"), language = "ca").join()
        // Only the two loading calls, labels and configuration, reached the server.
        assertEquals(2, requests.size)
        assertTrue(navigator.actions.value is NavigationAction.Pop<*>)
    }

    @Test
    fun `without labels the keys show, and a failed configuration leaves the screen`() = runTest {
        // With labels failing at 500 the form still loads and shows the raw keys.
        labelsCode = 500
        assertEquals(listOf("line.she", "line.he"), viewModel().form().config.lines.map { it.label })

        // Changing configCode after the first view model was built affects only the second one.
        configCode = 500
        val failing = viewModel()
        assertEquals(SubscriptionUiModel.Error, failing.state.first { it !is SubscriptionUiModel.Loading })
        // goBack follows the Error state on the HTTP client's thread, so the action is awaited.
        assertTrue(navigator.actions.first { it != null } is NavigationAction.Pop<*>)
    }
}
