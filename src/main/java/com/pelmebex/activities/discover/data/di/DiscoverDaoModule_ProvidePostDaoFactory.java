/*
 * Supplies PostsDao by asking the MangoDatabase provider for the database and passing it to the
 * module object's providePostDao. The static method lets a caller that already holds the database
 * skip the provider. If the module returns a null DAO, the call throws instead of injecting it.
 */
package com.pelmebex.activities.discover.data.di;

import com.pelmebex.activities.database.MangoDatabase;
import com.pelmebex.activities.discover.data.local.PostsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls DiscoverDaoModule.providePostDao on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class DiscoverDaoModule_ProvidePostDaoFactory implements Factory<PostsDao> {
  private final Provider<MangoDatabase> dbProvider;

  public DiscoverDaoModule_ProvidePostDaoFactory(Provider<MangoDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PostsDao get() {
    return providePostDao(dbProvider.get());
  }

  public static DiscoverDaoModule_ProvidePostDaoFactory create(Provider<MangoDatabase> dbProvider) {
    return new DiscoverDaoModule_ProvidePostDaoFactory(dbProvider);
  }

  public static PostsDao providePostDao(MangoDatabase db) {
    return Preconditions.checkNotNullFromProvides(DiscoverDaoModule.INSTANCE.providePostDao(db));
  }
}
