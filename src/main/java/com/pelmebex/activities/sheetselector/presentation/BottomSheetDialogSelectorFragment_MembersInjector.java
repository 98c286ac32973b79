/*
 * Fills the injectable fields of a BottomSheetDialogSelectorFragment. injectMembers first hands
 * the NavigationRedirectSupport field to BaseDialogFragment_MembersInjector and then sets the
 * fragment's own model field. Both values are resolved from their providers at injection time, so
 * a fragment injected twice gets values fetched twice.
 */
package com.pelmebex.activities.sheetselector.presentation;

import com.pelmebex.activities.presentation.fragments.BaseDialogFragment_MembersInjector;
import com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM;
import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheetDialogSelectorFragment_MembersInjector implements MembersInjector<BottomSheetDialogSelectorFragment> {
  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<BottomSheetSelectorVM> modelProvider;

  public BottomSheetDialogSelectorFragment_MembersInjector(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<BottomSheetSelectorVM> modelProvider) {
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<BottomSheetDialogSelectorFragment> create(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<BottomSheetSelectorVM> modelProvider) {
    return new BottomSheetDialogSelectorFragment_MembersInjector(navigationRedirectSupportProvider, modelProvider);
  }

  @Override
  public void injectMembers(BottomSheetDialogSelectorFragment instance) {
    // The superclass field is injected through the base injector's static method, so this class
    // does not need to know how that field is stored.
    BaseDialogFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(BottomSheetDialogSelectorFragment instance,
      BottomSheetSelectorVM model) {
    // Direct field assignment requires model to be non-private and visible from this package.
    instance.model = model;
  }
}
