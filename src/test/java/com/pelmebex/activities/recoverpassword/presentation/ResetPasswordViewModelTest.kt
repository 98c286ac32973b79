/*
 * Tests the reset-password view model, which first validates the hash taken from SavedStateHandle
 * and then, in its form state, sends the new password. One MockWebServer dispatcher answers the
 * info path with infoCode and a masked e-mail body. It records every other request as an update
 * and answers it with updateCode. The view model's state is collected in backgroundScope for the
 * whole test, so it always has a subscriber. The submit helper waits for the form, types both
 * fields, submits, and suspends until the state leaves the form or settles on a non-loading
 * action.
 */
package com.pelmebex.activities.recoverpassword.presentation

import android.app.Application
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.lifecycle.SavedStateHandle
import com.pelmebex.activities.recoverpassword.data.EmailResetPasswordRepository
import com.pelmebex.activities.recoverpassword.data.di.ResetPasswordModule
import com.pelmebex.analytics.AnalyticsEvent
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.InMemoryAnalyticsDataHolder
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.testing.MainDispatcherRule
import com.pelmebex.testing.jacksonConverter
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResetPasswordViewModelTest {
    private val server = MockWebServer()
    /**
     * Every request that is not an info call, in arrival order; the tests expect only PUT updates
     * here.
     */
    private val updates = mutableListOf<RecordedRequest>()
    /**
     * Both codes are read at dispatch time, so setting them before building the view model chooses
     * the answers. The defaults are 200 for info and 204 for updates.
     */
    private var infoCode = 200
    private var updateCode = 204

    @get:Rule
    val main = MainDispatcherRule()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.endsWith("/resetpwd/info")) {
                    MockResponse().setResponseCode(infoCode).setBody("""{"obfuscatedEmail":"a***@example.com"}""")
                } else {
                    updates += request
                    MockResponse().setResponseCode(updateCode)
                }
        }
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    // Only the reset link's country needs the settings, and this screen never asks for one.
    private fun TestScope.viewModel(): ResetPasswordViewModel {
        val converter = jacksonConverter()
        val api = ResetPasswordModule.provideResetPasswordApi(server.url("/"), OkHttpClient(), converter)
        // Any call on this proxy throws with the method's name, so a settings read makes the test
        // fail.
        val noSettings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsRepository::class.java)) { _, m, _ ->
            error("settings not expected: ${m.name}")
        } as SettingsRepository
        val analytics = object : AnalyticsHelper {
            override val extraData = InMemoryAnalyticsDataHolder()
            override fun sync() = Unit
            override fun push(event: AnalyticsEvent) = Unit
        }
        // The hash key holds h4sh, which appears in the expected PUT path below. The collector
        // launched in backgroundScope is cancelled when runTest ends.
        return ResetPasswordViewModel(SavedStateHandle(mapOf("hash" to "h4sh")), analytics, EmailResetPasswordRepository(noSettings, api))
            .also { vm -> backgroundScope.launch { vm.state.collect {} } }
    }

    private suspend fun ResetPasswordViewModel.submit(password: String, confirmation: String): ResetPasswordUiState {
        // The form exists only after the hash has been validated, so the first
        // ResetPasswordContent is awaited before typing.
        val form = state.first { it is ResetPasswordContent } as ResetPasswordContent
        form.password.textFieldState.setTextAndPlaceCursorAtEnd(password)
        form.passwordConfirmation.textFieldState.setTextAndPlaceCursorAtEnd(confirmation)
        submit()
        // The wait ends when the state has left the form, as with Error for an expired hash, or
        // when the form carries a final action.
        return state.first { it !is ResetPasswordContent || (it.actionState != null && it.actionState != ResetAction.Loading) }
    }

    @Test
    fun `a valid hash shows the masked e-mail and a matching password is sent`() = runTest {
        val result = viewModel().submit("abcdefghi1", "abcdefghi1") as ResetPasswordContent

        assertEquals("a***@example.com", result.obsucatedEmail)
        assertEquals(ResetAction.Successful, result.actionState)
        val request = updates.single()
        assertEquals("PUT /ws/0/customer-orchestrator/v1/account/h4sh/resetpwd", "${request.method} ${request.path}")
        assertEquals("""{"password":"abcdefghi1"}""", request.body.readUtf8())
    }

    @Test
    fun `a password the server finds weak asks for another, an expired hash ends the form`() = runTest {
        updateCode = 400
        // A 400 keeps the form and sets InvalidPassword. The 410 case below builds a fresh view
        // model, so the two outcomes stay apart.
        assertEquals(ResetAction.InvalidPassword, (viewModel().submit("abcdefghi1", "abcdefghi1") as ResetPasswordContent).actionState)

        updateCode = 410
        // A 410 replaces the whole state with Error instead of setting an action on the form.
        assertEquals(ResetPasswordUiState.Error, viewModel().submit("abcdefghi1", "abcdefghi1"))
    }

    @Test
    fun `saving the same password again after a failed update sends it again`() = runTest {
        updateCode = 500
        val viewModel = viewModel()
        assertEquals(ResetAction.Failure, (viewModel.submit("abcdefghi1", "abcdefghi1") as ResetPasswordContent).actionState)

        updateCode = 204
        // This is the view model's own submit with no arguments. The fields still hold the earlier
        // password, so the same value is sent again.
        viewModel.submit()
        // Switching to Dispatchers.Default makes the 10-second timeout real time. Under runTest's
        // virtual clock it would be skipped while the request travels over a real socket.
        withContext(Dispatchers.Default) {
            withTimeout(10_000) { viewModel.state.first { (it as? ResetPasswordContent)?.actionState == ResetAction.Successful } }
        }
        // Two updates: the failed one and the repeat.
        assertEquals(2, updates.size)
    }

    @Test
    fun `a confirmation that does not match sends nothing`() = runTest {
        val viewModel = viewModel()
        val form = viewModel.state.first { it is ResetPasswordContent } as ResetPasswordContent
        form.password.textFieldState.setTextAndPlaceCursorAtEnd("abcdefghi1")
        form.passwordConfirmation.textFieldState.setTextAndPlaceCursorAtEnd("abcdefghi2")
        viewModel.submit()
        // The scheduler is drained, so an empty update list shows that no request was started.
        advanceUntilIdle()

        assertTrue(updates.isEmpty())
        assertEquals(null, (viewModel.state.value as ResetPasswordContent).actionState)
    }

    @Test
    fun `a hash the server no longer knows shows the error state`() = runTest {
        infoCode = 410
        // Validating is the state before the info answer, and the first state after it is expected
        // to be Error.
        assertEquals(ResetPasswordUiState.Error, viewModel().state.first { it != ResetPasswordUiState.Validating })
        assertTrue(updates.isEmpty())
    }
}
