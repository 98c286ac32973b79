/*
 * Exposes ThisOrThatModule's provideCachedThisOrThatRepository method as a Dagger factory for
 * ThisOrThatRepository. The static create method stores a DiscoverApi provider. get resolves it
 * and calls the module method through the module's INSTANCE field, then checks that the result is
 * not null.
 */
package com.pelmebex.activities.thisorthat.data.di;

import com.pelmebex.activities.discover.data.remote.DiscoverApi;
import com.pelmebex.activities.thisorthat.domain.repository.ThisOrThatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThisOrThatModule_ProvideCachedThisOrThatRepositoryFactory implements Factory<ThisOrThatRepository> {
  private final Provider<DiscoverApi> discoverApiProvider;

  public ThisOrThatModule_ProvideCachedThisOrThatRepositoryFactory(
      Provider<DiscoverApi> discoverApiProvider) {
    this.discoverApiProvider = discoverApiProvider;
  }

  @Override
  public ThisOrThatRepository get() {
    return provideCachedThisOrThatRepository(discoverApiProvider.get());
  }

  public static ThisOrThatModule_ProvideCachedThisOrThatRepositoryFactory create(
      Provider<DiscoverApi> discoverApiProvider) {
    return new ThisOrThatModule_ProvideCachedThisOrThatRepositoryFactory(discoverApiProvider);
  }

  public static ThisOrThatRepository provideCachedThisOrThatRepository(DiscoverApi discoverApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // This keeps a null repository from reaching code that injects ThisOrThatRepository.
    return Preconditions.checkNotNullFromProvides(ThisOrThatModule.INSTANCE.provideCachedThisOrThatRepository(discoverApi));
  }
}
