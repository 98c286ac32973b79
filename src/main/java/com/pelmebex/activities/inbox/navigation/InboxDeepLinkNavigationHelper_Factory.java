/*
 * Creates InboxDeepLinkNavigationHelper instances for Dagger from two providers, a
 * DeeplinkResolverInitializer and a TargetDestinationHelper. get() resolves both providers at call
 * time and hands them to newInstance, which calls the constructor directly; create() only wraps
 * the providers.
 */
package com.pelmebex.activities.inbox.navigation;

import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxDeepLinkNavigationHelper_Factory implements Factory<InboxDeepLinkNavigationHelper> {
  /**
   * Providers are stored rather than values, so each get() fetches its dependencies lazily at
   * injection time.
   */
  private final Provider<DeeplinkResolverInitializer> deeplinkResolverInitializerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  public InboxDeepLinkNavigationHelper_Factory(
      Provider<DeeplinkResolverInitializer> deeplinkResolverInitializerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    this.deeplinkResolverInitializerProvider = deeplinkResolverInitializerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
  }

  @Override
  public InboxDeepLinkNavigationHelper get() {
    return newInstance(deeplinkResolverInitializerProvider.get(), targetDestinationHelperProvider.get());
  }

  public static InboxDeepLinkNavigationHelper_Factory create(
      Provider<DeeplinkResolverInitializer> deeplinkResolverInitializerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    return new InboxDeepLinkNavigationHelper_Factory(deeplinkResolverInitializerProvider, targetDestinationHelperProvider);
  }

  public static InboxDeepLinkNavigationHelper newInstance(
      DeeplinkResolverInitializer deeplinkResolverInitializer,
      TargetDestinationHelper targetDestinationHelper) {
    // Argument order must match the constructor: resolver initializer first, destination helper
    // second; the two types differ, so a swap would not compile.
    return new InboxDeepLinkNavigationHelper(deeplinkResolverInitializer, targetDestinationHelper);
  }
}
