/*
 * Fills a BagFragment's dependency fields from seven providers, one provider per field. The
 * constructor or create stores the providers, and injectMembers then pulls one value from each.
 * Six values are written through this class's static helpers; the navigation redirect support is
 * handed to BaseFragment_MembersInjector instead. Values are written exactly as returned, with no
 * null check.
 */
package com.pelmebex.activities.checkout.bag.presentation.views;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.checkout.bag.presentation.BagLifecycleObserver;
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagVM;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BagFragment_MembersInjector implements MembersInjector<BagFragment> {
  // Providers are held instead of values, so each injectMembers call asks them again. Whether that
  // yields a new or a shared object depends on how each provider is bound.
  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<ToolbarVM> toolbarVMProvider;

  private final Provider<MangoTracker> trackerProvider;

  private final Provider<BagLifecycleObserver> lifecycleObserverProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<BagVM> bagVMProvider;

  public BagFragment_MembersInjector(Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ToolbarVM> toolbarVMProvider, Provider<MangoTracker> trackerProvider,
      Provider<BagLifecycleObserver> lifecycleObserverProvider,
      Provider<BagAnalytics> bagAnalyticsProvider, Provider<BagVM> bagVMProvider) {
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.toolbarVMProvider = toolbarVMProvider;
    this.trackerProvider = trackerProvider;
    this.lifecycleObserverProvider = lifecycleObserverProvider;
    this.bagAnalyticsProvider = bagAnalyticsProvider;
    this.bagVMProvider = bagVMProvider;
  }

  // Static entry point equivalent to the constructor, returning the MembersInjector interface
  // type. The arguments are positional, so their order must match the constructor's.
  public static MembersInjector<BagFragment> create(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ToolbarVM> toolbarVMProvider, Provider<MangoTracker> trackerProvider,
      Provider<BagLifecycleObserver> lifecycleObserverProvider,
      Provider<BagAnalytics> bagAnalyticsProvider, Provider<BagVM> bagVMProvider) {
    return new BagFragment_MembersInjector(inAppMessageInstanceProvider, navigationRedirectSupportProvider, toolbarVMProvider, trackerProvider, lifecycleObserverProvider, bagAnalyticsProvider, bagVMProvider);
  }

  // Calls each provider's get once, in the listed order, and assigns the result. If a provider
  // throws, the fields handled before it stay set and the later ones keep their previous values,
  // so a partly injected fragment is possible.
  @Override
  public void injectMembers(BagFragment instance) {
    injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectToolbarVM(instance, toolbarVMProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectLifecycleObserver(instance, lifecycleObserverProvider.get());
    injectBagAnalytics(instance, bagAnalyticsProvider.get());
    injectBagVM(instance, bagVMProvider.get());
  }

  // Each static helper writes one field directly, so the BagFragment field must be accessible from
  // this package. A helper can be called on its own to set a single dependency without any
  // provider.
  public static void injectInAppMessageInstance(BagFragment instance,
      InAppMessagingInstance inAppMessageInstance) {
    instance.inAppMessageInstance = inAppMessageInstance;
  }

  public static void injectToolbarVM(BagFragment instance, ToolbarVM toolbarVM) {
    instance.toolbarVM = toolbarVM;
  }

  public static void injectTracker(BagFragment instance, MangoTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectLifecycleObserver(BagFragment instance,
      BagLifecycleObserver lifecycleObserver) {
    instance.lifecycleObserver = lifecycleObserver;
  }

  public static void injectBagAnalytics(BagFragment instance, BagAnalytics bagAnalytics) {
    instance.bagAnalytics = bagAnalytics;
  }

  public static void injectBagVM(BagFragment instance, BagVM bagVM) {
    instance.bagVM = bagVM;
  }
}
