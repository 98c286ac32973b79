/*
 * Fills seven injected fields of an existing DiscoverFragment. injectMembers first sets the two
 * fields inherited from the base fragment through BaseFragment_MembersInjector. It then sets five
 * of the fragment's own: ABTestingAnalytic, MangoTracker, view-model factory,
 * CommsBannerVM.CreatorFactory and FeatureSwitch. Each provider is asked once per injectMembers
 * call. Each static inject method assigns one field directly, so renaming any of those fields or
 * making it private breaks this class.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation;

import com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.core.abtesting.ABTestingAnalytic;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<ABTestingAnalytic> abTestingAnalyticProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CommsBannerVM.CreatorFactory> commsBannerVMCreatorFactoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public DiscoverFragment_MembersInjector(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ABTestingAnalytic> abTestingAnalyticProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommsBannerVM.CreatorFactory> commsBannerVMCreatorFactoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.abTestingAnalyticProvider = abTestingAnalyticProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commsBannerVMCreatorFactoryProvider = commsBannerVMCreatorFactoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  /**
   * Builds a new injector around the seven providers; no provider is read until injectMembers
   * runs.
   */
  public static MembersInjector<DiscoverFragment> create(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ABTestingAnalytic> abTestingAnalyticProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommsBannerVM.CreatorFactory> commsBannerVMCreatorFactoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new DiscoverFragment_MembersInjector(inAppMessageInstanceProvider, navigationRedirectSupportProvider, abTestingAnalyticProvider, mangoTrackerProvider, viewModelFactoryProvider, commsBannerVMCreatorFactoryProvider, featureSwitchProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    // Inherited fields go first, through the base injector's static methods, then the subclass's
    // five. A second call on the same fragment replaces every field with new provider values.
    BaseFragment_MembersInjector.injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectAbTestingAnalytic(instance, abTestingAnalyticProvider.get());
    injectMangoTracker(instance, mangoTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCommsBannerVMCreatorFactory(instance, commsBannerVMCreatorFactoryProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
  }

  /**
   * Direct field write; callers outside injectMembers can use it to set just this dependency.
   */
  public static void injectAbTestingAnalytic(DiscoverFragment instance,
      ABTestingAnalytic abTestingAnalytic) {
    instance.abTestingAnalytic = abTestingAnalytic;
  }

  /**
   * Direct field write of the tracker, with no null check.
   */
  public static void injectMangoTracker(DiscoverFragment instance, MangoTracker mangoTracker) {
    instance.mangoTracker = mangoTracker;
  }

  /**
   * Direct field write of the view-model factory, with no null check.
   */
  public static void injectViewModelFactory(DiscoverFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the creator factory itself; this class creates no CommsBannerVM.
   */
  public static void injectCommsBannerVMCreatorFactory(DiscoverFragment instance,
      CommsBannerVM.CreatorFactory commsBannerVMCreatorFactory) {
    instance.commsBannerVMCreatorFactory = commsBannerVMCreatorFactory;
  }

  /**
   * Direct field write of the FeatureSwitch, with no null check.
   */
  public static void injectFeatureSwitch(DiscoverFragment instance, FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }
}
