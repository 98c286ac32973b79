/*
 * Supplies LookToggleRepoImpl instances to Dagger by wrapping a single LookToggleDao provider.
 * get() asks the provider for a DAO each time and passes it through newInstance, so every call
 * yields a new repository.
 */
package com.pelmebex.activities.detail.data;

import com.pelmebex.activities.detail.data.dao.LookToggleDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookToggleRepoImpl_Factory implements Factory<LookToggleRepoImpl> {
  private final Provider<LookToggleDao> lookToggleDaoProvider;

  public LookToggleRepoImpl_Factory(Provider<LookToggleDao> lookToggleDaoProvider) {
    this.lookToggleDaoProvider = lookToggleDaoProvider;
  }

  @Override
  public LookToggleRepoImpl get() {
    return newInstance(lookToggleDaoProvider.get());
  }

  /**
   * Only stores the given provider; no DAO is requested until get() runs.
   */
  public static LookToggleRepoImpl_Factory create(Provider<LookToggleDao> lookToggleDaoProvider) {
    return new LookToggleRepoImpl_Factory(lookToggleDaoProvider);
  }

  public static LookToggleRepoImpl newInstance(LookToggleDao lookToggleDao) {
    return new LookToggleRepoImpl(lookToggleDao);
  }
}
