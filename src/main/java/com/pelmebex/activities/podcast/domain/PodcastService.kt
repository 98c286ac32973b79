/*
 * Runs the podcast media session service. On creation it wraps the injected shared player in a
 * MediaSession and starts a foreground notification through PodcastNotificationManager.
 * Controllers receive that session from onGetSession, which returns null before onCreate and after
 * onDestroy. On destroy, the player is paused, stopped and cleared but never released, because it
 * is a singleton. After that the session is released and the notification is detached.
 */
package com.pelmebex.activities.podcast.domain

import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PodcastService : MediaSessionService() {


    @Inject
    lateinit var player: Player

    var session: MediaSession? = null

    private var notificationManager: PodcastNotificationManager? = null


    @UnstableApi
    override fun onCreate() {
        super.onCreate()

        val mediaSession =
            MediaSession.Builder(this,player).build()

        val manager = PodcastNotificationManager(this,player)
        manager.createNotification(this,mediaSession)
        notificationManager = manager

        session = mediaSession
    }

    @UnstableApi
    override fun onDestroy() {
        session?.run {
            // Playback is halted and the queue emptied before the session is released.
            releasePlayer()
            release()
            session = null
        }
        notificationManager?.release()
        notificationManager = null
        super.onDestroy()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        return session
    }

    @UnstableApi
    private fun releasePlayer() {
        with(player){
            pause()
            stop()
            clearMediaItems()
        }
    }

}
