/*
 * Checks the match game's data path and its error screen. The first test feeds canned JSON trees
 * from a `MockWebServer` through the real match tree API and repository into `GetMatchMapUseCase`,
 * then checks both the flattened product map and the POST requests it sent. Responses are served
 * in the order enqueued, one per call of the use case. The second test opens `MatchActivity` with
 * a stored country whose settings cannot load and looks for the retry text. `screen` and the
 * server are released after each test.
 */
package com.pelmebex.activities.match.presentation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.MangoApplication
import com.pelmebex.activities.R
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.match.data.tree.di.MatchTreeModule
import com.pelmebex.activities.match.data.tree.entity.ProductSelection.DISLIKE
import com.pelmebex.activities.match.data.tree.entity.ProductSelection.LIKE
import com.pelmebex.activities.match.domain.tree.entity.MatchResults
import com.pelmebex.activities.match.domain.usecases.GetMatchMapUseCase
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.settings.domain.Codes
import com.pelmebex.settings.domain.Settings
import com.pelmebex.testing.closeScreen
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.settingsOf
import com.pelmebex.testing.storeCountry
import com.pelmebex.testing.texts
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.test.runTest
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
class MatchActivityTest {
    /** The screen a test opened, destroyed after it so it stops drawing during later tests. */
    private var screen: ActivityController<*>? = null
    private val server = MockWebServer()

    @After
    fun tearDown() {
        screen.closeScreen()
        server.shutdown()
    }

    @Test
    fun `the game tree is asked for the selected line and becomes the next product after each choice`() = runTest {
        // First tree: root A, liking A leads to B, liking B leads to C, disliking A leads to D.
        server.enqueue(MockResponse().setBody(
            """{"results":{"model_color":"A","like":{"model_color":"B","like":{"model_color":"C"}},"dislike":{"model_color":"D"}}}"""))
        server.enqueue(MockResponse().setBody("""{"results":{"model_color":"B","like":{"model_color":"E","like":{"model_color":"F"}}}}"""))
        // Points the real API at the mock server, so requests can be read back with `takeRequest`
        // in send order.
        val api = MatchTreeModule.provideMatchTreeApi(
            OkHttpClient(), server.url("/"), jacksonConverter(),
        )
        val settings = fake<Settings> { if (it == "getCountry") Codes("ES", "001") else null }
        val getMatchMap = GetMatchMapUseCase(
            fake { if (it == "getSnapshotUser") LoggedUser(customerId = "c1", externalId = "L1") else error(it) },
            MatchTreeModule.provideMatchTreeRepository(api),
            settingsOf(settings),
            PreferencesHelper(ApplicationProvider.getApplicationContext<Context>()),
        )

        val map = getMatchMap(subBrandId = null, depth = 3, likes = listOf("X"), dislikes = emptyList()).getOrThrow()

        assertEquals("A", map.firstProduct)
        // Each entry maps (parent, shown product, choice) to the next product. Traced through the
        // first tree: A is the root, so its parent is null; A liked gives B, A disliked gives D;
        // B, reached from A, liked gives C.
        assertEquals(mapOf(Triple(null, "A", LIKE) to "B", Triple(null, "A", DISLIKE) to "D", Triple("A", "B", LIKE) to "C"), map.products)
        val request = server.takeRequest()
        // A null `subBrandId` is sent as the "she" line in the path.
        assertEquals("POST /v1/mango-match/she/products", "${request.method} ${request.path}")
        val body = JSONObject(request.body.readUtf8())
        // Depth, the country from settings, the user's external id and the likes list are all in
        // the body; likes are compared as their JSON text.
        assertEquals(listOf(3, "ES", "L1", "[\"X\"]"), listOf(body["depth"], body["countryIsoCode"], body["externalId"], body["likes"].toString()))

        // A later fetch for a teen line carries the part of the tree already played and adds no root entries.
        val next = getMatchMap("teen", 3, stump = MatchResults("A", likeResult = MatchResults("B")), firstFetch = false).getOrThrow()
        // Only the new branch below the stump is mapped: B, reached from the played stump, liked
        // gives E, and E, reached from B, liked gives F.
        assertEquals(mapOf(Triple("B", "E", LIKE) to "F"), next.products)
        val later = server.takeRequest()
        assertEquals("/v1/mango-match/teen/products", later.path)
        // The played stump is sent back nested under "stump", with the liked child B in it.
        assertEquals("B", JSONObject(later.body.readUtf8()).getJSONObject("stump").getJSONObject("like")["model_color"])
    }

    @Test
    fun `opened while the country settings cannot load, the game shows the error with a retry`() {
        val app = ApplicationProvider.getApplicationContext<MangoApplication>()
        // A country is chosen before any game can open; its settings cannot load here.
        storeCountry()
        // The controller is kept in `screen` so `tearDown` can close it.
        val activity = Robolectric.buildActivity(MatchActivity::class.java, MatchActivity.getCallingIntent(app)).setup().also { screen = it }.get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        val shown = activity.texts().map { it.lowercase() }
        // Compared in lower case because the shown label may be styled in a different case from
        // the string resource.
        assertTrue(shown.toString(), app.getString(R.string.common_retry).lowercase() in shown)
    }
}
