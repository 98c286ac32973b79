/*
 * Declares the entry point that fills a ChooseCountryActivity's injected fields.
 */
package com.pelmebex.activities.client.choosecountry.presentation;

public interface ChooseCountryActivity_GeneratedInjector {
  void injectChooseCountryActivity(ChooseCountryActivity chooseCountryActivity);
}
