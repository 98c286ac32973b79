/*
 * Builds LastSeenRepoImpl instances: get() asks the DAO provider for a LastSeenDao and passes it
 * to newInstance, which calls the constructor.
 */
package com.pelmebex.activities.lastseen.data.model.impl;

import com.pelmebex.activities.lastseen.data.dao.LastSeenDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastSeenRepoImpl_Factory implements Factory<LastSeenRepoImpl> {
  private final Provider<LastSeenDao> daoProvider;

  public LastSeenRepoImpl_Factory(Provider<LastSeenDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LastSeenRepoImpl get() {
    // No caching happens here, so each call builds a new repository; whether they share one DAO
    // depends on the injected provider.
    return newInstance(daoProvider.get());
  }

  public static LastSeenRepoImpl_Factory create(Provider<LastSeenDao> daoProvider) {
    return new LastSeenRepoImpl_Factory(daoProvider);
  }

  public static LastSeenRepoImpl newInstance(LastSeenDao dao) {
    return new LastSeenRepoImpl(dao);
  }
}
