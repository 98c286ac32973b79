/*
 * Builds PodcastVM instances from four providers and resolves each provider again on every get
 * call. A component wires the providers once through create and then calls get whenever it needs a
 * PodcastVM. newInstance is the plain constructor call that get relies on, and callers that
 * already hold resolved values can use it directly.
 */
package com.pelmebex.activities.podcast.presentation;

import androidx.lifecycle.SavedStateHandle;
import androidx.media3.common.Player;

import com.pelmebex.activities.podcast.domain.analytic.PodcastAnalytic;
import com.pelmebex.activities.podcast.domain.usecases.LoadPodcastEpisodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastVM_Factory implements Factory<PodcastVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Player> playerProvider;

  private final Provider<LoadPodcastEpisodeUseCase> loadPodcastEpisodeUseCaseProvider;

  private final Provider<PodcastAnalytic> analyticProvider;

  public PodcastVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Player> playerProvider,
      Provider<LoadPodcastEpisodeUseCase> loadPodcastEpisodeUseCaseProvider,
      Provider<PodcastAnalytic> analyticProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.playerProvider = playerProvider;
    this.loadPodcastEpisodeUseCaseProvider = loadPodcastEpisodeUseCaseProvider;
    this.analyticProvider = analyticProvider;
  }

  @Override
  public PodcastVM get() {
    // Nothing is cached, so two get calls build two PodcastVM objects, each from whatever the
    // providers return at that moment. The arguments are resolved in constructor order, and if one
    // provider throws, the providers after it are not called.
    return newInstance(savedStateHandleProvider.get(), playerProvider.get(), loadPodcastEpisodeUseCaseProvider.get(), analyticProvider.get());
  }

  public static PodcastVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Player> playerProvider,
      Provider<LoadPodcastEpisodeUseCase> loadPodcastEpisodeUseCaseProvider,
      Provider<PodcastAnalytic> analyticProvider) {
    return new PodcastVM_Factory(savedStateHandleProvider, playerProvider, loadPodcastEpisodeUseCaseProvider, analyticProvider);
  }

  /**
   * Static so the constructor arguments can come from anywhere, not only from this factory's
   * providers.
   */
  public static PodcastVM newInstance(SavedStateHandle savedStateHandle, Player player,
      LoadPodcastEpisodeUseCase loadPodcastEpisodeUseCase, PodcastAnalytic analytic) {
    return new PodcastVM(savedStateHandle, player, loadPodcastEpisodeUseCase, analytic);
  }
}
