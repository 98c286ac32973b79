/*
 * Loads the phone-prefix table from the app's bundled assets with the app's Jackson mapper, then
 * checks lookups by country id and by prefix.
 */
package com.pelmebex.activities.client.phoneprefixes.data.local.dao.impl

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.di.ParsersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhonePrefixesDAOImplTest {

    @Test
    fun `the register form's phone prefixes come from the app's assets`() {
        // The Robolectric application's real asset manager is used, so the results depend on the
        // asset file's contents.
        val dao = PhonePrefixesDAOImpl(ApplicationProvider.getApplicationContext<Application>().assets, ParsersModule.provideJacksonMapper())

        // Country id 001 maps to +34.
        assertEquals("+34", dao.getPhonePrefix("001").phonePrefix)
        // An unknown country falls back to the first entry; an unknown prefix has no entry
        assertEquals("+34", dao.getPhonePrefix("999").phonePrefix)
        // The reverse lookup by prefix gives the country ISO, here GB for +44.
        assertEquals("GB", dao.getCountryIsoFromPrefix("+44"))
        assertNull(dao.getPhonePrefixEntityByPrefix("+99"))
    }
}
