/*
 * Builds an AppIndexingManager for Dagger by passing a Context to
 * AppIndexingModule.provideAppIndexingManager. The Context comes from its provider on each
 * request. The static provideAppIndexingManager performs the module call and rejects a null
 * result, so get and direct callers share the same check.
 */
package com.pelmebex.android.appindexing.di;

import android.content.Context;

import com.pelmebex.android.appindexing.AppIndexingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppIndexingModule_ProvideAppIndexingManagerFactory implements Factory<AppIndexingManager> {
  private final AppIndexingModule module;

  private final Provider<Context> contextProvider;

  public AppIndexingModule_ProvideAppIndexingManagerFactory(AppIndexingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppIndexingManager get() {
    // The Context is fetched here rather than in the constructor, so the provider is only
    // consulted when a manager is requested.
    return provideAppIndexingManager(module, contextProvider.get());
  }

  public static AppIndexingModule_ProvideAppIndexingManagerFactory create(AppIndexingModule module,
      Provider<Context> contextProvider) {
    return new AppIndexingModule_ProvideAppIndexingManagerFactory(module, contextProvider);
  }

  public static AppIndexingManager provideAppIndexingManager(AppIndexingModule instance,
      Context context) {
    // If the module method returns null, checkNotNullFromProvides throws instead of handing null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideAppIndexingManager(context));
  }
}
