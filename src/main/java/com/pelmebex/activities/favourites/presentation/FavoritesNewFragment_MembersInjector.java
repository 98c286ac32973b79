/*
 * Fills the injectable fields of a FavoritesNewFragment after it has been constructed. create
 * stores the providers. injectMembers then sets the navigation redirect support through
 * BaseFragment_MembersInjector, followed by the fragment's own toolbar VM, favourites manager,
 * view-model factory and analytics fields. Each static inject method is a plain field assignment,
 * so those fields must be visible to this package. It also lets a caller set one field on its own.
 */
package com.pelmebex.activities.favourites.presentation;

import com.pelmebex.activities.domain.managers.FavouritesManager;
import com.pelmebex.activities.favourites.analytics.FavouritesAnalytics;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesNewFragment_MembersInjector implements MembersInjector<FavoritesNewFragment> {
  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<ToolbarVM> toolbarVMProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<FavoritesVM.Factory> viewModelFactoryProvider;

  private final Provider<FavouritesAnalytics> favouritesAnalyticsProvider;

  public FavoritesNewFragment_MembersInjector(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ToolbarVM> toolbarVMProvider, Provider<FavouritesManager> favouritesManagerProvider,
      Provider<FavoritesVM.Factory> viewModelFactoryProvider,
      Provider<FavouritesAnalytics> favouritesAnalyticsProvider) {
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.toolbarVMProvider = toolbarVMProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.favouritesAnalyticsProvider = favouritesAnalyticsProvider;
  }

  public static MembersInjector<FavoritesNewFragment> create(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ToolbarVM> toolbarVMProvider, Provider<FavouritesManager> favouritesManagerProvider,
      Provider<FavoritesVM.Factory> viewModelFactoryProvider,
      Provider<FavouritesAnalytics> favouritesAnalyticsProvider) {
    return new FavoritesNewFragment_MembersInjector(inAppMessageInstanceProvider, navigationRedirectSupportProvider, toolbarVMProvider, favouritesManagerProvider, viewModelFactoryProvider, favouritesAnalyticsProvider);
  }

  @Override
  public void injectMembers(FavoritesNewFragment instance) {
    // Fields of the BaseFragment superclass are set by that class's own injector, which runs
    // before any subclass field is written. Each provider used here is read once per injectMembers
    // call.
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectToolbarVM(instance, toolbarVMProvider.get());
    injectFavouritesManager(instance, favouritesManagerProvider.get());
    // viewModelFactory receives a FavoritesVM.Factory rather than a view model, because building a
    // FavoritesVM needs a FavouritesManager supplied by whoever calls create on that factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFavouritesAnalytics(instance, favouritesAnalyticsProvider.get());
  }

  /**
   * The static inject methods do no null check. Whatever value is passed, null included, is stored
   * on the instance as-is and overwrites any earlier value.
   */
  public static void injectToolbarVM(FavoritesNewFragment instance, ToolbarVM toolbarVM) {
    instance.toolbarVM = toolbarVM;
  }

  public static void injectFavouritesManager(FavoritesNewFragment instance,
      FavouritesManager favouritesManager) {
    instance.favouritesManager = favouritesManager;
  }

  public static void injectViewModelFactory(FavoritesNewFragment instance,
      FavoritesVM.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFavouritesAnalytics(FavoritesNewFragment instance,
      FavouritesAnalytics favouritesAnalytics) {
    instance.favouritesAnalytics = favouritesAnalytics;
  }
}
