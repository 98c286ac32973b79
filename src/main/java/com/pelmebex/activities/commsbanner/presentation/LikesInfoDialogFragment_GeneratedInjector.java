/*
 * Declares the single method through which a LikesInfoDialogFragment receives its injected
 * members.
 */
package com.pelmebex.activities.commsbanner.presentation;

public interface LikesInfoDialogFragment_GeneratedInjector {
  void injectLikesInfoDialogFragment(LikesInfoDialogFragment likesInfoDialogFragment);
}
