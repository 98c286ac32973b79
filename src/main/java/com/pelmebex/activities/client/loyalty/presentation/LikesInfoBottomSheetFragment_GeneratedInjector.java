/*
 * Declares one method that fills a LikesInfoBottomSheetFragment's injected members.
 */
package com.pelmebex.activities.client.loyalty.presentation;

public interface LikesInfoBottomSheetFragment_GeneratedInjector {
  void injectLikesInfoBottomSheetFragment(LikesInfoBottomSheetFragment likesInfoBottomSheetFragment);
}
