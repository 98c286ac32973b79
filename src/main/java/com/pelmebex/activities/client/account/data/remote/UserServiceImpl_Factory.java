package com.pelmebex.activities.client.account.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserServiceImpl from an OldUserAPI provider. Nothing is cached, so every get() creates a
 * new service and asks the provider for an OldUserAPI again.
 */
public final class UserServiceImpl_Factory implements Factory<UserServiceImpl> {
  private final Provider<OldUserAPI> oldUserAPIProvider;

  public UserServiceImpl_Factory(Provider<OldUserAPI> oldUserAPIProvider) {
    this.oldUserAPIProvider = oldUserAPIProvider;
  }

  @Override
  public UserServiceImpl get() {
    return newInstance(oldUserAPIProvider.get());
  }

  public static UserServiceImpl_Factory create(Provider<OldUserAPI> oldUserAPIProvider) {
    return new UserServiceImpl_Factory(oldUserAPIProvider);
  }

  public static UserServiceImpl newInstance(OldUserAPI oldUserAPI) {
    return new UserServiceImpl(oldUserAPI);
  }
}
