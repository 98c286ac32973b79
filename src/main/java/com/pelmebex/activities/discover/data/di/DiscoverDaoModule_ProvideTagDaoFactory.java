/*
 * Supplies TagDao: get() obtains MangoDatabase from its provider on every call and has the module
 * object derive the DAO from it. create() wraps a database provider. provideTagDao works on a
 * database the caller already has and throws if the module gives back null.
 */
package com.pelmebex.activities.discover.data.di;

import com.pelmebex.activities.database.MangoDatabase;
import com.pelmebex.activities.discover.data.local.TagDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls DiscoverDaoModule.provideTagDao on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class DiscoverDaoModule_ProvideTagDaoFactory implements Factory<TagDao> {
  private final Provider<MangoDatabase> dbProvider;

  public DiscoverDaoModule_ProvideTagDaoFactory(Provider<MangoDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TagDao get() {
    return provideTagDao(dbProvider.get());
  }

  public static DiscoverDaoModule_ProvideTagDaoFactory create(Provider<MangoDatabase> dbProvider) {
    return new DiscoverDaoModule_ProvideTagDaoFactory(dbProvider);
  }

  public static TagDao provideTagDao(MangoDatabase db) {
    return Preconditions.checkNotNullFromProvides(DiscoverDaoModule.INSTANCE.provideTagDao(db));
  }
}
