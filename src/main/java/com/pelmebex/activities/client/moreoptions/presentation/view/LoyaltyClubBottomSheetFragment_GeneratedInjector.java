/*
 * Declares the hook through which a component fills a LoyaltyClubBottomSheetFragment's injected
 * fields.
 */
package com.pelmebex.activities.client.moreoptions.presentation.view;

public interface LoyaltyClubBottomSheetFragment_GeneratedInjector {
  void injectLoyaltyClubBottomSheetFragment(
      LoyaltyClubBottomSheetFragment loyaltyClubBottomSheetFragment);
}
