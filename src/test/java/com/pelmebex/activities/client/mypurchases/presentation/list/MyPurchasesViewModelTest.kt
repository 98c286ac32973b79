/*
 * Drives MyPurchasesViewModel and its repository against a MockWebServer, so each test checks both
 * the requests sent and the UI states produced. viewModel() wires the real API module, use case
 * and repository to the server, with fakes for everything else. page() builds one JSON page of
 * purchases with its paging cursor. Responses are enqueued before the view model is built, since
 * the first load follows construction and MockWebServer answers in queue order. MainDispatcherRule
 * swaps the main dispatcher so the view model's coroutines run under the test.
 */
package com.pelmebex.activities.client.mypurchases.presentation.list

import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.client.mypurchases.data.MyPurchasesApiRepository
import com.pelmebex.activities.client.mypurchases.data.di.MyPurchasesAPIModule
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetPaginatedPurchasesUseCase
import com.pelmebex.activities.client.mypurchases.presentation.detail.model.PriceSummary
import com.pelmebex.activities.utils.NotificationsManager
import com.pelmebex.navigator.FlowNavigator
import com.pelmebex.settings.domain.Currency
import com.pelmebex.settings.domain.Settings
import com.pelmebex.snackbar.manager.FlowSnackbarManager
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.testing.MainDispatcherRule
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.settingsOf
import com.pelmebex.testing.tokenAuthenticator
import com.pelmebex.testing.tokenInterceptor
import java.util.Locale
import kotlinx.coroutines.flow.first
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

@RunWith(RobolectricTestRunner::class)
class MyPurchasesViewModelTest {
    /**
     * A new server per test instance, shut down by tearDown after each test.
     */
    private val server = MockWebServer()

    @get:Rule
    val main = MainDispatcherRule()

    @After
    fun tearDown() = server.shutdown()

    private fun viewModel(): MyPurchasesViewModel {
        val converter = jacksonConverter()
        val api = MyPurchasesAPIModule.provideMyPurchasesNewAPI(
            server.url("/"), OkHttpClient(), converter,
            tokenInterceptor(), tokenAuthenticator(),
        )
        // Only getId is answered, and any other Settings call fails the test with that method's
        // name.
        val settings = fake<Settings> { if (it == "getId") Settings.Id("001", "ES", "es") else error(it) }
        val settingsRepository = settingsOf(settings)
        // The client from provideMyPurchasesNewAPI goes in the second constructor slot, while the
        // blank-shipping test puts the provideMyPurchasesAPI client first.
        val repository = MyPurchasesApiRepository(fake(), api, fake(), settingsRepository)
        // The first fake answers every call it gets with false.
        return MyPurchasesViewModel(
            fake { false }, GetPaginatedPurchasesUseCase(repository), NotificationsManager(ApplicationProvider.getApplicationContext()),
            FlowSnackbarManager(), fake(), FlowNavigator(),
        )
    }

    /**
     * next sets both paging fields. With a cursor, hasNextPage is true and endCursor is the quoted
     * cursor. With null, the let yields null, so hasNextPage is false and the template prints the
     * JSON literal null. For page("P1", "c2") the body ends in
     * "hasNextPage":true,"endCursor":"c2".
     */
    private fun page(id: String, next: String?) = MockResponse().setBody(
        """{"purchases":[{"purchaseId":"$id","active":true,"type":"online","orders":[{"id":"o-$id","status":"in_preparation",
        "lines":[{"id":"l-$id","status":"PREPARING","image":"https://img/$id.jpg"}]}]}],
        "hasNextPage":${next != null},"endCursor":${next?.let { "\"$it\"" }}}""",
    )

