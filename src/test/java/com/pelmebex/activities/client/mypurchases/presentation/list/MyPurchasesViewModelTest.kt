package com.pelmebex.activities.client.mypurchases.presentation.list

import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.client.mypurchases.data.MyPurchasesApiRepository
import com.pelmebex.activities.client.mypurchases.data.di.MyPurchasesAPIModule
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetPaginatedPurchasesUseCase
import com.pelmebex.activities.utils.NotificationsManager
import com.pelmebex.navigator.FlowNavigator
import com.pelmebex.settings.domain.Settings
import com.pelmebex.snackbar.manager.FlowSnackbarManager
import com.pelmebex.testing.MainDispatcherRule
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.settingsOf
import com.pelmebex.testing.tokenAuthenticator
import com.pelmebex.testing.tokenInterceptor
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
        val settings = fake<Settings> { if (it == "getId") Settings.Id("001", "ES", "es") else error(it) }
        val settingsRepository = settingsOf(settings)
        val repository = MyPurchasesApiRepository(fake(), api, fake(), settingsRepository)
        return MyPurchasesViewModel(
            fake { false }, GetPaginatedPurchasesUseCase(repository), NotificationsManager(ApplicationProvider.getApplicationContext()),
            FlowSnackbarManager(), fake(), FlowNavigator(),
        )
    }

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

        val first = viewModel.uiState.first { it !is MyPurchasesUiState.Loading } as MyPurchasesUiState.Success
        assertEquals(listOf("P1" to true), first.purchases.map { it.id to it.isOnline })
        assertEquals(ViewMoreUiState.Success, first.viewMoreUiState)
        val request = server.takeRequest()
        assertEquals("/ws/0/my-purchases/v3/purchases?first=10", request.path)
        assertEquals("es-ES", request.getHeader("Accept-Language"))
        assertEquals("Bearer token-1", request.getHeader("Authorization"))

        viewModel.onViewMore()
        val second = viewModel.uiState.first { (it as MyPurchasesUiState.Success).viewMoreUiState != ViewMoreUiState.Loading } as MyPurchasesUiState.Success
        assertEquals("/ws/0/my-purchases/v3/purchases?first=10&after=c2", server.takeRequest().path)
        assertEquals(listOf("P1", "P2"), second.purchases.map { it.id })
        assertEquals(listOf("https://img/P2.jpg"), second.purchases[1].lines.map { it.image })
        assertEquals(null, second.viewMoreUiState)
    }

    @Test
    fun `a failed first load shows the error and a failed next page keeps the list`() = runTest {
        server.enqueue(MockResponse().setResponseCode(500))
        val failing = viewModel()
        assertEquals(MyPurchasesUiState.Error, failing.uiState.first { it !is MyPurchasesUiState.Loading })

        server.enqueue(page("P1", next = "c2"))
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()
        viewModel.uiState.first { it is MyPurchasesUiState.Success }
        viewModel.onViewMore()
        val state = viewModel.uiState.first { (it as MyPurchasesUiState.Success).viewMoreUiState == ViewMoreUiState.Error } as MyPurchasesUiState.Success
        assertEquals(listOf("P1"), state.purchases.map { it.id })
    }
}
