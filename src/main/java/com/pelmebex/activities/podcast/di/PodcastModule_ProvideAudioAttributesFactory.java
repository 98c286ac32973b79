/*
 * Supplies media3 AudioAttributes by calling provideAudioAttributes on a PodcastModule object held
 * by the factory. That method takes no arguments, so get() needs no providers; a null result from
 * the module makes checkNotNullFromProvides throw a NullPointerException.
 */
package com.pelmebex.activities.podcast.di;

import androidx.media3.common.AudioAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PodcastModule_ProvideAudioAttributesFactory implements Factory<AudioAttributes> {
  private final PodcastModule module;

  public PodcastModule_ProvideAudioAttributesFactory(PodcastModule module) {
    this.module = module;
  }

  @Override
  public AudioAttributes get() {
    return provideAudioAttributes(module);
  }

  public static PodcastModule_ProvideAudioAttributesFactory create(PodcastModule module) {
    return new PodcastModule_ProvideAudioAttributesFactory(module);
  }

  public static AudioAttributes provideAudioAttributes(PodcastModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioAttributes());
  }
}
