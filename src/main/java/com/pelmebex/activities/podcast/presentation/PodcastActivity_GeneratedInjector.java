/*
 * Declares the one call a component uses to inject a PodcastActivity.
 */
package com.pelmebex.activities.podcast.presentation;

public interface PodcastActivity_GeneratedInjector {
  void injectPodcastActivity(PodcastActivity podcastActivity);
}
