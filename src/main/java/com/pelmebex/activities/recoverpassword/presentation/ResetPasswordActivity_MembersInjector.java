package com.pelmebex.activities.recoverpassword.presentation;

import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two fields declared on ResetPasswordActivity; its Hilt base extends
 * ComponentActivity, which has no injected fields.
 */
public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  public ResetPasswordActivity_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    return new ResetPasswordActivity_MembersInjector(analyticsHelperProvider, targetDestinationHelperProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider.get());
  }

  /**
   * Assigns the field directly, so ResetPasswordActivity.analyticsHelper must stay visible within
   * this package.
   */
  public static void injectAnalyticsHelper(ResetPasswordActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Assigns the field directly, so ResetPasswordActivity.targetDestinationHelper must stay visible
   * within this package.
   */
  public static void injectTargetDestinationHelper(ResetPasswordActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }
}
