/*
 * Fills five injected fields of a LoyaltyClubBottomSheetFragment. The redirect support goes in
 * through the bottom-sheet base class's injector. The view model factory, wallet manager, loyalty
 * club analytics and destination helper are set through this class's own static setters. Providers
 * are held from construction, and each injectMembers call asks every one of them afresh. The
 * static setters let other code set a single field without a full injection pass.
 */
package com.pelmebex.activities.client.moreoptions.presentation.view;

import com.pelmebex.activities.client.loyalty.domain.WalletManager;
import com.pelmebex.activities.client.moreoptions.analytics.LoyaltyClubAnalytics;
import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyClubBottomSheetFragment_MembersInjector implements MembersInjector<LoyaltyClubBottomSheetFragment> {
  private final Provider<NavigationRedirectSupport> redirectSupportProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<LoyaltyClubAnalytics> loyaltyClubAnalyticsProvider;

  /**
   * Supplies the fragment's intentDestinationHelper field, whose type is TargetDestinationHelper.
   */
  private final Provider<TargetDestinationHelper> intentDestinationHelperProvider;

  public LoyaltyClubBottomSheetFragment_MembersInjector(
      Provider<NavigationRedirectSupport> redirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<LoyaltyClubAnalytics> loyaltyClubAnalyticsProvider,
      Provider<TargetDestinationHelper> intentDestinationHelperProvider) {
    this.redirectSupportProvider = redirectSupportProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.loyaltyClubAnalyticsProvider = loyaltyClubAnalyticsProvider;
    this.intentDestinationHelperProvider = intentDestinationHelperProvider;
  }

  /**
   * Takes the providers in the same order the constructor stores them. All five provider types
   * differ, so passing two of them in swapped order fails to compile.
   */
  public static MembersInjector<LoyaltyClubBottomSheetFragment> create(
      Provider<NavigationRedirectSupport> redirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<LoyaltyClubAnalytics> loyaltyClubAnalyticsProvider,
      Provider<TargetDestinationHelper> intentDestinationHelperProvider) {
    return new LoyaltyClubBottomSheetFragment_MembersInjector(redirectSupportProvider, viewModelFactoryProvider, walletManagerProvider, loyaltyClubAnalyticsProvider, intentDestinationHelperProvider);
  }

  @Override
  public void injectMembers(LoyaltyClubBottomSheetFragment instance) {
    // The base-class field is set first, then the four fields declared on the fragment, in the
    // order of the providers. A provider's get() that throws leaves the later fields unset and the
    // fragment only partly filled.
    BaseBottomSheetDialogFragment_MembersInjector.injectRedirectSupport(instance, redirectSupportProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
    injectLoyaltyClubAnalytics(instance, loyaltyClubAnalyticsProvider.get());
    injectIntentDestinationHelper(instance, intentDestinationHelperProvider.get());
  }

  public static void injectViewModelFactory(LoyaltyClubBottomSheetFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so the fragment's fields must not be private. The value is
    // stored as given, null included.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectWalletManager(LoyaltyClubBottomSheetFragment instance,
      WalletManager walletManager) {
    // Sets the wallet manager alone. Nothing here ties it to the view model factory or requires
    // that field to be set first.
    instance.walletManager = walletManager;
  }

  public static void injectLoyaltyClubAnalytics(LoyaltyClubBottomSheetFragment instance,
      LoyaltyClubAnalytics loyaltyClubAnalytics) {
    instance.loyaltyClubAnalytics = loyaltyClubAnalytics;
  }

  public static void injectIntentDestinationHelper(LoyaltyClubBottomSheetFragment instance,
      TargetDestinationHelper intentDestinationHelper) {
    instance.intentDestinationHelper = intentDestinationHelper;
  }
}
