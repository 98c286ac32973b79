/*
 * Sets the two injected fields of a ReturnsMethodsBottomSheetDialogFragment. The constructor or
 * create stores the providers. injectMembers resolves the navigation redirect support first,
 * through the BaseDialogFragment_MembersInjector setter for the base dialog fragment, and then the
 * fragment's own TargetDestinationHelper.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view;

import com.pelmebex.activities.presentation.fragments.BaseDialogFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnsMethodsBottomSheetDialogFragment_MembersInjector implements MembersInjector<ReturnsMethodsBottomSheetDialogFragment> {
  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  public ReturnsMethodsBottomSheetDialogFragment_MembersInjector(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
  }

  public static MembersInjector<ReturnsMethodsBottomSheetDialogFragment> create(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    return new ReturnsMethodsBottomSheetDialogFragment_MembersInjector(navigationRedirectSupportProvider, targetDestinationHelperProvider);
  }

  /**
   * Base class member first, then the subclass field. If the first get() throws,
   * targetDestinationHelper keeps its previous value.
   */
  @Override
  public void injectMembers(ReturnsMethodsBottomSheetDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider.get());
  }

  /**
   * Writes the argument into the fragment's field as is, with no null check, so it can also set
   * the field outside injectMembers.
   */
  public static void injectTargetDestinationHelper(
      ReturnsMethodsBottomSheetDialogFragment instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }
}
