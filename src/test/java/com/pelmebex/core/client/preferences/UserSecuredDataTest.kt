/*
 * Checks that SensitivePrefsWatch reports once when it starts and once for each write through
 * UserSecuredDataImpl to the two watched keys. The watch reaches the store only through a provider
 * proxy whose single working call forwards listener registration to a separately opened Armadillo
 * store. The test therefore relies on writes through UserDataArmadilloPrefs reaching a listener
 * that was registered on that other store instance.
 */
package com.pelmebex.core.client.preferences

import android.app.Application
import android.content.pm.Signature
import androidx.test.core.app.ApplicationProvider
import at.favre.lib.armadillo.OnSecurePreferenceChangeListener
import at.favre.lib.armadillo.SecureSharedPreferences
import com.pelmebex.core.client.preferences.impl.ArmadilloPrefsOpener
import com.pelmebex.core.client.preferences.impl.UserDataArmadilloPrefs
import com.pelmebex.core.client.preferences.impl.UserSecuredDataImpl
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserSecuredDataTest {
    @Test
    fun `a watch on the key constants reports a new token and a new customer id`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Armadillo's key fingerprint reads the app's signature, which Robolectric leaves out.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("00"))
        // The watch listens on the user data's Armadillo store, opened as UserDataArmadilloPrefs opens it.
        val store = ArmadilloPrefsOpener().get(app, "cdma.s.p", 0) as SecureSharedPreferences
        // Every call on the proxy returns null. Only listener registration does anything, and it
        // hands the listener to the store, so any other call the watch makes on the provider gets
        // null back.
        val holder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SensitiveUserDataProvider::class.java)) { _, m, args ->
            if (m.name == "registerOnSecurePreferenceChangeListener") store.registerOnSecurePreferenceChangeListener(args[0] as OnSecurePreferenceChangeListener)
            null
        } as SensitiveUserDataProvider
        var reports = 0
        // The counter only counts reports. Three means one report on start, then one for the token
        // write and one for the customer id write, the two keys watched here.
        SensitivePrefsWatch(holder, listOf(UserSecuredData.KEY_TOKEN, UserSecuredData.KEY_USER_ID)).startWatching { reports++ }

        // The implementation is built only after the watch is registered, so both writes below
        // happen while the listener is in place.
        val data = UserSecuredDataImpl(UserDataArmadilloPrefs(app))
        data.setAppToken("t0k3n")
        data.setCustomerId("100001")

        // One report on start, then one for each change.
        assertEquals(3, reports)
    }
}
