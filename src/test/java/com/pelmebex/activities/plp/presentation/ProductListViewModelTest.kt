/*
 * Tests the product list in two ways. The first test wires `ProductListViewModel` to the real
 * `DefaultProductRepository` and its two Retrofit APIs, served by a `MockWebServer` that answers
 * by path and product id. It then polls the view model's state until every item has settled into
 * success or error. The second test only opens `ProductListActivity` and looks for the title text.
 * The screen, the server and the main dispatcher are released after each test.
 */
package com.pelmebex.activities.plp.presentation

import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.MangoApplication
import com.pelmebex.activities.favorites.domain.FavoritesRepository
import com.pelmebex.core.util.RemoteConfigManager
import com.pelmebex.product.data.DefaultProductRepository
import com.pelmebex.product.data.di.ProductApiModule
import com.pelmebex.product.data.di.ProductDetailPageApiModule
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.FormattedPrice
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemListManagerFactory
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.settings.domain.Codes
import com.pelmebex.settings.domain.Currency
import com.pelmebex.settings.domain.Settings
import com.pelmebex.testing.answer
import com.pelmebex.testing.closeScreen
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.settingsOf
import com.pelmebex.testing.texts
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
class ProductListViewModelTest {
    /** The screen a test opened, destroyed after it so it stops drawing during later tests. */
    private var screen: ActivityController<*>? = null
    private val server = MockWebServer()
    /**
     * Thread-safe list: the server records requests on its own threads while the test reads them.
     */
    private val requests = CopyOnWriteArrayList<RecordedRequest>()

    @After
    fun tearDown() {
        screen.closeScreen()
        server.shutdown()
        Dispatchers.resetMain()
    }

    /**
     * Minimal product JSON: one colour "05" with one size and one look, enough for the item to map
     * to a name and image.
     */
    private fun product(name: String) = """{"name":"$name","model":"m","genderId":"F","brandId":"she","seller":"s","reference":"r","assetsDomain":"https://img/",
        "tags":null,"families":[],"url":null,"colors":[{"id":"05","label":"Black","bulletImg":"b.jpg","disclaimer":null,
        "sizes":[{"id":"19","label":"M"}],"looks":{"00":{"images":{"R":{"img":"r.jpg"}},"video":null}}}]}"""

    @Test
    fun `the given products load in order with their name and price, a missing one stays in error`() = runTest {
        // The unconfined main dispatcher shares the test scheduler, so `advanceTimeBy` also moves
        // the view model's delays forward.
        Dispatchers.setMain(UnconfinedTestDispatcher(testScheduler))
        server.answer(requests) { request ->
            val url = request.requestUrl!!
            when {
                // Any request not for product 101 gets a 404, so item 102 fails on every endpoint.
                url.queryParameter("productId") != "101" -> setResponseCode(404)
                url.encodedPath == "/v4/products" -> setBody(product("Linen shirt"))
                else -> setBody("""{"05":{"price":29.99,"previousPrices":{"originalShop":39.99}}}""")
            }
        }
        val url = server.url("/")
        val converter = jacksonConverter()
        val settings = fake<Settings> {
            when (it) {
                "getId" -> Settings.Id("001", "ES", "es")
                "getCurrency" -> Currency(Locale("es", "ES"), "EUR", "%@ €", "€", 2, 1.0)
                "getAdditionalCurrencies" -> emptyList<Currency>()
                "getHasPriceHistory" -> false
                else -> null
            }
        }
        val products = DefaultProductRepository(
            ProductApiModule.provideInfoProductApi(OkHttpClient(), url, converter),
            ProductDetailPageApiModule.provideProductDetailPageApi(OkHttpClient(), url, converter),
            fake<RemoteConfigManager> { if (it == "getProductCardOverlayFamilies") Regex("none") else error(it) },
            settingsOf(settings),
        )
        val viewModel = ProductListViewModel(
            SavedStateHandle(mapOf("items" to arrayOf("101_05_00", "102_06_00"), "title" to "New in", "list_id" to "home-carousel")),
            ItemListManagerFactory(products, fake()),
            fake<FavoritesRepository> { if (it == "getItems") flowOf(listOf(BasicId("101", "05", "00"))) else error(it) },
        )

        viewModel.loadItems(listOf(0, 1))
        var tries = 0
        // Polls for at most 100 rounds of about 20 ms until both items leave `Initial` and
        // `Loading`. Each round sleeps so the HTTP threads can answer, sends snapshot apply
        // notifications so writes to Compose state reach observers, and advances virtual time past
        // pending delays.
        while (viewModel.state.value.items.let { it.size < 2 || it.any { s -> s is ItemState.Initial || s is ItemState.Loading } } && tries++ < 100) {
            Thread.sleep(20)
            Snapshot.sendApplyNotifications() // as Compose does on the main thread
            advanceTimeBy(300)
        }
        val state = viewModel.state.value

        assertEquals("New in" to "home-carousel", state.title to state.listId)
        val first = (state.items[0] as ItemState.Success).data
        // Current and original prices come from the prices response, formatted with the fake
        // currency.
        assertEquals(listOf("Linen shirt", FormattedPrice("29,99 €"), FormattedPrice("39,99 €")), listOf(first.name, first.currentPrice, first.originalPrice))
        // A failed item keeps its id as a bare `SimpleItem` wrapped in `Error`.
        assertEquals(ItemState.Error<SimpleProductItem, SimpleItem>(SimpleItem(BasicId("102", "06", "00"))), state.items[1])
        assertEquals(setOf(BasicId("101", "05", "00")), state.favourites)
        assertEquals(
            "/v4/products?channelId=shop&countryIso=ES&languageIso=es&productId=101",
            requests.first { it.path!!.startsWith("/v4/products") && it.path!!.endsWith("101") }.path,
        )
    }

    @Test
    fun `the list screen opens with the given title`() {
        val app = ApplicationProvider.getApplicationContext<MangoApplication>()
        val intent = ProductListActivity.getCallingIntent(app, listOf(BasicId("101", "05", "00")), "New in", "home-carousel")
        // Kept in `screen` so `tearDown` closes the activity.
        val activity = Robolectric.buildActivity(ProductListActivity::class.java, intent).setup().also { screen = it }.get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        val shown = activity.texts().map { it.lowercase() }
        assertTrue(shown.toString(), "new in" in shown)
    }
}
