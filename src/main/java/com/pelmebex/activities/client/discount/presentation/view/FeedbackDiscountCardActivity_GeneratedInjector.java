/*
 * Hook through which the Hilt component fills the activity's injected fields.
 */
package com.pelmebex.activities.client.discount.presentation.view;

public interface FeedbackDiscountCardActivity_GeneratedInjector {
  void injectFeedbackDiscountCardActivity(FeedbackDiscountCardActivity feedbackDiscountCardActivity);
}
