/*
 * The single hook a component implements to inject a ThisOrThatActivity.
 */
package com.pelmebex.activities.thisorthat.presentation;

public interface ThisOrThatActivity_GeneratedInjector {
  void injectThisOrThatActivity(ThisOrThatActivity thisOrThatActivity);
}
