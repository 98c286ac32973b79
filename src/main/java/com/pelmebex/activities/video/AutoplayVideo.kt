/*
 * Plays a muted, looping video from a URL in Compose, with three public variants that differ only
 * in what shows before the first frame: a background colour, a drawable, or an image loaded from a
 * URL. Each delegates to one private composable. It builds an ExoPlayer per URL, and a first-frame
 * callback sets a remembered flag that hides the overlay. It can also poll the position to restart
 * early, and it releases the player when the URL changes or the composable leaves.
 */
package com.pelmebex.activities.video

import android.os.Handler
import android.os.Looper
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.pelmebex.providers.LocalMediaSourceFactory
import com.pelmebex.core.ui.modifiers.background as specBackground
import com.pelmebex.core.ui.theme.Background
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.background

@Composable
private fun AutoplayVideo(
    url: String,
    modifier: Modifier = Modifier,
    playWhenReady: Boolean = true,
    videoHeight: Dp? = null,
    loopResetTime: Long? = null,
    overlay: (@Composable () -> Unit)? = null
) {
    val context = LocalContext.current
    val mediaSourceFactory = LocalMediaSourceFactory.current
    // The player's analytics callback sets this flag; once it is true, the overlay is no longer
    // composed.
    val hasRenderedFirstFrame = remember { mutableStateOf(false) }

    // Keyed on url, so a new url builds a fresh player while the DisposableEffect below, keyed the
    // same way, releases the old one. playWhenReady is read only at build time.
    val player = remember(url) {
        val mediaItem = MediaItem.fromUri(url)
        val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)

        ExoPlayer.Builder(context).build().apply {
            // Loops the single media source endlessly, with the volume at zero.
            repeatMode = Player.REPEAT_MODE_ALL
            this.playWhenReady = playWhenReady
            volume = 0f
            prepare()
            setMediaSource(mediaSource)

            // Add analytics listener to detect when first frame is rendered
            addAnalyticsListener(object : AnalyticsListener {
                override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any, renderTimeMs: Long) {
                    hasRenderedFirstFrame.value = true
                }
            })
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Video(
            exoPlayer = player,
            isPlaying = playWhenReady,
            modifier = Modifier
                .fillMaxSize()
                .onlyIf(videoHeight != null) {
                    // The null check is repeated so videoHeight can be used as non-null inside the
                    // lambda.
                    if (videoHeight != null) {
                        height(videoHeight)
                    } else Modifier
                }
        )

        // The overlay is drawn after the video in the Box, so it covers the video until the first
        // frame renders.
        if (!hasRenderedFirstFrame.value && overlay != null) {
            overlay()
        }
    }

    DisposableEffect(url) {
        val handler = Handler(Looper.getMainLooper())
        var checkRunnable: Runnable? = null

        if (loopResetTime != null) {
            // Polls the position and jumps back to the start once loopResetTime is reached
            checkRunnable = object : Runnable {
                override fun run() {
                    // Runs every 100 ms while playing. For example, with loopResetTime 5000 a 20 s
                    // clip keeps replaying its first five seconds, which can overshoot by up to
                    // about 100 ms. The runnable reposts itself, so it keeps running until
                    // onDispose removes it.
                    if (player.isPlaying && player.currentPosition >= loopResetTime) {
                        player.seekTo(0)
                    }
                    handler.postDelayed(this, 100)
                }
            }
            handler.post(checkRunnable)
        }

        // The poller is removed first so it cannot touch the player after release.
        onDispose {
            checkRunnable?.let { handler.removeCallbacks(it) }
            player.pause()
            player.stop()
            player.clearMediaItems()
            player.release()
        }
    }
}

@Composable
fun AutoplayVideo(
    url: String,
    background: ColorSpec<out Background>,
    modifier: Modifier = Modifier
) {
    // Plays automatically; the background colour shows until the first frame.
    AutoplayVideo(url = url, modifier = modifier.specBackground(background))
}

/**
 * Shows a cropped drawable over the video until the first frame. Otherwise it uses the private
 * defaults: playing, no fixed height and no loop reset.
 */
@Composable
fun AutoplayVideo(
    url: String,
    modifier: Modifier = Modifier,
    @DrawableRes placeholder: Int
) {
    AutoplayVideo(
        url = url,
        modifier = modifier,
        overlay = {
            Image(
                painter = painterResource(placeholder),
                modifier = Modifier.fillMaxSize(),
                scale = ContentScale.Crop
            )
        }
    )
}

/**
 * When urlPlaceholder is null the overlay draws nothing, so only the video area shows until the
 * first frame.
 */
@Composable
fun AutoplayVideo(
    url: String,
    urlPlaceholder: String?,
    modifier: Modifier = Modifier,
    videoHeight: Dp? = null,
    playWhenReady: Boolean = true,
    loopResetTime: Long? = null
) {
    AutoplayVideo(
        url = url,
        modifier = modifier,
        playWhenReady = playWhenReady,
        videoHeight = videoHeight,
        loopResetTime = loopResetTime,
        overlay = {
            urlPlaceholder?.let {
                Image(
                    url = it,
                    modifier = Modifier.fillMaxSize(),
                    scale = ContentScale.Crop,
                    token = background.default.onImage
                )
            }
        }
    )
}
