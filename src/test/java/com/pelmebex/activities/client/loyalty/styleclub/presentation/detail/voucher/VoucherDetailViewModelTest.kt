/*
 * Drives VoucherDetailViewModel against a MockWebServer through the real StyleClub API and
 * StyleClubRemoteRepository. The voucher id "v1" comes from the SavedStateHandle and the customer
 * "c1" from a faked UserRepository. Each test queues responses in the order the view model asks
 * for them: the voucher load, the activation and, on success, a reload. MainDispatcherRule
 * replaces the main dispatcher for the view model's coroutines. The shared FlowSnackbarManager is
 * read to check which message was shown.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.voucher

import androidx.lifecycle.SavedStateHandle
import com.pelmebex.ui.R
import com.pelmebex.activities.client.loyalty.styleclub.data.StyleClubRemoteRepository
import com.pelmebex.activities.client.loyalty.styleclub.data.remote.di.StyleClubAPIModule
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.VoucherStatus
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.BenefitDetailScreenUiState
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.BenefitDetailUiState
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.snackbar.manager.FlowSnackbarManager
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.testing.MainDispatcherRule
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.tokenAuthenticator
import com.pelmebex.testing.tokenInterceptor
import com.pelmebex.ui.foundation.button.ButtonState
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
class VoucherDetailViewModelTest {
    private val server = MockWebServer()
    private val snackbar = FlowSnackbarManager()

    @get:Rule
    val main = MainDispatcherRule()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds a new view model each time. The faked user repository and the repository's settings
     * fake each answer one method and throw on any other, so an unexpected call fails the test.
     */
    private fun viewModel(): VoucherDetailViewModel {
        val converter = jacksonConverter()
        val api = StyleClubAPIModule.provideStyleClubAPI(
            server.url("/"), OkHttpClient(), converter,
            tokenInterceptor(), tokenAuthenticator(),
        )
        val users = fake<UserRepository> { if (it == "getSnapshotUser") LoggedUser(customerId = "c1") else error(it) }
        val repository = StyleClubRemoteRepository(api, users, fake { if (it == "isMangoStyleClubFakeDataEnabled") false else error(it) })
        // The "id" entry tells the view model which voucher to load. It appears as the voucher
        // segment of each request path.
        return VoucherDetailViewModel(SavedStateHandle(mapOf("id" to "v1")), repository, snackbar, fake { null })
    }

    /**
     * One voucher body in which only the status varies; the 10.0 discount lets the test check the
     * parsed amount.
     */
    private fun voucher(status: String) = MockResponse().setBody(
        """{"voucher":{"id":"v1","title":"Birthday","type":"BIRTHDAY","status":"$status","imageUrl":"https://img/v1.jpg",
        "discount":{"amount":10.0,"currency":"EUR"},"expirationDays":7,"description":"A gift","steps":["Shop"]},"currentActiveVoucherId":null}""",
    )

    /**
     * Waits for the first state that is not Loading and casts it to Success, so a load that ends
     * in any other state fails with ClassCastException.
     */
    private suspend fun VoucherDetailViewModel.loaded() =
        state.first { it !is BenefitDetailScreenUiState.Loading } as BenefitDetailScreenUiState.Success

    @Test
    fun `the voucher loads for the customer and activating it reloads it as activated`() = runTest {
        server.enqueue(voucher("AVAILABLE"))
        // A 204 carries no body, which is all the activation call receives here.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(voucher("ACTIVATED"))
        val viewModel = viewModel()

        val voucher = (viewModel.loaded().item as BenefitDetailUiState.VoucherUiState).voucher
        assertEquals(VoucherStatus.AVAILABLE to 10.0, voucher.status to voucher.discount.amount)
        // The load has finished, so takeRequest returns that GET at once.
        val get = server.takeRequest()
        assertEquals("GET /ws/0/customer-loyalty/v1/account/c1/vouchers/v1", "${get.method} ${get.path}")
        assertEquals("Bearer token-1", get.getHeader("Authorization"))

        // The lambda is the close callback; throwing there fails the test if activating an
        // available voucher closes the screen.
        viewModel.performCTAAction(voucher) { error("only an activated voucher closes") }
        assertEquals("PUT /ws/0/customer-loyalty/v1/account/c1/vouchers/v1/activate", server.takeRequest().let { "${it.method} ${it.path}" })
        // Waits until a Success state holds an ACTIVATED voucher, which only the third queued
        // response provides.
        val reloaded = viewModel.state.first { (it as? BenefitDetailScreenUiState.Success)?.item?.let { i -> (i as BenefitDetailUiState.VoucherUiState).voucher.status } == VoucherStatus.ACTIVATED }
        // After the reload the CTA button is enabled again.
        assertEquals(ButtonState.Enabled, (reloaded as BenefitDetailScreenUiState.Success).ctaButtonState)
        assertEquals(Message.StringResource(R.string.club_voucher_activated_title), snackbar.messages.value.single().title)
    }

    @Test
    fun `a failed activation keeps the voucher, reports the error and frees the button`() = runTest {
        server.enqueue(voucher("AVAILABLE"))
        // A 500 makes the activation fail, and no third response is queued.
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()
        val voucher = (viewModel.loaded().item as BenefitDetailUiState.VoucherUiState).voucher

        viewModel.performCTAAction(voucher) { error("only an activated voucher closes") }
        // Waiting for an enabled button and a snackbar message in the same check keeps the test
        // from reading the snackbar before the failure has been handled.
        val state = viewModel.state.first { it is BenefitDetailScreenUiState.Success && it.ctaButtonState == ButtonState.Enabled && snackbar.messages.value.isNotEmpty() }
        assertEquals(Message.StringResource(R.string.club_voucher_error_title), snackbar.messages.value.single().title)
        assertEquals(VoucherStatus.AVAILABLE, ((state as BenefitDetailScreenUiState.Success).item as BenefitDetailUiState.VoucherUiState).voucher.status)
        // Two requests, the load and the failed PUT, show that the voucher was not reloaded after
        // the failure.
        assertEquals(2, server.requestCount)
    }
}
