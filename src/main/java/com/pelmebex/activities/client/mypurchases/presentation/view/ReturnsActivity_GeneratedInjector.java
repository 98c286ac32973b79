/*
 * Declares the single method through which a ReturnsActivity receives its injected members.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view;

public interface ReturnsActivity_GeneratedInjector {
  void injectReturnsActivity(ReturnsActivity returnsActivity);
}
