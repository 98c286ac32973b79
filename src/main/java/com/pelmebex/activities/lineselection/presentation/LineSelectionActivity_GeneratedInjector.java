/*
 * Declares the single method that a component uses to fill a LineSelectionActivity's injected
 * fields.
 */
package com.pelmebex.activities.lineselection.presentation;

public interface LineSelectionActivity_GeneratedInjector {
  void injectLineSelectionActivity(LineSelectionActivity lineSelectionActivity);
}
