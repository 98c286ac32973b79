/*
 * Declares one method that injects the fields of a given BaseActivity.
 */
package com.pelmebex.activities.presentation;

// Injector for com.pelmebex.activities.presentation.BaseActivity
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
