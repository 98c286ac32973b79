/*
 * View model for one video entry in a product detail list. Reading player configures the injected
 * ExoPlayer once with the item's url, to loop and autoplay. A Player.Listener turns playback
 * changes into events pushed through the delegated event manager. Buffering arms a timeout on the
 * main-thread handler. Readiness hides the loading indicator, reports the seconds since
 * construction and cancels the timeout. An error cancels the timeout and reports elapsed seconds
 * with the message. Each repeat transition reports a video end to analytics, and clicks emit only
 * once setup has succeeded.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableInt
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT
import androidx.media3.common.Player.REPEAT_MODE_ALL
import androidx.media3.exoplayer.ExoPlayer
import com.pelmebex.activities.R
import com.pelmebex.activities.detail.analytic.ProductDetailAnalytic
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import io.reactivex.Observable
import java.time.Duration
import java.time.Instant
import timber.log.Timber

class DetailVideoItemVM(
    val url: String,
    private val exoPlayer: ExoPlayer,
    private val productDetailAnalytic: ProductDetailAnalytic
) : DetailItemVM, EventManager by standardEventManager() {

    private var _player: ExoPlayer? = null
    /**
     * Ready and error events report whole seconds since this instant, truncated; ready at 3.7 s
     * reports 3.
     */
    private val present = Instant.now()

    /**
     * Starts visible and is set to GONE only on STATE_READY; nothing here makes it visible again.
     */
    val loadingVisibility = ObservableInt(VISIBLE)

    override val videoClickedEvent: Observable<out VideoClickEvent> by event()
    override val videoErrorEvent: Observable<out VideoErrorEvent> by event()
    override val videoReadyEvent: Observable<out VideoReadyEvent> by event()
    override val imageClickedEvent: Observable<out ImageClickEvent>
        get() = Observable.empty()

    override val videoPlayingEvent: Observable<out VideoPlayingEvent> by event()

    // Reports an error if buffering does not finish within LOAD_TIME.
    val loadingRunnable = Runnable {
        Timber.d("Video timeout")
        // Passes TIME_OUT (8) in the same slot where errors pass elapsed seconds, matching the
        // 8000 ms delay of LOAD_TIME.
        pushEvent(VideoErrorEvent(TIME_OUT))
    }
    val handler: Handler = Handler(Looper.getMainLooper())

    override fun getItemType(): Int = R.layout.base_video

    private val eventListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            Timber.e("Error loading video: $error")
            handler.removeCallbacks(loadingRunnable)
            pushEvent(
                VideoErrorEvent(
                    Duration.between(present, Instant.now()).seconds,
                    error.message ?: error.toString()
                )
            )
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            Timber.d("Is playing changed: $isPlaying")
            this@DetailVideoItemVM.pushEvent(VideoPlayingEvent(isPlaying))
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    Timber.d("Video buffering")
                    // Each entry into buffering posts the same Runnable again.
                    // Handler.removeCallbacks in the ready and error paths clears every pending
                    // copy of it.
                    handler.postDelayed(loadingRunnable, LOAD_TIME)
                }
                Player.STATE_READY -> {
                    Timber.d("Video ready")
                    loadingVisibility.set(GONE)
                    pushEvent(VideoReadyEvent(Duration.between(present, Instant.now()).seconds))
                    handler.removeCallbacks(loadingRunnable)
                }
                Player.STATE_IDLE -> {
                    Timber.d("Video idle")
                }
                Player.STATE_ENDED -> {
                    Timber.d("Video ended")
                }
            }
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            // With REPEAT_MODE_ALL and one media item, looping back to the start arrives as a
            // repeat transition, so each completed loop is reported once.
            if (reason == MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
                productDetailAnalytic.onVideoEnded()
            }
        }
    }

    val player: ExoPlayer?
        get() {
            // A blank url returns null without touching or configuring the player.
            if (url.isBlank()) {
                return null
            }

            // Setup runs once while _player is non-null. If setup threw, _player stays null and
            // each later read runs setupPlayer again.
            if (_player == null) {
                _player = setupPlayer()
            }
            return _player
        }

    private fun setupPlayer(): ExoPlayer? {
        // The listener is attached before prepare so the first buffering and ready transitions are
        // seen.
        exoPlayer.addListener(eventListener)
        try {
            exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
            exoPlayer.repeatMode = REPEAT_MODE_ALL
            exoPlayer.playWhenReady = true
            exoPlayer.prepare()

            return exoPlayer
        } catch (e: Exception) {
            Timber.e(e, "Error trying to load video url: $url")
        }
        return null
    }

    fun performVideoClick() {
        // Clicks are ignored until the player has been set up successfully.
        if (_player != null) {
            pushEvent(VideoClickEvent)
        }
    }

    companion object {
        private const val LOAD_TIME = 8000L
        private const val TIME_OUT = 8L
    }

}
