/*
 * Fills the dependency fields of a CheckoutLoginBottomSheetDialogFragment from five providers
 * supplied at construction. injectMembers first passes the base-class field to
 * BaseDialogFragment_MembersInjector with a resolved NavigationRedirectSupport. It then stores the
 * other four providers themselves on the fragment. The static inject methods write straight into
 * the fragment's fields, so those fields cannot be private. The fragment must call get() on each
 * stored Provider itself when it needs the object.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation;

import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.presentation.fragments.BaseDialogFragment_MembersInjector;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutLoginBottomSheetDialogFragment_MembersInjector implements MembersInjector<CheckoutLoginBottomSheetDialogFragment> {
  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider;

  private final Provider<WebViewURLUtils> webViewUrlsUtilsProvider;

  public CheckoutLoginBottomSheetDialogFragment_MembersInjector(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider,
      Provider<WebViewURLUtils> webViewUrlsUtilsProvider) {
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getBagItemsUseCaseProvider = getBagItemsUseCaseProvider;
    this.webViewUrlsUtilsProvider = webViewUrlsUtilsProvider;
  }

  /**
   * Static counterpart of the constructor: each call returns a new injector that holds the five
   * given providers.
   */
  public static MembersInjector<CheckoutLoginBottomSheetDialogFragment> create(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider,
      Provider<WebViewURLUtils> webViewUrlsUtilsProvider) {
    return new CheckoutLoginBottomSheetDialogFragment_MembersInjector(navigationRedirectSupportProvider, targetDestinationHelperProvider, userRepositoryProvider, getBagItemsUseCaseProvider, webViewUrlsUtilsProvider);
  }

  @Override
  public void injectMembers(CheckoutLoginBottomSheetDialogFragment instance) {
    // Only this dependency is resolved here with get() and passed on as an instance. The
    // base-class field is set before the subclass's own fields.
    BaseDialogFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    // The other dependencies are handed over as Provider objects, so each fragment field yields a
    // value only when the fragment calls get() on it.
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider);
    injectUserRepository(instance, userRepositoryProvider);
    injectGetBagItemsUseCase(instance, getBagItemsUseCaseProvider);
    injectWebViewUrlsUtils(instance, webViewUrlsUtilsProvider);
  }

  /**
   * This is public and static, so the field can be set without an injector instance. It overwrites
   * any value already present and stores whatever Provider is passed, null included.
   */
  public static void injectTargetDestinationHelper(
      CheckoutLoginBottomSheetDialogFragment instance,
      Provider<TargetDestinationHelper> targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectUserRepository(CheckoutLoginBottomSheetDialogFragment instance,
      Provider<UserRepository> userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectGetBagItemsUseCase(CheckoutLoginBottomSheetDialogFragment instance,
      Provider<GetBagItemsUseCase> getBagItemsUseCase) {
    instance.getBagItemsUseCase = getBagItemsUseCase;
  }

  public static void injectWebViewUrlsUtils(CheckoutLoginBottomSheetDialogFragment instance,
      Provider<WebViewURLUtils> webViewUrlsUtils) {
    instance.webViewUrlsUtils = webViewUrlsUtils;
  }
}
