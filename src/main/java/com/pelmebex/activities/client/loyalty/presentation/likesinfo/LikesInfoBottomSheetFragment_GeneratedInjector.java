/*
 * Declares the one method through which a component injects a LikesInfoBottomSheetFragment.
 */
package com.pelmebex.activities.client.loyalty.presentation.likesinfo;

public interface LikesInfoBottomSheetFragment_GeneratedInjector {
  void injectLikesInfoBottomSheetFragment(LikesInfoBottomSheetFragment likesInfoBottomSheetFragment);
}
