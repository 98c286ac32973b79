/*
 * Supplies InboxDeepLinkNavigationHelper objects to Dagger from three providers: a deep-link
 * resolver initializer, a use case that fetches deep-link info, and a target destination helper.
 * create wraps the providers in a factory, get() resolves them, and newInstance calls the helper's
 * constructor. Code that already holds the three objects can therefore build a helper without
 * going through providers.
 */
package com.pelmebex.activities.inboxnotifications.presentation.navigation;

import com.pelmebex.activities.deeplink.domain.usecases.GetDeepLinkInfoUseCase;
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxDeepLinkNavigationHelper_Factory implements Factory<InboxDeepLinkNavigationHelper> {
  private final Provider<DeeplinkResolverInitializer> deeplinkResolverInitializerProvider;

  private final Provider<GetDeepLinkInfoUseCase> getDeepLinkInfoUseCaseProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  public InboxDeepLinkNavigationHelper_Factory(
      Provider<DeeplinkResolverInitializer> deeplinkResolverInitializerProvider,
      Provider<GetDeepLinkInfoUseCase> getDeepLinkInfoUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    this.deeplinkResolverInitializerProvider = deeplinkResolverInitializerProvider;
    this.getDeepLinkInfoUseCaseProvider = getDeepLinkInfoUseCaseProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
  }

  @Override
  public InboxDeepLinkNavigationHelper get() {
    // Each call asks all three providers again, in the order the constructor takes them, and
    // returns a new helper built from those values.
    return newInstance(deeplinkResolverInitializerProvider.get(), getDeepLinkInfoUseCaseProvider.get(), targetDestinationHelperProvider.get());
  }

  public static InboxDeepLinkNavigationHelper_Factory create(
      Provider<DeeplinkResolverInitializer> deeplinkResolverInitializerProvider,
      Provider<GetDeepLinkInfoUseCase> getDeepLinkInfoUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    return new InboxDeepLinkNavigationHelper_Factory(deeplinkResolverInitializerProvider, getDeepLinkInfoUseCaseProvider, targetDestinationHelperProvider);
  }

  /**
   * Skips the providers, so callers that already have the three instances can build the helper
   * directly.
   */
  public static InboxDeepLinkNavigationHelper newInstance(
      DeeplinkResolverInitializer deeplinkResolverInitializer,
      GetDeepLinkInfoUseCase getDeepLinkInfoUseCase, TargetDestinationHelper targetDestinationHelper) {
    return new InboxDeepLinkNavigationHelper(deeplinkResolverInitializer, getDeepLinkInfoUseCase, targetDestinationHelper);
  }
}
