/*
 * Runs the contextual help flow end to end under Robolectric. A ContextualHelpButtonViewModel is
 * wired to real repository, API and navigator objects over a MockWebServer. It is asked for the
 * purchases help, and its one FAQ is followed to the webview screen. Country and language are
 * written into the app's own settings repository first, so the request query and the webview URL
 * both come from them. Interfaces the flow should not need are built by `fake`, which throws on
 * any call it is not told to answer. The main dispatcher is an unconfined test dispatcher for each
 * test and is reset afterwards.
 */
package com.pelmebex.activities.client.help.presentation

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.ApolloClient
import com.pelmebex.activities.client.help.data.HelpRepositoryImpl
import com.pelmebex.activities.client.help.data.di.HelpAPIModule
import com.pelmebex.activities.client.help.data.remote.HelpDataSource
import com.pelmebex.activities.data.di.NetworkingBaseModule
import com.pelmebex.activities.data.remote.AccessTokenAuthenticator
import com.pelmebex.activities.data.remote.AccessTokenInterceptor
import com.pelmebex.activities.di.ParsersModule
import com.pelmebex.activities.domain.EnvironmentBase
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity
import com.pelmebex.activities.init.FirebaseCrashlyticsInitializerEntryPoint
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.navigator.FlowNavigator
import com.pelmebex.navigator.NavigationAction
import com.pelmebex.oauth.domain.repository.OAuthRepository
import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase
import com.pelmebex.oauth.domain.usecase.RefreshAccessTokenUseCase
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.snackbar.manager.FlowSnackbarManager
import com.pelmebex.testing.InMemoryAndroidKeyStore
import dagger.hilt.android.EntryPointAccessors
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Builds a java.lang.reflect.Proxy for interface T. Default interface methods run their own body
 * through invokeDefault. Every other call is answered by `answer` from the method name alone, with
 * the arguments ignored. With the default answer any such call throws, so a fake that gets used
 * unexpectedly fails the test. For example, fake<OAuthRepository> { if (it == "getAccessToken")
 * "token-1" else null } gives "token-1" for that method and null for every other one.
 */
private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { error("unexpected $it") }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java), InvocationHandler { proxy, m, args ->
        if (m.isDefault) InvocationHandler.invokeDefault(proxy, m, *(args ?: emptyArray())) else answer(m.name)
    }) as T

@RunWith(RobolectricTestRunner::class)
class ContextualHelpButtonViewModelTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server, and
     * tearDown shuts it down.
     */
    private val server = MockWebServer()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        server.shutdown()
        Dispatchers.resetMain()
    }

    @Test
    fun `the purchases help lists its questions and a question opens its help page`() {
        InMemoryAndroidKeyStore.install()
        // The settings repository comes from the app's Hilt graph through an entry point, so the
        // test writes to the instance the app's classes read.
        val settingsRepository = EntryPointAccessors.fromApplication(app, FirebaseCrashlyticsInitializerEntryPoint::class.java).settingsRepository()
        // Country "ES" and language "es" become countryIso=ES&languageIso=es on the request and
        // the /es/es/ segments of the help page URL.
        runBlocking { settingsRepository.set(Settings.Id("001", "ES", "es")) }
        // The body's questionId is "whereIsMyOrder". The assertion below expects the key
        // "where-is-my-order", so the flow must turn the id into a hyphenated key.
        server.enqueue(MockResponse().setBody(
            """[{"title":"Where is my order?","content":[{"type":"LIST","items":["a","b"]}],"categoryId":"orders","questionId":"whereIsMyOrder"}]""",
        ))
        val converter = NetworkingBaseModule.provideJacksonConverterFactory(ParsersModule.provideJacksonMapper())
        // Only getAccessToken gets a value, and any other OAuthRepository call returns null. That
        // token is what the Authorization header must carry as "Bearer token-1".
        val oauth = fake<OAuthRepository> { if (it == "getAccessToken") "token-1" else null }
        // The help API gets both the token interceptor and the refresh authenticator, so the
        // header checked below is the one the interceptor adds.
        val api = HelpAPIModule().provideHelpAPI(
            server.url("/"), OkHttpClient(), converter,
            AccessTokenInterceptor(GetAccessTokenUseCase(oauth, fake(), fake())), AccessTokenAuthenticator(RefreshAccessTokenUseCase(oauth, fake())),
        )
        // The GraphQL client points at the same server so that HelpDataSource can be built. The
        // test checks only the REST request.
        val helpDataSource = HelpDataSource(ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build())
        val navigator = FlowNavigator()
        val viewModel = ContextualHelpButtonViewModel(
            HelpRepositoryImpl(settingsRepository, helpDataSource, fake(), api),
            WebViewURLUtils(EnvironmentBase(), settingsRepository), FlowSnackbarManager(), navigator,
        )

        viewModel.showBottomSheet(ContextualHelpType.MyPurchases)
        // first suspends until a state other than Loading arrives; the cast below requires that
        // state to be Success.
        val sheet = runBlocking { viewModel.bottomSheetState.first { it !is ContextualHelpBottomSheetUiState.Loading } }
        // takeRequest blocks until the server has a recorded request. By now the sheet has already
        // left Loading, so the request has arrived.
        val request = server.takeRequest()
        assertEquals("/ws-help-form/contextual-help/my-purchases?countryIso=ES&languageIso=es", request.path)
        assertEquals("Bearer token-1", request.getHeader("Authorization"))
        val faq = (sheet as ContextualHelpBottomSheetUiState.Success).faqs.single()
        assertEquals("where-is-my-order" to "orders", faq.key to faq.category)

        // navigateToFaq returns a Job, and joining it makes sure the navigation action is posted
        // before navigator.actions is read.
        runBlocking { viewModel.navigateToFaq(faq).join() }
        val action = navigator.actions.value as NavigationAction.Activity<*>
        assertEquals(WebviewGenesisActivity::class, action.activity)
        // The action's setup lambda fills in the extras, so applying it to a fresh Intent shows
        // what the webview screen will receive.
        val intent = Intent(app, WebviewGenesisActivity::class.java).apply(action.setup)
        val url = "https://apps-webview.pro.brand.example/es/es/help/orders/where-is-my-order"
        assertEquals(url, intent.getStringExtra(WebviewGenesisActivity.EXTRA_URL))

        // Starting the real activity with that intent checks that the URL reaches the WebView and
        // not only the intent.
        val page = Robolectric.buildActivity(WebviewGenesisActivity::class.java, intent).setup().get()
        // The WebView may load after the activity is set up, so the view tree is searched again
        // until a WebView reports a last loaded URL.
        val webView = idleUntil { webView(page.window.decorView)?.takeIf { shadowOf(it).lastLoadedUrl != null } }
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    /**
     * Depth-first search in child order that returns the first WebView it finds, or null if the
     * tree has none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Polls `value` for up to 30 seconds, idling the main looper for 100 ms and sleeping 20 ms
     * between tries, so both main-thread and background work can progress. After the deadline one
     * last call is made, and checkNotNull throws IllegalStateException "timed out" if it is still
     * null.
     */
    private fun <T : Any> idleUntil(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            value()?.let { return it }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return checkNotNull(value()) { "timed out" }
    }
}
