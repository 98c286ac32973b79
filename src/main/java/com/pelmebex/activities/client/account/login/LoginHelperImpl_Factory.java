/*
 * Builds LoginHelperImpl objects for Dagger. The factory keeps a Provider of ContextualFactories,
 * and on each get() it pulls one value from that Provider and hands it to the constructor.
 */
package com.pelmebex.activities.client.account.login;

import com.pelmebex.activities.domain.helpers.ContextualFactories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginHelperImpl_Factory implements Factory<LoginHelperImpl> {
  private final Provider<ContextualFactories> contextualFactoriesProvider;

  public LoginHelperImpl_Factory(Provider<ContextualFactories> contextualFactoriesProvider) {
    this.contextualFactoriesProvider = contextualFactoriesProvider;
  }

  @Override
  public LoginHelperImpl get() {
    // Each call resolves the Provider again and constructs a new LoginHelperImpl, because nothing
    // is cached here.
    return newInstance(contextualFactoriesProvider.get());
  }

  public static LoginHelperImpl_Factory create(
      Provider<ContextualFactories> contextualFactoriesProvider) {
    return new LoginHelperImpl_Factory(contextualFactoriesProvider);
  }

  public static LoginHelperImpl newInstance(ContextualFactories contextualFactories) {
    return new LoginHelperImpl(contextualFactories);
  }
}
