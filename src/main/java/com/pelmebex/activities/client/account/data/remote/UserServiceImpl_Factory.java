/*
 * Assembles the account user service for Dagger: the constructor only stores three providers, and
 * get() resolves them in the order old user, user, RGPD. It then hands the results to newInstance,
 * which calls the UserServiceImpl constructor directly.
 */
package com.pelmebex.activities.client.account.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserServiceImpl from its OldUserAPI, UserAPI and RGPDAPI providers. Nothing is cached, so
 * every get() creates a new service and asks the providers again.
 */
public final class UserServiceImpl_Factory implements Factory<UserServiceImpl> {
  private final Provider<OldUserAPI> oldUserAPIProvider;

  private final Provider<UserAPI> userAPIProvider;

  private final Provider<RGPDAPI> rgpdAPIProvider;

  public UserServiceImpl_Factory(Provider<OldUserAPI> oldUserAPIProvider,
      Provider<UserAPI> userAPIProvider, Provider<RGPDAPI> rgpdAPIProvider) {
    this.oldUserAPIProvider = oldUserAPIProvider;
    this.userAPIProvider = userAPIProvider;
    this.rgpdAPIProvider = rgpdAPIProvider;
  }

  @Override
  public UserServiceImpl get() {
    return newInstance(oldUserAPIProvider.get(), userAPIProvider.get(), rgpdAPIProvider.get());
  }

  /**
   * Only wraps the providers; none of them is resolved until get() runs.
   */
  public static UserServiceImpl_Factory create(Provider<OldUserAPI> oldUserAPIProvider,
      Provider<UserAPI> userAPIProvider, Provider<RGPDAPI> rgpdAPIProvider) {
    return new UserServiceImpl_Factory(oldUserAPIProvider, userAPIProvider, rgpdAPIProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it can build the service without any
   * Provider; the argument order follows the UserServiceImpl constructor.
   */
  public static UserServiceImpl newInstance(OldUserAPI oldUserAPI, UserAPI userAPI,
      RGPDAPI rgpdAPI) {
    return new UserServiceImpl(oldUserAPI, userAPI, rgpdAPI);
  }
}
