/*
 * Checks that creating and then destroying `PodcastService` leaves its shared player with the same
 * number of listeners as before, counting adds and removes through a `ForwardingPlayer` wrapped
 * around a real `ExoPlayer`.
 */
package com.pelmebex.activities.podcast.domain

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PodcastServiceTest {
    @Test
    fun `a destroyed service leaves no listener on the app-wide player`() {
        var listeners = 0
        val player = object : ForwardingPlayer(ExoPlayer.Builder(ApplicationProvider.getApplicationContext()).build()) {
            override fun addListener(listener: Player.Listener) { listeners++; super.addListener(listener) }
            override fun removeListener(listener: Player.Listener) { listeners--; super.removeListener(listener) }
        }
        // The player is set on the service instance before `create`, so every listener added
        // during `onCreate` goes to the counting wrapper; a net count of 0 means each add was
        // matched by a remove on `destroy`.
        Robolectric.buildService(PodcastService::class.java).apply { get().player = player }.create().destroy()
        assertEquals(0, listeners)
    }
}
