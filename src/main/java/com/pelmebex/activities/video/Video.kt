/*
 * Shows a caller-owned ExoPlayer inside a PlayerView inflated from a layout, and keeps playback in
 * step with both the isPlaying flag and the host lifecycle. A lifecycle pause stops playback, and
 * a resume restarts it only if the caller still wants it. A LaunchedEffect applies flag changes,
 * and nothing here releases the player.
 */
package com.pelmebex.activities.video

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.pelmebex.activities.R
import com.pelmebex.core.util.compose.OnLifecycleEvent

@Composable
fun Video(
    exoPlayer: ExoPlayer,
    isPlaying: Boolean,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // The view is created once and kept across recompositions, so the player is bound to it a
    // single time.
    val playerView = remember {
        View.inflate(context, R.layout.video_player, null)
            .findViewById<PlayerView>(R.id.custom_video_player)!!.apply {
                // Keeping the last frame and using a transparent shutter avoids a black flash
                // while the player resets or before the first frame.
                setKeepContentOnPlayerReset(true)
                useController = false
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                this.player = exoPlayer
                clipToOutline = true
                setShutterBackgroundColor(Color.Transparent.toArgb())
            }
    }

    OnLifecycleEvent(
        onEvent = { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    // This checks playWhenReady rather than isPlaying, so a player that is still
                    // buffering is paused too.
                    if (exoPlayer.playWhenReady) {
                        exoPlayer.pause()
                    }
                }

                Lifecycle.Event.ON_RESUME -> {
                    if (!exoPlayer.isPlaying && isPlaying) {
                        exoPlayer.play()
                    }
                }

                else -> {}
            }
        }
    )

    // This runs on first composition and again on every isPlaying change. For example, a change
    // from false to true on a stopped player calls play().
    LaunchedEffect(isPlaying) {
        if (exoPlayer.playWhenReady && !isPlaying) {
            exoPlayer.pause()
        } else if (!exoPlayer.isPlaying && isPlaying) {
            exoPlayer.play()
        }
    }

    Box(
        modifier = modifier
    ) {
        // The factory returns the remembered view, so recomposition reuses the same PlayerView.
        AndroidView(
            factory = { playerView }
        )
    }
}
