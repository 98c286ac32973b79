/*
 * Builds SubMenusVM instances for dependency injection from four providers: a menu repository, a
 * preferences helper, an analytics helper and a SavedStateHandle. The constructor and create only
 * store the providers and call none of them, so no dependency is built until get() runs. get()
 * then pulls one value from each provider and passes them to newInstance, which makes the single
 * constructor call both paths share.
 */
package com.pelmebex.activities.search.submenus.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.search.menu.domain.repository.MenuRepository;
import com.pelmebex.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubMenusVM_Factory implements Factory<SubMenusVM> {
  // Providers are held rather than values, so each get() asks them again; whether the same
  // MenuRepository or a new one comes back depends on how that provider is scoped.
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SubMenusVM_Factory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Each call makes a new SubMenusVM; nothing is cached in this factory.
  @Override
  public SubMenusVM get() {
    // Arguments are read in the same order as the SubMenusVM constructor parameters; the four
    // types all differ, so a swap here would fail to compile rather than misroute a value.
    return newInstance(menuRepositoryProvider.get(), preferencesHelperProvider.get(), analyticsHelperProvider.get(), savedStateHandleProvider.get());
  }

  // Same effect as the constructor.
  public static SubMenusVM_Factory create(Provider<MenuRepository> menuRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SubMenusVM_Factory(menuRepositoryProvider, preferencesHelperProvider, analyticsHelperProvider, savedStateHandleProvider);
  }

  // Lets callers that already hold the four dependencies build the view model without providers,
  // through the same constructor call that get() uses.
  public static SubMenusVM newInstance(MenuRepository menuRepository,
      PreferencesHelper preferencesHelper, AnalyticsHelper analyticsHelper,
      SavedStateHandle savedStateHandle) {
    return new SubMenusVM(menuRepository, preferencesHelper, analyticsHelper, savedStateHandle);
  }
}
