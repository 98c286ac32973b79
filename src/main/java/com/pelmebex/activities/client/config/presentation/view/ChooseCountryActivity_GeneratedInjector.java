/*
 * Declares the single method through which a component injects a ChooseCountryActivity.
 */
package com.pelmebex.activities.client.config.presentation.view;

public interface ChooseCountryActivity_GeneratedInjector {
  void injectChooseCountryActivity(ChooseCountryActivity chooseCountryActivity);
}
