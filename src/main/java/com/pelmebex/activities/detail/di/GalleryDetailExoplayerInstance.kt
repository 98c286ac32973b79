/*
 * Gives Dagger one ExoPlayer built from the application context, and @Singleton makes every
 * injection within that component's scope share the same player instance.
 */
package com.pelmebex.activities.detail.di

import android.content.Context

import androidx.media3.exoplayer.ExoPlayer

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object GalleryDetailExoplayerInstance {

    @Provides
    @Singleton
    fun provideExoPlayerInstance(@ApplicationContext context: Context): ExoPlayer {
        return ExoPlayer.Builder(context).build()
    }
}
