/*
 * Checks that the loyalty and no-loyalty welcome content creators each build their legal dialog
 * from their own string resources. Each test builds a creator from the application context and a
 * fake whose lambda returns one text. It calls createContent on the same welcome comm and compares
 * the legal title and message with the resources resolved directly, with that same text filled
 * into the body.
 */
package com.pelmebex.activities.commsbanner.presentation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.R
import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.testing.fake
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelcomeContentCreatorTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val welcome = Comm.WelcomeComm(Date())

    @Test
    fun `the loyalty welcome's legal dialog shows the loyalty legal texts`() {
        // The !! turns a creator that returns no legal info into a NullPointerException, so that
        // case fails before any assertion runs.
        val legal = WelcomeLoyaltyContentCreator(app, fake { "31/12/2030" }).createContent(welcome).legalInfo!!
        assertEquals(app.getString(R.string.commsBanner_welcomeLoyalty_bottomSheet_legal_title), legal.title)
        assertEquals(app.getString(R.string.commsBanner_welcomeLoyalty_bottomSheet_legal_bodycopy, "31/12/2030"), legal.message)
    }

    @Test
    fun `the welcome without loyalty's legal dialog shows its own legal texts`() {
        val legal = WelcomeNoLoyaltyContentCreator(app, fake { "31/12/2030" }).createContent(welcome).legalInfo!!
        assertEquals(app.getString(R.string.commsBanner_welcomeNoLoyalty_bottomSheet_legal_title), legal.title)
        assertEquals(app.getString(R.string.commsBanner_welcomeNoLoyalty_bottomSheet_legal_bodycopy, "31/12/2030"), legal.message)
    }
}
