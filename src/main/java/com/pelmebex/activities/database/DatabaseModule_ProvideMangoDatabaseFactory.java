/*
 * Dagger factory for the MangoDatabase binding. get() resolves the Context provider and calls the
 * static provideMangoDatabase, which forwards to the method on the DatabaseModule object.
 */
package com.pelmebex.activities.database;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the app database from the application Context.
 */
public final class DatabaseModule_ProvideMangoDatabaseFactory implements Factory<MangoDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideMangoDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MangoDatabase get() {
    return provideMangoDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideMangoDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideMangoDatabaseFactory(contextProvider);
  }

  public static MangoDatabase provideMangoDatabase(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a null database fails here
    // rather than at the first DAO call. The factory builds a new database on every call, so any
    // single-instance caching must happen around it.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMangoDatabase(context));
  }
}
