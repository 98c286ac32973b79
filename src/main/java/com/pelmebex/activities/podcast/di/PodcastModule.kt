/*
 * Provides one shared AudioAttributes marked as music content and one shared Player built as an
 * ExoPlayer with those attributes. Because both are singletons, every place that injects Player
 * gets the same instance.
 */
package com.pelmebex.activities.podcast.di

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class PodcastModule {

    @Provides
    @Singleton
    fun provideAudioAttributes():AudioAttributes{
        return AudioAttributes.Builder()
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build()
    }

    @Provides
    @Singleton
    fun provideExoPlayer(@ApplicationContext context: Context, audioAttributes: AudioAttributes): Player {
        return ExoPlayer.Builder(context).apply {
            // 15 * 1000L is 15000 ms, so the seek back and seek forward actions each jump 15
            // seconds.
            setSeekBackIncrementMs(15 * 1000L)
            setSeekForwardIncrementMs(15 * 1000L)
            // Passing true lets the player manage audio focus itself, and the noisy flag pauses
            // playback when audio output becomes noisy, such as headphones being unplugged.
            setAudioAttributes(audioAttributes, true).setHandleAudioBecomingNoisy(true)
            // Holds wake and Wi-Fi locks during playback so streaming continues with the screen
            // off.
            setWakeMode(C.WAKE_MODE_NETWORK)
        }.build()
    }

}
