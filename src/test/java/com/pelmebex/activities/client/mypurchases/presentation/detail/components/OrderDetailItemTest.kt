/*
 * Draws one order's detail inside a real home screen under Robolectric and reads the drawn texts
 * back to check the purchase-date row. The test builds an OrderDetails, puts an OrderDetailItem
 * into a ComposeView set as the activity's content, and idles the main looper so composition runs.
 * It then finds the upper-cased date title in the text list and expects the formatted date
 * straight after it. The shared screen field lets tearDown close whatever activity the test
 * opened.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail.components

import androidx.compose.ui.platform.ComposeView
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.OrderStatus
import com.pelmebex.activities.client.mypurchases.presentation.detail.OrderDetails
import com.pelmebex.activities.client.mypurchases.presentation.detail.UiOrderId
import com.pelmebex.activities.client.mypurchases.presentation.detail.mapper.toTextStringResource
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.testing.closeScreen
import com.pelmebex.testing.texts
import java.util.concurrent.TimeUnit
import kotlinx.datetime.LocalDate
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
class OrderDetailItemTest {
    /** The screen a test opened, destroyed after it so it stops drawing during later tests. */
    private var screen: ActivityController<*>? = null

    @After
    fun tearDown() {
        // The nullable field is passed straight to closeScreen, so the helper is invoked even if
        // the test never opened a screen.
        screen.closeScreen()
    }

    @Test
    fun `an order's detail shows the purchase date after its title, with no unfilled placeholder`() {
        // also stores the controller before get(), so tearDown can destroy the activity even when
        // a later step throws.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().also { screen = it }.get()
        val order = OrderDetails(
            orderId = UiOrderId.OnlineUiOrderId("C1EY4T"),
            statusDescription = Message.StringResource(OrderStatus.Shipped.toTextStringResource()),
            creationDate = LocalDate(2024, 7, 12),
            lines = emptyList(),
            returns = null,
        )
        // The five empty lambdas fill OrderDetailItem's callback parameters, and this test
        // triggers none of them.
        activity.setContentView(ComposeView(activity).apply {
            setContent { activity.MangoThemeProviders { OrderDetailItem(order, {}, {}, {}, {}, {}) } }
        })
        // A second of main-looper time lets Compose compose and lay out before texts() reads the
        // view tree.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val shown = activity.texts()
        // If the title is absent, indexOf gives -1, and title + 1 then points at the first text
        // instead, which the next check would compare.
        val title = shown.indexOf(activity.getString(R.string.myPurchases_details_purchaseDate_title).uppercase())
        // The date 2024-07-12 must show as 12/7/24, day first, month without a leading zero and a
        // two-digit year. The failure message prints every shown text.
        assertEquals(shown.toString(), "12/7/24", shown.getOrNull(title + 1))
        // Matches a positional format argument such as %1$ left unfilled in any shown text.
        assertTrue(shown.toString(), shown.none { Regex("%\\d+\\$").containsMatchIn(it) })
    }
}
