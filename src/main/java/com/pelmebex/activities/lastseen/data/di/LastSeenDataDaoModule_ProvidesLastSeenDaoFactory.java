/*
 * Supplies a LastSeenDao to the Dagger graph. Each get() takes a MangoDatabase from the injected
 * provider and passes it to providesLastSeenDao on the LastSeenDataDaoModule singleton. The static
 * helper can also be called directly by code that already has a database.
 */
package com.pelmebex.activities.lastseen.data.di;

import com.pelmebex.activities.database.MangoDatabase;
import com.pelmebex.activities.lastseen.data.dao.LastSeenDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LastSeenDataDaoModule_ProvidesLastSeenDaoFactory implements Factory<LastSeenDao> {
  private final Provider<MangoDatabase> dbProvider;

  public LastSeenDataDaoModule_ProvidesLastSeenDaoFactory(Provider<MangoDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LastSeenDao get() {
    return providesLastSeenDao(dbProvider.get());
  }

  public static LastSeenDataDaoModule_ProvidesLastSeenDaoFactory create(
      Provider<MangoDatabase> dbProvider) {
    return new LastSeenDataDaoModule_ProvidesLastSeenDaoFactory(dbProvider);
  }

  public static LastSeenDao providesLastSeenDao(MangoDatabase db) {
    // The module's result goes through checkNotNullFromProvides, so a null DAO throws here instead
    // of reaching consumers.
    return Preconditions.checkNotNullFromProvides(LastSeenDataDaoModule.INSTANCE.providesLastSeenDao(db));
  }
}
