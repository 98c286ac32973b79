/*
 * Fills the injected fields of a LikesInfoBottomSheetFragment from two providers. The redirect
 * support goes into the base bottom sheet's field through
 * BaseBottomSheetDialogFragment_MembersInjector, and the loyalty analytic is written straight into
 * the fragment's own field. The constructor and create only store the providers, and no value is
 * fetched until injectMembers runs.
 */
package com.pelmebex.activities.client.loyalty.presentation.likesinfo;

import com.pelmebex.activities.client.loyalty.analytic.LoyaltyAnalytic;
import com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikesInfoBottomSheetFragment_MembersInjector implements MembersInjector<LikesInfoBottomSheetFragment> {
  private final Provider<NavigationRedirectSupport> redirectSupportProvider;

  private final Provider<LoyaltyAnalytic> loyaltyAnalyticProvider;

  public LikesInfoBottomSheetFragment_MembersInjector(
      Provider<NavigationRedirectSupport> redirectSupportProvider,
      Provider<LoyaltyAnalytic> loyaltyAnalyticProvider) {
    this.redirectSupportProvider = redirectSupportProvider;
    this.loyaltyAnalyticProvider = loyaltyAnalyticProvider;
  }

  public static MembersInjector<LikesInfoBottomSheetFragment> create(
      Provider<NavigationRedirectSupport> redirectSupportProvider,
      Provider<LoyaltyAnalytic> loyaltyAnalyticProvider) {
    return new LikesInfoBottomSheetFragment_MembersInjector(redirectSupportProvider, loyaltyAnalyticProvider);
  }

  @Override
  public void injectMembers(LikesInfoBottomSheetFragment instance) {
    // The base-class field is set before the subclass field. Each provider's get() is called once
    // per injectMembers call, so each fragment receives whatever those providers return at that
    // moment.
    BaseBottomSheetDialogFragment_MembersInjector.injectRedirectSupport(instance, redirectSupportProvider.get());
    injectLoyaltyAnalytic(instance, loyaltyAnalyticProvider.get());
  }

  public static void injectLoyaltyAnalytic(LikesInfoBottomSheetFragment instance,
      LoyaltyAnalytic loyaltyAnalytic) {
    // Assigns the field directly, so loyaltyAnalytic must stay visible to this package; making it
    // private would stop this line compiling.
    instance.loyaltyAnalytic = loyaltyAnalytic;
  }
}
