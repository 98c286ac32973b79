/*
 * Tests LoyaltyLandingViewModel and LoyaltyRepoImpl with one MockWebServer that answers by path
 * rather than by queue order, so the labels, tier space and transactions requests can arrive in
 * any order. Every request is recorded in a list, so a test can pick one out by path. A logged
 * user gets content whose advantage and extra-likes texts are label keys replaced by their
 * translations. A guest gets a snackbar and a Pop action. The likes history is paged through
 * TransactionsDataSource.
 */
package com.pelmebex.activities.client.loyalty.tiers.presentation.landing

import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.pelmebex.activities.client.loyalty.data.LoyaltyRepoImpl
import com.pelmebex.activities.client.loyalty.data.remote.di.LoyaltyAPIModule
import com.pelmebex.activities.client.loyalty.domain.model.Transaction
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
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withContext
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
    /**
     * A thread-safe list, because requests are added from the server's thread while the test reads
     * them.
     */
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    private val navigator = FlowNavigator()
    private val snackbar = FlowSnackbarManager()

    @get:Rule
    val main = MainDispatcherRule()

    @Before
    fun setUp() {
        // Each known path sets its body on the response, and any other path gets a 404.
        server.answer(requests) { request ->
            when (request.requestUrl!!.encodedPath) {
                "/ws/24h/labels/v2/labels" -> setBody("""{"translations":{"adv.text":"Free shipping","adv.desc":"On every order","more.gain":"+50","more.text":"Recycle"}}""")
                "/ws-proxystack/v1/mango-likes-you/space/ES" -> setBody(
                    """{"advantages":[{"tier":1,"text":"adv.text","description":"adv.desc","type":"shipping"}],
                    "moreLikes":[{"likesGain":"more.gain","text":"more.text","type":"RECYCLE"}]}""")
                "/ws-loyalty/v2/transactions" -> setBody("""{"_links":{"self":{"href":"/ws-loyalty/v2/transactions?page=0"},"empty":true},"transactions":[]}""")
                else -> setResponseCode(404)
            }
        }
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Settings give the country ISO "ES", which is the last segment of the space path above.
     */
    private val settings = fake<SettingsRepository> { if (it == "getSettingsId") flowOf(Settings.Id("001", "ES", "es")) else error(it) }

    private fun repo(users: UserRepository): LoyaltyRepoImpl {
        val converter = jacksonConverter()
        val api = LoyaltyAPIModule.provideLoyaltyAPI(
            server.url("/"), OkHttpClient(), converter,
            tokenInterceptor(), tokenAuthenticator(),
        )
        // The loyalty API and the labels API share the server and converter, and
        // TransactionsDataSource gets the same api, settings and user repository.
        return LoyaltyRepoImpl(api, LabelsModule().provideLabelsApi(server.url("/"), OkHttpClient(), converter), settings, TransactionsDataSource(api, settings, users))
    }

    private fun viewModel(user: User): LoyaltyLandingViewModel {
        // Only getUser answers. The FAQ use case's fake returns an empty list for every call, and
        // the first WebViewURLUtils argument throws if used.
        val users = fake<UserRepository> { if (it == "getUser") flowOf(user) else error(it) }
        return LoyaltyLandingViewModel(users, repo(users), LoyaltyFaqsUseCase(fake { emptyList<Any>() }), snackbar, navigator, WebViewURLUtils(fake(), settings))
    }

    @Test
    fun `a member sees the tier space with its texts translated from the labels`() = runTest {
        val loyalty = Loyalty(120, 12.0, "EUR")
        // Waits past Loading; the cast fails the test if the member gets a state other than
        // ContentState.
        val content = viewModel(LoggedUser(customerId = "c1", loyalty = loyalty)).state.first { it !is UiState.Loading } as UiState.ContentState

        assertEquals(loyalty, content.loyalty)
        assertEquals(listOf("Free shipping" to "On every order"), content.advantages.map { it.text to it.description })
        assertEquals(listOf("+50" to "Recycle"), content.moreLikes.map { it.likesGain to it.text })
        // single throws unless exactly one request asked for the space.
        val space = requests.single { it.requestUrl!!.encodedPath.contains("/space/") }
        assertEquals("Bearer token-1", space.getHeader("Authorization"))
    }

    @Test
    fun `a guest is told the space is not available and sent back`() = runTest {
        val viewModel = viewModel(NoLoggedUser(contactable = false, anonymousId = null))
        // A subscriber is kept on state in backgroundScope while the test waits for the Pop
        // action; runTest cancels it at the end.
        backgroundScope.launch { viewModel.state.collect {} }
        navigator.actions.first { it is NavigationAction.Pop<*> }

        assertEquals(1, snackbar.messages.value.size)
        // The guest's state never leaves Loading.
        assertEquals(UiState.Loading, viewModel.state.value)
    }

    @Test
    fun `the likes history asks for its first page again when it is refreshed`() = runTest {
        val user = LoggedUser(customerId = "c1")
        // The event handler does nothing because the test needs only the requests the pager makes,
        // not the loaded items.
        val history = object : PagingDataPresenter<Transaction>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Transaction>) {}
        }
        // collectLatest hands each PagingData to the presenter, and the repository reads the user
        // through getSnapshotUser.
        val job = launch { repo(fake { if (it == "getSnapshotUser") user else error(it) }).getTransactions().collectLatest { history.collectFrom(it) } }
        // takeRequest blocks, so it runs on Dispatchers.IO and leaves runTest's thread free for
        // the launched collection. It waits at most 5 seconds and returns null on timeout.
        val first = withContext(Dispatchers.IO) { server.takeRequest(5, TimeUnit.SECONDS) }
        // refresh makes the pager load again from the start.
        history.refresh()
        val again = withContext(Dispatchers.IO) { server.takeRequest(5, TimeUnit.SECONDS) }
        job.cancel()

        // first!! fails if no first request came. The refresh must ask for the same path and query
        // as the first load.
        assertEquals(first!!.path, again?.path)
    }
}
