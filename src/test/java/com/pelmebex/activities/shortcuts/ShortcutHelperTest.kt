/*
 * Checks that the helper publishes dynamic shortcuts based on whether the country's settings
 * report it online. Both the settings and their source are interface proxies. A mutable flag is
 * read on every getOnline call, so one helper can be configured twice. The second call must
 * replace the first set of shortcuts, not add to it.
 */
package com.pelmebex.activities.shortcuts

import android.app.Application
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Builds a JDK dynamic proxy for interface T. Default methods run their own body, and every other
 * call is answered by method name, which throws by default so any unexpected call fails the test.
 */
private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { error("unexpected $it") }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java), InvocationHandler { proxy, m, args ->
        if (m.isDefault) InvocationHandler.invokeDefault(proxy, m, *(args ?: emptyArray())) else answer(m.name)
    }) as T

@RunWith(RobolectricTestRunner::class)
class ShortcutHelperTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `an online country gets bag and purchases shortcuts and an offline one only wishlist and new now`() {
        // Captured by the Settings proxy, so flipping it later changes what getOnline returns
        // without rebuilding the helper.
        var online = true
        val settings = fake<Settings> { if (it == "getOnline") online else error(it) }
        val helper = ShortcutHelper(app, fake { if (it == "getOrNull") settings else error(it) }, PreferencesHelper(app))

        helper.configureShortcuts()
        // Maps each id to its intent's data URI, so the assertion covers both the set of ids and
        // each deep link's query string.
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(app).associate { it.id to it.intent.data.toString() }
        assertEquals(
            mapOf(
                "mypurchases" to "mangoapp://mypurchases?utm_source=my-purchases&utm_medium=shortcut-in-app",
                "favorites" to "mangoapp://favorites?utm_source=favorites&utm_medium=shortcut-in-app",
                "section" to "mangoapp://section?utm_source=newnow&utm_medium=shortcut-in-app&sectionId=nuevo",
                "shoppingbag" to "mangoapp://shoppingbag?utm_source=shopping-bag&utm_medium=shortcut-in-app",
            ),
            shortcuts,
        )

        // After going offline only favorites and section remain, so the bag and purchases
        // shortcuts from the first pass are gone.
        online = false
        helper.configureShortcuts()
        assertEquals(setOf("favorites", "section"), ShortcutManagerCompat.getDynamicShortcuts(app).map { it.id }.toSet())
    }
}
