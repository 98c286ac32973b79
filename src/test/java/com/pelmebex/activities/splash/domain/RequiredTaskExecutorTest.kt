/*
 * Drives start-up for a customer stored as logged in but with no session tokens. The splash's
 * deeplink resolver initializer runs its worker, which must force a logout. Home then shows a
 * one-time dialog whose positive button starts the login screen. Real components come from the
 * app's Hilt graph, private fields are reached by reflection, and the main looper is polled
 * because the worker finishes asynchronously.
 */
package com.pelmebex.activities.splash.domain


import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.datastore.core.DataStore
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.login.presentation.view.LoginActivity
import com.pelmebex.activities.di.AppComponentLegacy
import com.pelmebex.activities.init.FirebaseCrashlyticsInitializerEntryPoint
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.activities.splash.presentation.SplashActivity
import com.pelmebex.core.client.preferences.datastore.UserSchema
import com.pelmebex.testing.InMemoryAndroidKeyStore
import dagger.hilt.android.EntryPointAccessors
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RequiredTaskExecutorTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `a logged user whose session tokens are gone is logged out and home offers to log in again`() {
        // Must run before anything reads the user store or session, so that they find an Android
        // key store under Robolectric.
        InMemoryAndroidKeyStore.install()
        // A logged customer as the login stores it, but no OAuth tokens
        val userRepository = EntryPointAccessors.fromApplication(app, AppComponentLegacy::class.java).userRepository()
        // The repository's private dataStore is read reflectively so the test can write a user
        // record directly, leaving token storage empty.
        @Suppress("UNCHECKED_CAST")
        val userStore = userRepository.javaClass.getDeclaredField("dataStore").apply { isAccessible = true }
            .get(userRepository) as DataStore<UserSchema>
        runBlocking { userStore.updateData { UserSchema(id = "c1", mail = "ana@example.com") } }
        val preferences = EntryPointAccessors.fromApplication(app, FirebaseCrashlyticsInitializerEntryPoint::class.java).preferencesHelper()
        assertTrue(runBlocking { userRepository.isLogged() })

        // The start-up tasks, as the splash builds them
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Walks SplashActivity and its superclasses for the first one declaring
        // deeplinkResolverInitializer, because declaredFields only lists a class's own fields.
        // firstNotNullOf throws if none has it.
        val initializer = generateSequence<Class<*>>(SplashActivity::class.java) { it.superclass }
            .firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == "deeplinkResolverInitializer" } }
            .apply { isAccessible = true }.get(splash) as DeeplinkResolverInitializer
        // Any call on this callback throws, so the worker is expected to reach the logout without
        // using it.
        val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDeeplinkResolver.Callback::class.java)) { _, m, _ ->
            error("unexpected ${m.name}")
        } as IDeeplinkResolver.Callback
        initializer.createWorker(callback)
        // Both conditions are re-read on every poll: the forced-logout flag must be set and the
        // login cleared.
        idleUntil { preferences.isLogoutForced && runBlocking { !userRepository.isLogged() } }

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Runs two seconds of main-looper time, including delayed tasks, so home can put up its
        // dialog.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single()
        assertEquals(app.getString(R.string.home_home_logoutDialog_text), dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        // Showing the dialog clears the flag, which is what keeps it from appearing on a later
        // home start.
        assertFalse("shown once", preferences.isLogoutForced)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Drains every started activity intent in order. generateSequence stops at the first null,
        // so login is found even if other starts came before it.
        val next = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(next.toString(), LoginActivity::class.java.name in next)
    }

    /**
     * Polls condition, advancing 100 ms of main-looper time and sleeping 20 ms of real time each
     * round so background threads progress. After 30 seconds of wall time, check throws
     * IllegalStateException.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
