package com.pelmebex.activities.client.loyalty.tiers.presentation.landing

import com.pelmebex.activities.client.loyalty.data.LoyaltyRepoImpl
import com.pelmebex.activities.client.loyalty.data.remote.di.LoyaltyAPIModule
import com.pelmebex.activities.client.loyalty.tiers.data.TransactionsDataSource
import com.pelmebex.activities.client.loyalty.tiers.domain.LoyaltyFaqsUseCase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.client.preferences.datastore.domain.Loyalty
import com.pelmebex.core.client.preferences.datastore.domain.NoLoggedUser
import com.pelmebex.core.client.preferences.datastore.domain.User
import com.pelmebex.core.labels.di.LabelsModule
import com.pelmebex.navigator.FlowNavigator
import com.pelmebex.navigator.NavigationAction
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.snackbar.manager.FlowSnackbarManager
import com.pelmebex.testing.MainDispatcherRule
import com.pelmebex.testing.answer
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.tokenAuthenticator
import com.pelmebex.testing.tokenInterceptor
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoyaltyLandingViewModelTest {
    private val server = MockWebServer()
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    private val navigator = FlowNavigator()
    private val snackbar = FlowSnackbarManager()

    @get:Rule
    val main = MainDispatcherRule()

    @Before
    fun setUp() {
        server.answer(requests) { request ->
            when (request.requestUrl!!.encodedPath) {
                "/ws/24h/labels/v2/labels" -> setBody("""{"translations":{"adv.text":"Free shipping","adv.desc":"On every order","more.gain":"+50","more.text":"Recycle"}}""")
                "/ws-proxystack/v1/mango-likes-you/space/ES" -> setBody(
                    """{"advantages":[{"tier":1,"text":"adv.text","description":"adv.desc","type":"shipping"}],
                    "moreLikes":[{"likesGain":"more.gain","text":"more.text","type":"RECYCLE"}]}""")
                else -> setResponseCode(404)
            }
        }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun viewModel(user: User): LoyaltyLandingViewModel {
        val converter = jacksonConverter()
        val api = LoyaltyAPIModule.provideLoyaltyAPI(
            server.url("/"), OkHttpClient(), converter,
            tokenInterceptor(), tokenAuthenticator(),
        )
        val settings = fake<SettingsRepository> { if (it == "getSettingsId") flowOf(Settings.Id("001", "ES", "es")) else error(it) }
        val users = fake<UserRepository> { if (it == "getUser") flowOf(user) else error(it) }
        val repo = LoyaltyRepoImpl(api, LabelsModule().provideLabelsApi(server.url("/"), OkHttpClient(), converter), settings, TransactionsDataSource(api, settings, users))
        return LoyaltyLandingViewModel(users, repo, LoyaltyFaqsUseCase(fake { emptyList<Any>() }), snackbar, navigator, WebViewURLUtils(fake(), settings))
    }

    @Test
    fun `a member sees the tier space with its texts translated from the labels`() = runTest {
        val loyalty = Loyalty(120, 12.0, "EUR")
        val content = viewModel(LoggedUser(customerId = "c1", loyalty = loyalty)).state.first { it !is UiState.Loading } as UiState.ContentState

        assertEquals(loyalty, content.loyalty)
        assertEquals(listOf("Free shipping" to "On every order"), content.advantages.map { it.text to it.description })
        assertEquals(listOf("+50" to "Recycle"), content.moreLikes.map { it.likesGain to it.text })
        val space = requests.single { it.requestUrl!!.encodedPath.contains("/space/") }
        assertEquals("Bearer token-1", space.getHeader("Authorization"))
    }

    @Test
    fun `a guest is told the space is not available and sent back`() = runTest {
        val viewModel = viewModel(NoLoggedUser(contactable = false, anonymousId = null))
        backgroundScope.launch { viewModel.state.collect {} }
        navigator.actions.first { it is NavigationAction.Pop<*> }

        assertEquals(1, snackbar.messages.value.size)
        assertEquals(UiState.Loading, viewModel.state.value)
    }
}