    @Test
    fun `the first page lists the purchases and view more appends the next page`() = runTest {
        server.enqueue(page("P1", next = "c2"))
        server.enqueue(page("P2", next = null))
        val viewModel = viewModel()

        // Waits past Loading. Any state other than Success would make the cast throw.
        val first = viewModel.uiState.first { it !is MyPurchasesUiState.Loading } as MyPurchasesUiState.Success
        assertEquals(listOf("P1" to true), first.purchases.map { it.id to it.isOnline })
        // Here the first page reported a next cursor, and the view-more state is Success rather
        // than null.
        assertEquals(ViewMoreUiState.Success, first.viewMoreUiState)
        val request = server.takeRequest()
        // The first request asks for ten purchases with no after cursor.
        assertEquals("/ws/0/my-purchases/v3/purchases?first=10", request.path)
        // es-ES comes from the language and country of the faked Settings.Id, and the bearer value
        // comes from the test token interceptor.
        assertEquals("es-ES", request.getHeader("Accept-Language"))
        assertEquals("Bearer token-1", request.getHeader("Authorization"))

        viewModel.onViewMore()
        // Waits for the view-more loading to end. The cast assumes the screen stays in Success
        // while paging.
        val second = viewModel.uiState.first { (it as MyPurchasesUiState.Success).viewMoreUiState != ViewMoreUiState.Loading } as MyPurchasesUiState.Success
        // The c2 cursor from the first page is sent back as after.
        assertEquals("/ws/0/my-purchases/v3/purchases?first=10&after=c2", server.takeRequest().path)
        assertEquals(listOf("P1", "P2"), second.purchases.map { it.id })
        assertEquals(listOf("https://img/P2.jpg"), second.purchases[1].lines.map { it.image })
        // With hasNextPage false, the view-more state becomes null.
        assertEquals(null, second.viewMoreUiState)
    }

    @Test
    fun `a failed first load shows the error and a failed next page keeps the list`() = runTest {
        // A 500 on the very first page turns the whole screen into Error.
        server.enqueue(MockResponse().setResponseCode(500))
        val failing = viewModel()
        assertEquals(MyPurchasesUiState.Error, failing.uiState.first { it !is MyPurchasesUiState.Loading })

        // The second view model gets a good first page and then a 500 for the next page, in queue
        // order.
        server.enqueue(page("P1", next = "c2"))
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()
        viewModel.uiState.first { it is MyPurchasesUiState.Success }
        viewModel.onViewMore()
        // A failed next page sets only viewMoreUiState to Error, and the purchases already loaded
        // stay.
        val state = viewModel.uiState.first { (it as MyPurchasesUiState.Success).viewMoreUiState == ViewMoreUiState.Error } as MyPurchasesUiState.Success
        assertEquals(listOf("P1"), state.purchases.map { it.id })
    }

    @Test
    fun `an online purchase with a blank shipping price still opens, its shipping shown empty`() = runTest {
        // This body is a single purchase's detail rather than a page. Its shippingPrice and
        // currency are empty strings.
        server.enqueue(MockResponse().setBody(
            """{"purchaseId":"P1","orders":[],"totalPrice":"59,90 €","totalPriceAmount":59.9,"totalPriceCurrency":"EUR",
            "tax":null,"taxAmount":null,"taxCurrency":null,"shippingPrice":"","shippingPriceAmount":0.0,"shippingPriceCurrency":"",
            "hasFreeShipping":false,"countryIso":"ES"}""",
        ))
        // The price mapping is expected to ask Settings only for getCurrency and
        // getAdditionalCurrencies.
        val euro = Currency(Locale("es", "ES"), "EUR", "%@ €", "€", 2, 1.0)
        val settings = fake<Settings> { if (it == "getCurrency") euro else if (it == "getAdditionalCurrencies") emptyList<Currency>() else error(it) }
        val api = MyPurchasesAPIModule.provideMyPurchasesAPI(server.url("/"), OkHttpClient(), jacksonConverter(), tokenInterceptor(), tokenAuthenticator())

        // The repository is called directly, so a throw while mapping the blank shipping price
        // fails the test here.
        val purchase = MyPurchasesApiRepository(api, fake(), fake(), settingsOf(settings)).getOnlinePurchase(Settings.Id("001", "ES", "es"), "P1")
        val summary = PriceSummary(purchase.totalPrice, purchase.tax, emptyList(), purchase.shippingPrice)
        assertEquals("59,90 €", summary.totalPrice)
        // The breakdown holds one row whose value is empty text, so the blank shipping price shows
        // as an empty string.
        assertEquals(listOf(Message.Text("")), summary.priceBreakDown.map { it.second })
    }
}
