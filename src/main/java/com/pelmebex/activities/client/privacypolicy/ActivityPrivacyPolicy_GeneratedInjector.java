/*
 * Hilt_ActivityPrivacyPolicy calls this on its component to inject an ActivityPrivacyPolicy
 * instance.
 */
package com.pelmebex.activities.client.privacypolicy;

public interface ActivityPrivacyPolicy_GeneratedInjector {
  void injectActivityPrivacyPolicy(ActivityPrivacyPolicy activityPrivacyPolicy);
}
