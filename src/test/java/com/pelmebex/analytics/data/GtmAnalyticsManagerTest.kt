/*
 * Sends one attribution event through the GTM analytics manager. It checks that the collector
 * request carries the app's Firebase app id from resources. The request builder gets a stored
 * country, a "pro" environment alias, a non-contactable guest and consent answers from fakes. The
 * API is the real Retrofit client pointed at a MockWebServer.
 */
package com.pelmebex.analytics.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.R
import com.pelmebex.activities.consent.domain.model.ConsentsInfo
import com.pelmebex.activities.data.di.NetworkingBaseModule
import com.pelmebex.activities.di.ParsersModule
import com.pelmebex.activities.domain.Environment
import com.pelmebex.analytics.AttributionEvent
import com.pelmebex.analytics.data.network.CollectorModule
import com.pelmebex.core.client.preferences.datastore.domain.User
import com.pelmebex.testing.fake
import com.pelmebex.testing.storeCountry
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.flowOf
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GtmAnalyticsManagerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `an event names the app's Firebase app to the collector`() {
        // A single empty 204 is enough for the one collector call.
        server.enqueue(MockResponse().setResponseCode(204))
        val stored = storeCountry()
        // alias answers "pro"; every other Environment method returns null.
        val environment = fake<Environment> { if (it == "alias") "pro" else null }
        // A guest that is not contactable, the only User member the builder reads here.
        val guest = object : User { override val contactable = false }
        val builder = ServerSideRequestBuilder(
            app, environment, stored.settingsRepository(), fake { if (it == "getSnapshotUser") guest else error(it) },
            stored.preferencesHelper(), fake { if (it == "isConsentScreenEnabled") false else error(it) },
            fake { if (it == "getConsentsInfo") flowOf(ConsentsInfo()) else error(it) },
        )
        val converter = NetworkingBaseModule.provideJacksonConverterFactory(ParsersModule.provideJacksonMapper())
        // Cookies are disabled so no stored state changes the request.
        val api = CollectorModule.provideGTMApi(OkHttpClient(), server.url("/"), converter, CookieJar.NO_COOKIES)

        GtmAnalyticsManager(app, api, environment, builder).push(AttributionEvent("https://shop.brand.example/es/es?utm_source=news"))

        // Firebase answers the app instance id on the main thread
        val request = (1..300).firstNotNullOfOrNull { ShadowLooper.idleMainLooper(); server.takeRequest(100, TimeUnit.MILLISECONDS) }!!
        // The firebase_app_id query parameter must equal the google_app_id string resource.
        assertEquals(app.getString(R.string.google_app_id), request.requestUrl!!.queryParameter("firebase_app_id"))
    }
}
