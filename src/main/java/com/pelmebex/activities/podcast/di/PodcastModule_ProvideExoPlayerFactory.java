/*
 * Supplies the media3 Player by calling provideExoPlayer on a held PodcastModule object with a
 * Context and AudioAttributes. Both are read from providers on each get(), context first and then
 * attributes, and the module's result is checked for null before it is returned.
 */
package com.pelmebex.activities.podcast.di;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastModule_ProvideExoPlayerFactory implements Factory<Player> {
  private final PodcastModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AudioAttributes> audioAttributesProvider;

  public PodcastModule_ProvideExoPlayerFactory(PodcastModule module,
      Provider<Context> contextProvider, Provider<AudioAttributes> audioAttributesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public Player get() {
    return provideExoPlayer(module, contextProvider.get(), audioAttributesProvider.get());
  }

  public static PodcastModule_ProvideExoPlayerFactory create(PodcastModule module,
      Provider<Context> contextProvider, Provider<AudioAttributes> audioAttributesProvider) {
    return new PodcastModule_ProvideExoPlayerFactory(module, contextProvider, audioAttributesProvider);
  }

  public static Player provideExoPlayer(PodcastModule instance, Context context,
      AudioAttributes audioAttributes) {
    // Callers see only the Player interface returned here; PodcastService_MembersInjector and
    // PodcastNotificationManager_Factory each take a provider of this type.
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayer(context, audioAttributes));
  }
}
