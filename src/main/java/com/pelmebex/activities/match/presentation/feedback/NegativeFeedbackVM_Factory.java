/*
 * Creates NegativeFeedbackVM objects for Dagger. The factory holds a provider for FeedbackAnalytic
 * and one for FeedbackRepository. get asks both providers for a value and forwards the pair to
 * newInstance, which builds the view model with its constructor.
 */
package com.pelmebex.activities.match.presentation.feedback;

import com.pelmebex.activities.match.domain.analytic.FeedbackAnalytic;
import com.pelmebex.activities.match.domain.feedback.FeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NegativeFeedbackVM_Factory implements Factory<NegativeFeedbackVM> {
  private final Provider<FeedbackAnalytic> analyticProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public NegativeFeedbackVM_Factory(Provider<FeedbackAnalytic> analyticProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.analyticProvider = analyticProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public NegativeFeedbackVM get() {
    // Dependencies are fetched on every call. Any sharing of them across view models comes from
    // how the analytic and repository are scoped in the component.
    return newInstance(analyticProvider.get(), feedbackRepositoryProvider.get());
  }

  public static NegativeFeedbackVM_Factory create(Provider<FeedbackAnalytic> analyticProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    return new NegativeFeedbackVM_Factory(analyticProvider, feedbackRepositoryProvider);
  }

  /**
   * Lets callers build the view model directly from ready dependencies, bypassing the providers.
   */
  public static NegativeFeedbackVM newInstance(FeedbackAnalytic analytic,
      FeedbackRepository feedbackRepository) {
    return new NegativeFeedbackVM(analytic, feedbackRepository);
  }
}
