/*
 * Hands Dagger an ExoPlayer built by GalleryDetailExoplayerInstance from a Context. get() reads
 * the context provider and delegates to the static provideExoPlayerInstance, which calls the
 * module's shared INSTANCE and passes the result through Preconditions.checkNotNullFromProvides. A
 * null player from the module therefore fails at injection instead of later, when the player is
 * used.
 */
package com.pelmebex.activities.detail.di;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryDetailExoplayerInstance_ProvideExoPlayerInstanceFactory implements Factory<ExoPlayer> {
  private final Provider<Context> contextProvider;

  public GalleryDetailExoplayerInstance_ProvideExoPlayerInstanceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayer get() {
    // Each call asks the module again; whether that yields a new player is up to the module.
    return provideExoPlayerInstance(contextProvider.get());
  }

  public static GalleryDetailExoplayerInstance_ProvideExoPlayerInstanceFactory create(
      Provider<Context> contextProvider) {
    return new GalleryDetailExoplayerInstance_ProvideExoPlayerInstanceFactory(contextProvider);
  }

  public static ExoPlayer provideExoPlayerInstance(Context context) {
    return Preconditions.checkNotNullFromProvides(GalleryDetailExoplayerInstance.INSTANCE.provideExoPlayerInstance(context));
  }
}
