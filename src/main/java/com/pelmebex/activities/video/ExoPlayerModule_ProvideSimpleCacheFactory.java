/*
 * Dagger factory that takes a Context from its provider and asks ExoPlayerModule to build the
 * SimpleCache that the cache data source factory depends on.
 */
package com.pelmebex.activities.video;

import android.content.Context;

import androidx.media3.datasource.cache.SimpleCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoPlayerModule_ProvideSimpleCacheFactory implements Factory<SimpleCache> {
  private final Provider<Context> contextProvider;

  public ExoPlayerModule_ProvideSimpleCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleCache get() {
    // Each get makes a new module call, so sharing one cache instance relies on scoping applied
    // where this factory is used.
    return provideSimpleCache(contextProvider.get());
  }

  public static ExoPlayerModule_ProvideSimpleCacheFactory create(
      Provider<Context> contextProvider) {
    return new ExoPlayerModule_ProvideSimpleCacheFactory(contextProvider);
  }

  public static SimpleCache provideSimpleCache(Context context) {
    return Preconditions.checkNotNullFromProvides(ExoPlayerModule.INSTANCE.provideSimpleCache(context));
  }
}
