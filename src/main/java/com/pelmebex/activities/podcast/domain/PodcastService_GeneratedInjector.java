/*
 * Declares the hook that injects dependencies into an existing PodcastService instance.
 */
package com.pelmebex.activities.podcast.domain;

public interface PodcastService_GeneratedInjector {
  void injectPodcastService(PodcastService podcastService);
}
