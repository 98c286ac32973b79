/*
 * Declares the one method a component must offer so that Hilt_MatchActivity can have a
 * MatchActivity's fields filled through it.
 */
package com.pelmebex.activities.match.presentation;

public interface MatchActivity_GeneratedInjector {
  void injectMatchActivity(MatchActivity matchActivity);
}
