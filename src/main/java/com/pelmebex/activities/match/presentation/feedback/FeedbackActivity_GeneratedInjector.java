/*
 * Declares the hook a Dagger component uses to inject fields into a FeedbackActivity.
 */
package com.pelmebex.activities.match.presentation.feedback;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
