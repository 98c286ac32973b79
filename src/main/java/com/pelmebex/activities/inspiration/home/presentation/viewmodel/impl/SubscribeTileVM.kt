/*
 * A subscription tile view model that can play an inline video with ExoPlayer and publishes its
 * bindable properties through its own PropertyChangeRegistry. Reading `player` builds the player
 * lazily, but only while `containsVideo` holds and the tile is not closed. Player and media-source
 * listeners then turn readiness and load errors into property notifications. A load error marks
 * the video as failed and closes the tile. `close` runs at most once and releases the player, so
 * no player can be created afterwards. `setPlaying` toggles playback unless the controller is in
 * use, and sends promotion analytics at most once every 2 seconds.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.View

import androidx.core.net.ConnectivityManagerCompat
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener

import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.home.domain.model.SubscribeContent
import com.pelmebex.activities.inspiration.home.presentation.Playable
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageLikeTileVM
import com.pelmebex.activities.presentation.home.HomeAnalytics
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.core.navigator.TargetDestinationHelper

import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Provider

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

/**
 * The default `events` instance is passed both to BaseTile and to the click behaviour inside the
 * ImageLikeVMImpl delegate, so clicks and other tile events share one manager.
 */
internal class SubscribeTileVM(
        private val context: Context,
        private val homeAnalytics: HomeAnalytics,
        private val content: SubscribeContent,
        coroutineScope: CoroutineScope,
        targetDestinationHelper: TargetDestinationHelper,
        deeplinkResolverInitializer: Provider<DeeplinkResolverInitializer>,
        events: TileEventsBaseImpl = TileEventsBaseImpl()
) : BaseTile(events), ImageLikeTileVM by ImageLikeVMImpl(content,
        RegularTileClickBehaviour(content, events, coroutineScope,
                targetDestinationHelper, deeplinkResolverInitializer), R.layout.tile_image_like
), Observable, Playable {

    /**
     * Null until the `player` getter first builds it, and null again after `close`.
     */
    private var _player: ExoPlayer? = null
    /**
     * Once set to true it stays true, which keeps `close` from releasing twice and stops the
     * getter from building a new player.
     */
    private val closed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Only STATE_READY sets this to true, and only `close` resets it; buffering after readiness
     * leaves it true.
     */
    private var isReady = false
    private val observableCallbacks = PropertyChangeRegistry()

    @get:Bindable
    var useController: Boolean by Delegates.observable(false) { _, old, new ->
        if (old != new) {
            notifyPropertyChanged(41)
        }
    }
        private set
    private var mVideoError = false
    /**
     * Time of the last promotion event sent. Starting at 0 lets the first eligible play send at
     * once.
     */
    private var timeVideoShowing = 0L

    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Recomputed on every read: on a metered network this is false even with a URL, so `player`
     * returns null and the view stays GONE.
     */
    @get:Bindable
    val containsVideo: Boolean
        get() = !ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager) &&
                !mVideoError && !TextUtils.isEmpty(content.videoUrl)

    @get:Bindable
    val videoVisibility: Int
        get() {
            // Both checks are needed: a usable URL alone keeps the view hidden until the player
            // reports READY.
            return if (containsVideo && isReady) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    @get:Bindable
    val player: ExoPlayer?
        get() {
            // The order matters. After a failed `createPlayer`, the video error makes this return
            // null, so the getter does not retry on each bind.
            if (!containsVideo) {
                return null
            }
            if (closed.get()) {
                return null
            }
            if (_player == null) {
                _player = createPlayer()
            }
            return _player
        }

    /**
     * Registered on the media source in `createPlayer`; only `onLoadError` changes state, and the
     * other callbacks just log.
     */
    private val mediaEvents: MediaSourceEventListener = object : MediaSourceEventListener {
        override fun onLoadStarted(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
            Timber.d("[%s] Load started.... windowIdx: $windowIndex", id)
        }

        override fun onUpstreamDiscarded(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId, mediaLoadData: MediaLoadData) {
            Timber.d("[%s] Upstream data discarded, windowIndex: %d", id, windowIndex)
        }

        override fun onLoadError(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData, error: IOException, wasCanceled: Boolean) {
            Timber.e(error, "[%s] Error loading media, windowIdx: $windowIndex, wasCancelled: $wasCanceled", id)
            Timber.e(error, "[%s] Error loading video '%s'", id, content.videoUrl)
            // The error is set before closing, so `containsVideo` is already false when `close`
            // sends its notifications.
            setVideoError(true)
            BaseUtils.safeClose(this@SubscribeTileVM)
        }

        override fun onDownstreamFormatChanged(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, mediaLoadData: MediaLoadData) {
            Timber.d("[%s] Downstream data changed, windowIndex: %d", id, windowIndex)
        }

        override fun onLoadCompleted(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
            Timber.d("[%s] Load completed.... windowIndex: $windowIndex", id)
        }

        override fun onLoadCanceled(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
            Timber.d("[%s] Load cancelled... windowIndex: $windowIndex", id)
        }
    }

    private val eventListener = object : Player.Listener {

        override fun onLoadingChanged(isLoading: Boolean) {
            Timber.d("[%s] Video is loading?: %s", id, isLoading)
        }

        // Only STATE_READY affects the view: it flips `isReady`, which can make `videoVisibility`
        // VISIBLE.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_IDLE -> Timber.d("[%s] Video is IDLE", id)
                Player.STATE_BUFFERING -> Timber.d("[%s] Video is BUFFERING", id)
                Player.STATE_READY -> {
                    Timber.d("[%s] Video is READY", id)
                    setReady(true)
                }
                Player.STATE_ENDED -> Timber.d("[%s] Video is ENDED", id)
            }
        }
    }

    /**
     * Sends field id 42 only when the value actually changes, so repeated READY events cause no
     * redundant rebinds.
     */
    private fun setReady(ready: Boolean) {
        if (isReady != ready) {
            isReady = ready
            notifyPropertyChanged(42)
        }
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        observableCallbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        observableCallbacks.add(callback)
    }

    private fun sendInternalPromotionAnalytics() {
        // Example: with the last send at 10000 ms, a call at 11500 ms (1500 elapsed) is skipped,
        // while one at 12500 ms sends and resets the time. With no `tilePromo`, nothing is sent
        // and the time is not updated.
        if (System.currentTimeMillis() - timeVideoShowing > 2000) {
            content.analytic.tilePromo?.let {
                homeAnalytics.sendPromotionViewEvent(it)
                timeVideoShowing = System.currentTimeMillis()
            }
        }
    }

    private fun createPlayer(): ExoPlayer? {
        // The listener is added before the media is set, so the READY transition from `prepare` is
        // not missed.
        val result = ExoPlayer.Builder(context).build()

        result.addListener(eventListener)
        try {
            val mediaItem = MediaItem.fromUri(Uri.parse(content.videoUrl))
            val mediaSource = DefaultMediaSourceFactory(context).createMediaSource(mediaItem)
            // The Handler on the player's application looper makes media-source callbacks run on
            // the player's thread.
            mediaSource.addEventListener(Handler(result.applicationLooper), mediaEvents)
            result.setMediaSource(mediaSource)
            result.prepare()
        } catch (e : Exception) {
            Timber.e(e, "[%s] Error trying to load video url: %s", id, content.videoUrl)
            setVideoError(true)
            // Returning null leaves `_player` unset, and the video error set just above makes
            // later `player` reads return null.
            return null
        }

        return result
    }

    private fun setVideoError(error: Boolean) {
        // Only a real change notifies field ids 9 and 42.
        if (mVideoError != error) {
            mVideoError = error
            notifyPropertyChanged(9)
            notifyPropertyChanged(42)
        }
    }

    override fun close() {
        // `compareAndSet` makes the body run once even when called both from a load error and
        // externally. If no player was ever built, nothing is notified, but the tile still counts
        // as closed.
        if (closed.compareAndSet(false, true)) {
            Timber.d("[%s] Will close, player is %s", id, _player)
            _player?.let { player ->
                player.playWhenReady = false
                player.stop()
                player.removeListener(eventListener)
                player.release()
                // Clearing the reference makes later `setPlaying` calls do nothing to the player.
                _player = null
                setReady(false)
                notifyPropertyChanged(26)
            }
        }
    }


    fun title(): String {
        return content.contentTitle
    }

    fun subtitle(): String {
        return content.contentSubtitle.orEmpty()
    }

    /**
     * Does nothing to the player when none exists or `useController` is true. Analytics can still
     * fire whenever `play` is requested and `containsVideo` holds.
     */
    override fun setPlaying(play: Boolean) {
        _player?.let {
            if (!useController) {
                Timber.d("[%s] Request play %s, isPlaying = %s , isLoading = %s", id, play, it.isPlaying, it.isLoading)
                it.playWhenReady = play
                // An explicit pause is added only when the player is currently playing and a stop
                // is requested.
                if (it.isPlaying && !play) {
                    it.pause()
                }
            }
        }
        if (play && containsVideo) sendInternalPromotionAnalytics()
    }

    /**
     * The adapter item type is this subscribe layout, separate from the `tile_image_like` layout
     * given to the delegate.
     */
    override fun getItemType(): Int = R.layout.item_tile_subscribe

    private val id: String
        get() {
            // Identity hash in hexadecimal, used only as a log tag; for example, a hash of 255
            // gives "0xff".
            return "0x${Integer.toString(System.identityHashCode(this), 16)}"
        }

    companion object {
        /**
         * Kept private in the companion so notifications always go to this instance's own
         * registry.
         */
        private fun SubscribeTileVM.notifyPropertyChanged(fieldId : Int) {
            observableCallbacks.notifyChange(this, fieldId)
        }

    }
}
