/*
 * Builds FeedbackVM objects for Dagger. The factory keeps one provider per constructor dependency.
 * Each get call pulls an analytic and a repository from those providers and passes both to
 * newInstance, which calls the constructor.
 */
package com.pelmebex.activities.match.presentation.feedback;

import com.pelmebex.activities.match.domain.analytic.FeedbackAnalytic;
import com.pelmebex.activities.match.domain.feedback.FeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackVM_Factory implements Factory<FeedbackVM> {
  private final Provider<FeedbackAnalytic> analyticProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public FeedbackVM_Factory(Provider<FeedbackAnalytic> analyticProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.analyticProvider = analyticProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public FeedbackVM get() {
    // The providers are asked on every call, so whether two view models share a dependency depends
    // on that dependency's binding scope, not on this factory.
    return newInstance(analyticProvider.get(), feedbackRepositoryProvider.get());
  }

  public static FeedbackVM_Factory create(Provider<FeedbackAnalytic> analyticProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    return new FeedbackVM_Factory(analyticProvider, feedbackRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; no providers are involved.
   */
  public static FeedbackVM newInstance(FeedbackAnalytic analytic,
      FeedbackRepository feedbackRepository) {
    return new FeedbackVM(analytic, feedbackRepository);
  }
}
