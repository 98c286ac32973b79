/*
 * Builds DiscoverRepoImpl for Dagger from three dependencies: HomeDao, SuggestionsDao and
 * DiscoverItemMapper. create stores the three providers in a new factory. get reads one value from
 * each provider and passes them to newInstance, which calls the repository constructor, so each
 * get returns a separate repository object.
 */
package com.pelmebex.activities.inspiration.product.discover.data.impl;

import com.pelmebex.activities.data.local.SuggestionsDao;
import com.pelmebex.activities.inspiration.home.domain.HomeDao;
import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverRepoImpl_Factory implements Factory<DiscoverRepoImpl> {
  private final Provider<HomeDao> homeDaoProvider;

  private final Provider<SuggestionsDao> suggestionsDaoProvider;

  private final Provider<DiscoverItemMapper> discoverItemsMapperProvider;

  public DiscoverRepoImpl_Factory(Provider<HomeDao> homeDaoProvider,
      Provider<SuggestionsDao> suggestionsDaoProvider,
      Provider<DiscoverItemMapper> discoverItemsMapperProvider) {
    this.homeDaoProvider = homeDaoProvider;
    this.suggestionsDaoProvider = suggestionsDaoProvider;
    this.discoverItemsMapperProvider = discoverItemsMapperProvider;
  }

  /**
   * The provider calls run in the order of the constructor parameters: home DAO, suggestions DAO,
   * then the item mapper.
   */
  @Override
  public DiscoverRepoImpl get() {
    return newInstance(homeDaoProvider.get(), suggestionsDaoProvider.get(), discoverItemsMapperProvider.get());
  }

  public static DiscoverRepoImpl_Factory create(Provider<HomeDao> homeDaoProvider,
      Provider<SuggestionsDao> suggestionsDaoProvider,
      Provider<DiscoverItemMapper> discoverItemsMapperProvider) {
    return new DiscoverRepoImpl_Factory(homeDaoProvider, suggestionsDaoProvider, discoverItemsMapperProvider);
  }

  /**
   * Lets callers build the repository straight from instances they already hold, without going
   * through the providers.
   */
  public static DiscoverRepoImpl newInstance(HomeDao homeDao, SuggestionsDao suggestionsDao,
      DiscoverItemMapper discoverItemsMapper) {
    return new DiscoverRepoImpl(homeDao, suggestionsDao, discoverItemsMapper);
  }
}
