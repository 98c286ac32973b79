/*
 * Follows a logged user from the shopping bag to the web checkout in Robolectric. It stores a
 * country setting and the OAuth session cookies, builds the bag, gets its checkout URL and starts
 * the checkout through navigateToCheckout with the bag's own helper and navigator. The started
 * intent, taken from the shadow application, builds the checkout activity. That activity is polled
 * until its WebView has loaded a URL, and then the URL and the cookies CookieManager holds for it
 * are checked.
 */
package com.pelmebex.activities.checkout.presentation

import android.app.Application
import android.provider.Settings.Global
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.init.FirebaseCrashlyticsInitializerEntryPoint
import com.pelmebex.activities.presentation.BaseActivity
import com.pelmebex.activities.shoppingbag.presentation.ShoppingBagActivity
import com.pelmebex.activities.shoppingbag.utils.navigateToCheckout
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.oauth.data.di.SharedPreferencesModule
import com.pelmebex.oauth.data.local.datasource.impl.OAuthDAOImpl
import com.pelmebex.settings.domain.Settings
import com.pelmebex.testing.InMemoryAndroidKeyStore
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WebviewGenesisCheckoutActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `a logged user's checkout opens the bag's checkout page with the session cookies`() {
        // Installed before the OAuth preferences are written below, because those preferences are
        // encrypted and need a keystore.
        InMemoryAndroidKeyStore.install()
        val entryPoint = EntryPointAccessors.fromApplication(app, FirebaseCrashlyticsInitializerEntryPoint::class.java)
        runBlocking { entryPoint.settingsRepository().set(Settings.Id("001", "ES", "es")) }
        // A logged session as the login leaves it: the OAuth cookies in the encrypted OAuth preferences
        OAuthDAOImpl { SharedPreferencesModule.provideSharedPreferences(app) }.apply {
            authTokenCookie = "auth-token=access-1"
            refreshTokenCookie = "refresh-token=refresh-1"
        }
        Global.putFloat(app.contentResolver, Global.ANIMATOR_DURATION_SCALE, 0f) // the bag's endless loader
        val bag = Robolectric.buildActivity(ShoppingBagActivity::class.java).setup().get()
        // Looked up on BaseActivity, which declares the private field; renaming that field fails
        // here only at run time.
        @Suppress("UNCHECKED_CAST")
        val helper = BaseActivity::class.java.getDeclaredField("targetDestinationHelperProvider")
            .apply { isAccessible = true }.get(bag) as Provider<TargetDestinationHelper>
        val checkoutUrl = runBlocking { bag.webViewURLUtils.getCheckoutUrl() }
        navigateToCheckout(true, checkoutUrl, helper.get(), bag.getOldNavigator())
        // Lets anything the navigation posted to the main looper run before the started intent is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val intent = shadowOf(app).nextStartedActivity

        val checkout = Robolectric.buildActivity(WebviewGenesisCheckoutActivity::class.java, intent).setup().get()
        val webView = idleUntil { webView(checkout.window.decorView)?.takeIf { shadowOf(it).lastLoadedUrl != null } }

        assertFalse(checkout.isFinishing)
        assertEquals(checkoutUrl, shadowOf(webView).lastLoadedUrl)
        val cookies = CookieManager.getInstance().getCookie(checkoutUrl).orEmpty()
        assertTrue(cookies, "auth-token=access-1" in cookies && "refresh-token=refresh-1" in cookies)
        assertTrue(cookies, "consentCookie=" in cookies)
    }

    /**
     * Depth-first search of the view tree that returns the first WebView in child order, or null
     * when the tree has none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /** The cookies are read on IO threads in real time: idle the main looper until the value is there. */
    private fun <T : Any> idleUntil(value: () -> T?): T {
        // Each pass checks the value first, then idles 100 ms of looper time and sleeps 20 ms of
        // real time so the IO threads can progress, for up to 30 seconds.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            value()?.let { return it }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // One last check after the deadline; a null here throws IllegalStateException with the
        // message timed out.
        return checkNotNull(value()) { "timed out" }
    }
}
