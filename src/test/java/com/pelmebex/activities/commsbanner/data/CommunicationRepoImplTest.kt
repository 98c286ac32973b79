/*
 * Saves two comms into the real app database and checks that getEnabledComms leaves out a disabled
 * one, even when its type is requested.
 */
package com.pelmebex.activities.commsbanner.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.commsbanner.data.di.CommsDaoModule
import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.activities.commsbanner.domain.CommType
import com.pelmebex.activities.database.DatabaseModule
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunicationRepoImplTest {
    /**
     * Each test instance builds the database from the Robolectric context, and the test closes it
     * at the end.
     */
    private val db = DatabaseModule.provideMangoDatabase(ApplicationProvider.getApplicationContext<Context>())
    private val repo = CommunicationRepoImpl(CommsDaoModule.providesCommsDao(db))

    @Test
    fun `a disabled likes comm is not among the enabled comms`() = runTest {
        val welcome = Comm.WelcomeComm(Date(4102444800000))
        repo.saveComm(welcome)
        repo.saveComm(Comm.AvailableLikesComm(sessionCounter = 1, enabled = false))

        // Both types are requested, so the likes comm can be missing only because it is disabled.
        val enabled = repo.getEnabledComms(listOf(CommType.welcome, CommType.available_likes)).first()

        // The loaded welcome comm must equal the saved one, date included.
        assertEquals(listOf<Comm>(welcome), enabled)
        db.close()
    }
}
