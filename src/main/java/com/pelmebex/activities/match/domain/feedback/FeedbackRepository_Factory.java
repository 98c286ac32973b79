package com.pelmebex.activities.match.domain.feedback;

import dagger.internal.Factory;

/**
 * FeedbackRepository takes no dependencies: each get() returns a new instance, and only the factory
 * itself is shared.
 */
public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  @Override
  public FeedbackRepository get() {
    return newInstance();
  }

  public static FeedbackRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackRepository newInstance() {
    return new FeedbackRepository();
  }

  private static final class InstanceHolder {
    private static final FeedbackRepository_Factory INSTANCE = new FeedbackRepository_Factory();
  }
}
