/*
 * Declares the single call through which a component fills a StoriesActivity's fields.
 */
package com.pelmebex.activities.stories.presentation;

public interface StoriesActivity_GeneratedInjector {
  void injectStoriesActivity(StoriesActivity storiesActivity);
}
