/*
 * Builds NavigationRedirectSupport from a UserRepository and a provider of
 * TargetDestinationHelper. The repository is resolved on each get(), but the helper's provider is
 * handed over unresolved, so no helper is built when the support object is created. The helper is
 * obtained only when, and as often as, NavigationRedirectSupport calls that provider.
 */
package com.pelmebex.core.navigator;

import com.pelmebex.activities.customer.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationRedirectSupport_Factory implements Factory<NavigationRedirectSupport> {
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NavigationRedirectSupport_Factory(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NavigationRedirectSupport get() {
    // Resolving the provider here instead would build the helper, with its nine constructor
    // dependencies, as soon as the support object is created.
    return newInstance(targetDestinationHelperProvider, userRepositoryProvider.get());
  }

  public static NavigationRedirectSupport_Factory create(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NavigationRedirectSupport_Factory(targetDestinationHelperProvider, userRepositoryProvider);
  }

  public static NavigationRedirectSupport newInstance(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      UserRepository userRepository) {
    return new NavigationRedirectSupport(targetDestinationHelperProvider, userRepository);
  }
}
