/*
 * Runs ShopIdTranslatorUseCase against a MockWebServer through the real Retrofit API and Jackson
 * mapper built by the app's modules. The use case sends the link's path to the page-info endpoint
 * for the country and turns the brand id in the answer into Brand.Id. An empty answer, an entry
 * without an id and a server error each give a failed Result. A link with no path fails without
 * any request.
 */
package com.pelmebex.activities.deeplink.domain.usecases

import android.net.Uri
import com.pelmebex.activities.data.di.NetworkingBaseModule
import com.pelmebex.activities.deeplink.data.di.ShopTranslatorModule
import com.pelmebex.activities.di.ParsersModule
import com.pelmebex.settings.domain.Brand
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A home app link is translated by the backend into the brand line the home tab opens on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShopIdTranslatorUseCaseTest {

    /**
     * The server starts at construction so its URL already exists when the use case field below is
     * initialised.
     */
    private val server = MockWebServer().apply { start() }
    private val useCase = ShopIdTranslatorUseCase(
        ShopTranslatorModule.provideBrandTranslatorAPI(
            server.url("/"),
            OkHttpClient(),
            NetworkingBaseModule.provideJacksonConverterFactory(ParsersModule.provideJacksonMapper()),
        )
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun homeLinkResolvesToTheBrandTheBackendNames() = runTest {
        server.enqueue(MockResponse().setBody("""[{"id":"he","url":"/es/es/h/hombre","pageType":"home"},{"id":"she"}]"""))

        val result = useCase(Uri.parse("https://shop.example/es/es/h/hombre"))

        assertEquals(Brand.Id.He, result.getOrThrow())
        val request = server.takeRequest()
        // The country code ES ends the endpoint path, and the link's path without its leading
        // slash is sent as the urls query value.
        assertEquals("/ws-url-reader/shop/pageinfo/urls/ES", request.requestUrl!!.encodedPath)
        assertEquals("es/es/h/hombre", request.requestUrl!!.queryParameter("urls"))
    }

    @Test
    fun noBrandOrAServerErrorIsAFailure() = runTest {
        server.enqueue(MockResponse().setBody("[]"))
        server.enqueue(MockResponse().setBody("""[{"url":"/es/es/h"}]"""))
        server.enqueue(MockResponse().setResponseCode(500))
        // The three calls take the queued answers in order: an empty list, an entry with no id,
        // then a 500.
        repeat(3) { assertTrue(useCase(Uri.parse("https://shop.example/es/es/h")).isFailure) }
        // A link with only a host fails before reaching the server, which the request count of 3
        // confirms.
        assertTrue(useCase(Uri.parse("https://shop.example")).isFailure)
        assertEquals(3, server.requestCount)
    }
}
