/*
 * Declares the single injection entry point. Hilt_StyleClubLandingActivity calls it on its
 * component, passing the activity itself.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.landing;

public interface StyleClubLandingActivity_GeneratedInjector {
  void injectStyleClubLandingActivity(StyleClubLandingActivity styleClubLandingActivity);
}
