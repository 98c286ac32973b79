/*
 * Builds PodcastNotificationManager objects from an Android Context and a media3 Player. get()
 * reads the context provider and then the player provider on each call and passes both to
 * newInstance, which calls the constructor, so each get() gives a new manager bound to whatever
 * player the provider returns at that moment.
 */
package com.pelmebex.activities.podcast.domain;

import android.content.Context;

import androidx.media3.common.Player;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastNotificationManager_Factory implements Factory<PodcastNotificationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Player> playerProvider;

  public PodcastNotificationManager_Factory(Provider<Context> contextProvider,
      Provider<Player> playerProvider) {
    this.contextProvider = contextProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public PodcastNotificationManager get() {
    return newInstance(contextProvider.get(), playerProvider.get());
  }

  public static PodcastNotificationManager_Factory create(Provider<Context> contextProvider,
      Provider<Player> playerProvider) {
    return new PodcastNotificationManager_Factory(contextProvider, playerProvider);
  }

  public static PodcastNotificationManager newInstance(Context context, Player player) {
    return new PodcastNotificationManager(context, player);
  }
}
