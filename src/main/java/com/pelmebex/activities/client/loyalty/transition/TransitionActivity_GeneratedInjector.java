/*
 * Declares the call a component uses to fill a TransitionActivity's injected members.
 */
package com.pelmebex.activities.client.loyalty.transition;

public interface TransitionActivity_GeneratedInjector {
  void injectTransitionActivity(TransitionActivity transitionActivity);
}
