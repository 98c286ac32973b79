/*
 * Tests the this-or-that game. A view model on the real use cases and Retrofit API loads a
 * two-step game from a MockWebServer. It posts one swipe per step, and after the last swipe it
 * pushes the results route on a FlowNavigator. A second test opens the real activity with no
 * stored country and looks for the retry text. tearDown closes any opened screen, stops the server
 * and restores the main dispatcher.
 */
package com.pelmebex.activities.thisorthat.presentation

import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.MangoApplication
import com.pelmebex.activities.R
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.discover.data.di.DiscoverApiModule
import com.pelmebex.activities.thisorthat.data.di.ThisOrThatModule
import com.pelmebex.activities.thisorthat.domain.usecases.LoadThisOrThatUseCase
import com.pelmebex.activities.thisorthat.domain.usecases.SendThisOrThatSelectionUseCase
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.navigator.FlowNavigator
import com.pelmebex.navigator.NavigationAction
import com.pelmebex.settings.domain.Settings
import com.pelmebex.testing.closeScreen
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.settingsOf
import com.pelmebex.testing.texts
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ThisOrThatVMTest {
    /** The screen a test opened, destroyed after it so it stops drawing during later tests. */
    private var screen: ActivityController<*>? = null
    private val server = MockWebServer()

    @After
    fun tearDown() {
        screen.closeScreen()
        server.shutdown()
        // Undoes the setMain of the first test; it also runs after the activity test, which never
        // sets it.
        Dispatchers.resetMain()
    }

    /**
     * JSON for one side of a step. Its ref and color are what the swipe body and the results
     * string later carry.
     */
    private fun side(ref: String, color: String) = """{"imagePath":"/i/$ref.jpg","ref":"$ref","color":"$color","percentage":40}"""
    private fun step(id: String, left: String, right: String) = """{"id":"$id","title":"t","left":$left,"right":$right}"""

    @Test
    fun `the game loads in the shop's country and language, each swipe is sent, and the last opens the results`() = runTest {
        // An unconfined main dispatcher on the test scheduler runs view model coroutines eagerly
        // and lets advanceTimeBy move their delays.
        Dispatchers.setMain(UnconfinedTestDispatcher(testScheduler))
        server.enqueue(MockResponse().setBody(
            """{"id":"tot-9","contentType":"this_or_that","steps":[${step("s1", side("11", "01"), side("12", "02"))},${step("s2", side("21", "03"), side("22", "04"))}]}"""))
        // One 204 per step's swipe POST. Responses are served in queue order, so the game JSON has
        // to go first.
        repeat(2) { server.enqueue(MockResponse().setResponseCode(204)) }
        val api = DiscoverApiModule.provideDiscoverApi(
            server.url("/"), OkHttpClient(), jacksonConverter(),
        )
        val repository = ThisOrThatModule.provideCachedThisOrThatRepository(api)
        // Only getId is answered; every other Settings call returns null.
        val settings = fake<Settings> { if (it == "getId") Settings.Id("001", "ES", "es") else null }
        val settingsRepository = settingsOf(settings)
        val users = fake<UserRepository> { if (it == "getSnapshotUser") LoggedUser(customerId = "c1") else error(it) }
        val navigator = FlowNavigator()
        val viewModel = ThisOrThatVM(
            SavedStateHandle(mapOf(ThisOrThatActivity.EXTRA_ID to "tot-9")), LoadThisOrThatUseCase(settingsRepository, repository),
            SendThisOrThatSelectionUseCase(users, settingsRepository, repository), fake { null }, navigator,
        )
        // Keeps a subscriber on state for the whole test; runTest cancels backgroundScope at the
        // end.
        backgroundScope.launch { viewModel.state.collect {} }

        val first = viewModel.state.first { it is ViewState.ThisOrThat } as ViewState.ThisOrThat
        // Position 1 of 2, the total being the two steps in the JSON.
        assertEquals(1 to 2, first.position to first.total)
        val load = server.takeRequest()
        assertEquals("/ws-this-or-that/v1/thisOrThats/tot-9", load.path)
        // The language and country id from Settings.Id travel as headers rather than query
        // parameters.
        assertEquals("es" to "001", load.getHeader("Accept-Language") to load.getHeader("X-Country-Id"))

        viewModel.onSwipeRight(first)
        Snapshot.sendApplyNotifications() // as Compose does on the main thread after a state write
        // Waits up to five seconds for the POST, and !! fails the test if none arrives.
        val swipe = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /ws-this-or-that/v1/thisOrThats/tot-9/steps/s1/swipes", "${swipe.method} ${swipe.path}")
        val body = JSONObject(swipe.body.readUtf8())
        // A right swipe on step s1 sends the right side (ref 12, color 02) with the user id c1
        // from the fake repository.
        assertEquals(listOf("c1", "right", "02", "12"), listOf("userId", "selection", "color", "ref").map(body::getString))

        // The next state is awaited by position, so earlier emissions for step 1 are skipped.
        val second = viewModel.state.first { (it as? ViewState.ThisOrThat)?.position == 2 } as ViewState.ThisOrThat
        viewModel.onSwipeLeft(second)
        assertEquals("/ws-this-or-that/v1/thisOrThats/tot-9/steps/s2/swipes", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        // Five seconds of virtual time passes the wait between the last swipe and the navigation.
        advanceTimeBy(5_000)
        val results = (navigator.actions.value as NavigationAction.Push<*>).data
        // The results id joins the content type and game id with a hyphen. The list holds every
        // side of every step in order, as ref_color_00, not only the chosen ones.
        assertEquals(ThisOrThatGraph.Results("this_or_that-tot-9", "11_01_00,12_02_00,21_03_00,22_04_00"), results)
    }

    @Test
    fun `opened without a country, the game shows the error with a retry`() {
        val app = ApplicationProvider.getApplicationContext<MangoApplication>()
        // Opened through the activity's own intent builder with no stored country. The controller
        // is kept so tearDown closes it.
        val activity = Robolectric.buildActivity(ThisOrThatActivity::class.java, ThisOrThatActivity.getCallingIntentWithId(app, "tot-9")).setup().also { screen = it }.get()
        // The first state waits the 4 s a step's scores are shown.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)

        // Texts are compared in lower case, so a label rendered in capitals still matches.
        val shown = activity.texts().map { it.lowercase() }
        assertTrue(shown.toString(), app.getString(R.string.common_retry).lowercase() in shown)
    }
}
