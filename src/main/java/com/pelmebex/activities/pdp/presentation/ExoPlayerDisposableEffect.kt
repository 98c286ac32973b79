package com.pelmebex.activities.pdp.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer
import timber.log.Timber

/**
 * A [DisposableEffectResult] that releases the media content's player when it is disposed.
 *
 * @param exoPlayer The ExoPlayer instance that should be released
 */
class ExoPlayerDisposableEffect(
    private val exoPlayer: ExoPlayer
) : DisposableEffectResult {
    override fun dispose() {
        Timber.d("Release exoPlayer")
        // Once released, the player cannot be used again, so this effect ends its use.
        exoPlayer.release()
    }
}
