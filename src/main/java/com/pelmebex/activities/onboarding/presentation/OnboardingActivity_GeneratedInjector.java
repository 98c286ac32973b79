/*
 * Contract the Hilt component implements to fill an OnboardingActivity's fields.
 */
package com.pelmebex.activities.onboarding.presentation;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
