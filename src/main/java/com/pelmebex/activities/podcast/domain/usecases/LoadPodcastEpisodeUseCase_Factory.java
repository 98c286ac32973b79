/*
 * Builds LoadPodcastEpisodeUseCase objects from a SettingsRepository and a PodcastRepository.
 * get() reads the settings provider and then the podcast provider on each call and hands both to
 * newInstance, which calls the constructor, so every get() yields a new use case.
 */
package com.pelmebex.activities.podcast.domain.usecases;

import com.pelmebex.activities.podcast.domain.PodcastRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadPodcastEpisodeUseCase_Factory implements Factory<LoadPodcastEpisodeUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  public LoadPodcastEpisodeUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
  }

  @Override
  public LoadPodcastEpisodeUseCase get() {
    return newInstance(settingsRepositoryProvider.get(), podcastRepositoryProvider.get());
  }

  public static LoadPodcastEpisodeUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider) {
    return new LoadPodcastEpisodeUseCase_Factory(settingsRepositoryProvider, podcastRepositoryProvider);
  }

  /**
   * Lets code that already holds both repositories build the use case without providers; argument
   * order must match the constructor, with settings first and podcasts second.
   */
  public static LoadPodcastEpisodeUseCase newInstance(SettingsRepository settingsRepository,
      PodcastRepository podcastRepository) {
    return new LoadPodcastEpisodeUseCase(settingsRepository, podcastRepository);
  }
}
