/*
 * Declares the method the component uses to inject a ChoosePhonePrefixWrapperActivity, called from
 * Hilt_ChoosePhonePrefixWrapperActivity.inject.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.chooseprefix;

public interface ChoosePhonePrefixWrapperActivity_GeneratedInjector {
  void injectChoosePhonePrefixWrapperActivity(ChoosePhonePrefixWrapperActivity choosePhonePrefixWrapperActivity);
}
