/*
 * Calls navigateToCheckout from a real bag activity twice. As a guest it must show the
 * identification dialog fragment and start no activity. As a logged user it must start the webview
 * checkout activity with the checkout URL and title. storeCountry seeds the stored country before
 * the activity starts. The TargetDestinationHelper provider is read from a private BaseActivity
 * field by reflection and passed to each call.
 */
package com.pelmebex.activities.shoppingbag.utils

import android.app.Application
import android.provider.Settings.Global
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.presentation.WebviewGenesisCheckoutActivity
import com.pelmebex.activities.checkoutidentification.presentation.CheckoutIdentificationDialogFragment
import com.pelmebex.activities.presentation.BaseActivity
import com.pelmebex.activities.shoppingbag.presentation.ShoppingBagActivity
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.testing.storeCountry
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ShoppingBagDestinationsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `checkout from the bag asks a guest to identify and takes a logged user to the checkout page`() {
        storeCountry()
        Global.putFloat(app.contentResolver, Global.ANIMATOR_DURATION_SCALE, 0f) // the bag's endless loader
        val bag = Robolectric.buildActivity(ShoppingBagActivity::class.java).setup().get()
        // The field's generic type is erased at run time, so the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        val helper = BaseActivity::class.java.getDeclaredField("targetDestinationHelperProvider")
            .apply { isAccessible = true }.get(bag) as Provider<TargetDestinationHelper>
        // getCheckoutUrl suspends, and this test runs outside a coroutine, so runBlocking waits
        // for it.
        val checkoutUrl = runBlocking { bag.webViewURLUtils.getCheckoutUrl() }

        navigateToCheckout(false, checkoutUrl, helper.get(), bag.getOldNavigator())
        // Idling lets the dialog's fragment transaction commit before it is looked up by tag.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(bag.supportFragmentManager.findFragmentByTag("identification-checkout-dialog-fragment") is CheckoutIdentificationDialogFragment)
        // nextStartedActivity removes what it returns, so null here means the guest path started
        // nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        navigateToCheckout(true, checkoutUrl, helper.get(), bag.getOldNavigator())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The logged path's started activity is taken from the same queue, which is now empty
        // apart from it.
        val checkout = shadowOf(app).nextStartedActivity
        assertEquals(WebviewGenesisCheckoutActivity::class.java.name, checkout.component?.className)
        // The URL built from the stored country must equal this fixed value.
        assertEquals("https://apps-webview.pro.brand.example/es/es/checkout/delivery", checkoutUrl)
        // The checkout activity receives the URL and the title string from resources as extras.
        assertEquals(checkoutUrl, checkout.getStringExtra("extraGenesisUrl"))
        assertEquals(app.getString(R.string.checkout_title), checkout.getStringExtra(WebviewGenesisCheckoutActivity.EXTRA_TITLE))
    }
}
