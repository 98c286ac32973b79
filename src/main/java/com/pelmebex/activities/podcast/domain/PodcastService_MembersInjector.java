/*
 * Fills the player field of an already created PodcastService instead of passing the player to a
 * constructor. injectMembers reads the Player provider once per call and delegates to
 * injectPlayer, which writes the field directly, so the field must be visible from this package.
 */
package com.pelmebex.activities.podcast.domain;

import androidx.media3.common.Player;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastService_MembersInjector implements MembersInjector<PodcastService> {
  private final Provider<Player> playerProvider;

  public PodcastService_MembersInjector(Provider<Player> playerProvider) {
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<PodcastService> create(Provider<Player> playerProvider) {
    return new PodcastService_MembersInjector(playerProvider);
  }

  @Override
  public void injectMembers(PodcastService instance) {
    injectPlayer(instance, playerProvider.get());
  }

  public static void injectPlayer(PodcastService instance, Player player) {
    instance.player = player;
  }
}
