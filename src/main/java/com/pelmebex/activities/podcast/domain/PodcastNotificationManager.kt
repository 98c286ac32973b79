/*
 * Keeps the playback notification for the podcast service. Constructing it creates a
 * low-importance channel if one is missing. createNotification builds a media3
 * PlayerNotificationManager tied to the shared player and the session token, then promotes the
 * service to the foreground. Both the foreground notification and the player notification use the
 * same notification ID. release undoes the player binding and only has something to detach after
 * createNotification has run. The inner adapter supplies the title and loads artwork
 * asynchronously with Coil.
 */
package com.pelmebex.activities.podcast.domain

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.ui.PlayerNotificationManager
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import javax.inject.Inject

class PodcastNotificationManager@Inject constructor(
   private val context: Context,
   val player: Player
)
{
    /**
     * Assigned in init, so it is set before any method can run.
     */
    private var notificationManager: NotificationManagerCompat

    /**
     * Stays null until createNotification runs, and release sets it back to null.
     */
    private var playerNotificationManager: PlayerNotificationManager? = null

    init {
        val notificationChannel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            NOTIFICATION_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_LOW
        )

        notificationManager = NotificationManagerCompat.from(context)

        // The channel is created only when no channel with this ID exists yet.
        if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null)
            notificationManager.createNotificationChannel(notificationChannel)

    }


    fun createNotification(mediaSessionService: MediaSessionService,mediaSession: MediaSession){

        // This local name shadows the field of the same name. It uses the same ID and channel as
        // startForegroundNotification, so the player notification replaces the placeholder.
        val notificationManager = PlayerNotificationManager.Builder(
            context, NOTIFICATION_ID,
            NOTIFICATION_CHANNEL_ID
        ).setMediaDescriptionAdapter(
            DescriptionAdapter(context)
        ).build()

        with(notificationManager) {

            setUseRewindAction(true)
            setUseFastForwardAction(true)

            // Links the notification to the session so system media controls act on it.
            setMediaSessionToken(mediaSession.sessionCompatToken as MediaSessionCompat.Token)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            // Attaching the player makes the manager observe it and post or update the
            // notification.
            setPlayer(player)
        }
        playerNotificationManager = notificationManager

        // Called after the player is attached, so the service is in the foreground once setup is
        // complete.
        startForegroundNotification(mediaSessionService)

    }

    /**
     * Detaches the player notification from the app-wide player, which outlives the service.
     */
    fun release() {
        playerNotificationManager?.setPlayer(null)
        playerNotificationManager = null
    }

    /**
     * Builds a minimal notification with the system play icon in the podcast channel, used only to
     * satisfy startForeground.
     */
    private fun startForegroundNotification(mediaSessionService: MediaSessionService){
        val notification = Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setCategory(Notification.CATEGORY_SERVICE).build()

        mediaSessionService.startForeground(NOTIFICATION_ID, notification)
    }


    /**
     * Tells PlayerNotificationManager what to show for the current media item, reading it from the
     * player's metadata.
     */
    @androidx.annotation.OptIn(UnstableApi::class)
    inner class DescriptionAdapter(var context: Context) :
        PlayerNotificationManager.MediaDescriptionAdapter {

        override fun getCurrentContentTitle(player: Player): CharSequence {
            // With no title set, this produces empty text.
            return player.mediaMetadata.title ?: ""
        }

        /**
         * Returning null means tapping the notification opens nothing.
         */
        override fun createCurrentContentIntent(player: Player): PendingIntent? {
            return null
        }

        /**
         * No secondary text line is shown.
         */
        override fun getCurrentContentText(player: Player): CharSequence? {
            return null
        }


        /**
         * Returns null at once, so the notification first appears without a large icon. When Coil
         * finishes loading the artwork URI, onSuccess hands the bitmap to the callback, which
         * updates the notification.
         */
        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? {

            val request = ImageRequest.Builder(context)
                .data(player.mediaMetadata.artworkUri)
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?) {

                    }

                    override fun onSuccess(result: Drawable) {
                        // The loaded drawable is cast to BitmapDrawable to obtain its bitmap.
                        callback.onBitmap((result as BitmapDrawable).bitmap)
                    }

                    // On failure the callback is never called, so the notification keeps no large
                    // icon.
                    override fun onError(error: Drawable?) {

                    }

                }).build()


            Coil.imageLoader(context).enqueue(request)

            return null

        }
    }

    companion object{
        /**
         * This ID is shared by the foreground placeholder and the player notification.
         */
        const val NOTIFICATION_ID = 300
        const val NOTIFICATION_CHANNEL_ID = "podcast_channel_1"
        const val NOTIFICATION_CHANNEL_NAME = "Podcast player"
    }

}
