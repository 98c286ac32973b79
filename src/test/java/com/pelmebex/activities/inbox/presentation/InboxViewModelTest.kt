/*
 * Checks that opening an inbox message from the view model navigates, marks it read and shows its
 * content on the detail screen. The repository is an in-memory fake whose `StateFlow` the test
 * fills before building the view model and reads back afterwards. Navigation is observed through a
 * real `FlowNavigator` whose latest action the test inspects. The emitted `NavigationAction` is
 * turned back into an `Intent` and launched under Robolectric, so the whole path from message to
 * rendered screen is exercised.
 */
package com.pelmebex.activities.inbox.presentation

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inbox.analytics.InboxAnalytic
import com.pelmebex.activities.inbox.domain.InboxMessageRepository
import com.pelmebex.activities.inbox.domain.model.InboxMessageModel
import com.pelmebex.activities.inbox.domain.usecase.CheckSalesforceInboxItemUseCase
import com.pelmebex.activities.inbox.navigation.InboxDeepLinkNavigationHelper
import com.pelmebex.activities.inbox.presentation.detail.InboxDetailActivity
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.activities.utils.NotificationsManager
import com.pelmebex.navigator.FlowNavigator
import com.pelmebex.navigator.NavigationAction
import com.pelmebex.snackbar.manager.FlowSnackbarManager
import com.pelmebex.testing.MainDispatcherRule
import com.pelmebex.testing.texts
import java.lang.reflect.Proxy
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InboxViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The inbox as the SDK-backed repository would give it. */
    private val repository = object : InboxMessageRepository {
        val messages = MutableStateFlow<List<InboxMessageModel>>(emptyList())
        override fun getInboxMessages(): Flow<List<InboxMessageModel>> = messages
        override suspend fun markMessageAsRead(messageId: String) =
            messages.update { list -> list.map { if (it.id == messageId) message(it.id, it.customKeys!!, read = true) else it } }
    }
    private val navigator = FlowNavigator()

    @get:Rule
    val main = MainDispatcherRule()

    /**
     * Fixed date and derived detail: the detail object comes from the same keys through
     * `SalesforceHelper.extractInboxDetail`, so a message's content and its keys always agree.
     */
    private fun message(id: String, keys: Map<String, String?>, read: Boolean = false) =
        InboxMessageModel(id, "subject $id", Date(0), read, keys, SalesforceHelper.extractInboxDetail(keys))

    /**
     * Analytics goes through a dynamic proxy that returns null for every call, so no tracking is
     * recorded or checked. The deep link helper is created without running its constructor.
     */
    private fun viewModel() = InboxViewModel(
        NotificationsManager(app), FlowSnackbarManager(), repository, CheckSalesforceInboxItemUseCase(), navigator,
        InboxAnalytic(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.pelmebex.analytics.AnalyticsHelper::class.java)) { _, _, _ -> null } as com.pelmebex.analytics.AnalyticsHelper),
        PreferencesHelper(app),
        // Only reached for plain deep links, which these messages are not.
        unsafeInstance(InboxDeepLinkNavigationHelper::class.java),
    )

    @Test
    fun `a message with its own content opens the detail screen, which shows it, and is marked read`() = runTest {
        val keys = mapOf("inbox_des_url" to "https://shop.example/sale", "title_inbox" to "Sale", "text_inbox" to "Up to 50%",
            "image_inbox" to "https://img.example/sale.jpg", "cta_btn_inbox" to "Shop now")
        repository.messages.value = listOf(message("m1", keys), message("m2", mapOf("inbox_des_url" to "https://x/?p=com.renrivex.mango.activities")))
        val viewModel = viewModel()
        // Waits past `Loading` and fails with a cast error if the first settled state is not
        // `Success`; the list keeps the repository's order, m1 then m2.
        val success = viewModel.state.first { it !is InboxUiState.Loading } as InboxUiState.Success
        assertEquals(listOf("m1", "m2"), success.data.map { it.id })

        // The callback throws if called, so a navigation through it fails the test; `join` waits
        // for the launched job so the navigator action and read flag are set before the asserts.
        viewModel.openNotification(success.data[0]) { error("no destination expected") }.join()
        val action = navigator.actions.value as NavigationAction.Activity<*>
        assertEquals(InboxDetailActivity::class, action.activity)
        assertTrue(repository.messages.value[0].read)

        // Rebuilds the intent the navigator would have started by applying the action's own
        // `setup` block, so the extras the detail screen reads are the real ones.
        val intent = Intent(app, action.activity.java).apply(action.setup)
        val activity = Robolectric.buildActivity(InboxDetailActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val texts = activity.texts()
        // The title key holds "Sale" but "SALE" is expected, so the screen shows the title in
        // upper case; the text and button label appear unchanged.
        assertTrue(texts.toString(), texts.containsAll(listOf("SALE", "Up to 50%", "Shop now")))

        // A link to the app itself sends the user to the store listing
        viewModel.openNotification(success.data[1]) { error("no destination expected") }.join()
        assertTrue(navigator.actions.value is NavigationAction.Intent)
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T> unsafeInstance(type: Class<T>): T {
            // `allocateInstance` on `sun.misc.Unsafe`, reached by reflection, creates an object
            // without calling any constructor, so all its fields keep their default values.
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
        }
    }
}
