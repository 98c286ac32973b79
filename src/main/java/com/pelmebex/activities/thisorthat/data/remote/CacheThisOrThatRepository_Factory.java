/*
 * Supplies CacheThisOrThatRepository objects to Dagger from two providers. One supplies a
 * DiscoverApi and the other a mapper function that turns a ThisOrThatResponse into a ThisOrThat.
 * The static create method stores both providers. get resolves them and passes the values to
 * newInstance, which calls the repository constructor.
 */
package com.pelmebex.activities.thisorthat.data.remote;

import com.pelmebex.activities.discover.data.remote.DiscoverApi;
import com.pelmebex.activities.thisorthat.domain.entity.ThisOrThat;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class CacheThisOrThatRepository_Factory implements Factory<CacheThisOrThatRepository> {
  private final Provider<DiscoverApi> discoverApiProvider;

  /**
   * The mapper is a Kotlin Function1. The "? super ThisOrThatResponse" bound also accepts a
   * function whose input type is any supertype of ThisOrThatResponse.
   */
  private final Provider<Function1<? super ThisOrThatResponse, ThisOrThat>> mapperProvider;

  public CacheThisOrThatRepository_Factory(Provider<DiscoverApi> discoverApiProvider,
      Provider<Function1<? super ThisOrThatResponse, ThisOrThat>> mapperProvider) {
    this.discoverApiProvider = discoverApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CacheThisOrThatRepository get() {
    // Both providers are resolved on each call, so every get yields a new repository paired with
    // whatever mapper the provider returns.
    return newInstance(discoverApiProvider.get(), mapperProvider.get());
  }

  public static CacheThisOrThatRepository_Factory create(Provider<DiscoverApi> discoverApiProvider,
      Provider<Function1<? super ThisOrThatResponse, ThisOrThat>> mapperProvider) {
    return new CacheThisOrThatRepository_Factory(discoverApiProvider, mapperProvider);
  }

  public static CacheThisOrThatRepository newInstance(DiscoverApi discoverApi,
      Function1<? super ThisOrThatResponse, ThisOrThat> mapper) {
    return new CacheThisOrThatRepository(discoverApi, mapper);
  }
}
