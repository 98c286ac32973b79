/*
 * Builds WhatsNewRepoImpl objects for Dagger. Each get() resolves a WhatsNewDao from the stored
 * provider and passes it to the repo constructor through newInstance.
 */
package com.pelmebex.activities.whatsnew.data.local;

import com.pelmebex.activities.whatsnew.data.local.dao.WhatsNewDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatsNewRepoImpl_Factory implements Factory<WhatsNewRepoImpl> {
  private final Provider<WhatsNewDao> whatsNewDaoProvider;

  public WhatsNewRepoImpl_Factory(Provider<WhatsNewDao> whatsNewDaoProvider) {
    this.whatsNewDaoProvider = whatsNewDaoProvider;
  }

  @Override
  public WhatsNewRepoImpl get() {
    // Asks for the DAO anew on each call and returns a fresh repo each time.
    return newInstance(whatsNewDaoProvider.get());
  }

  public static WhatsNewRepoImpl_Factory create(Provider<WhatsNewDao> whatsNewDaoProvider) {
    return new WhatsNewRepoImpl_Factory(whatsNewDaoProvider);
  }

  public static WhatsNewRepoImpl newInstance(WhatsNewDao whatsNewDao) {
    return new WhatsNewRepoImpl(whatsNewDao);
  }
}
