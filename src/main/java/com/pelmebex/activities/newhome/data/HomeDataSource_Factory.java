/*
 * Creates HomeDataSource objects for Dagger by pulling an ApolloClient from its provider on each
 * get and passing it to the constructor.
 */
package com.pelmebex.activities.newhome.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDataSource_Factory implements Factory<HomeDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public HomeDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public HomeDataSource get() {
    // The client is requested on every call; whether the client is shared depends on its binding
    // scope.
    return newInstance(apolloClientProvider.get());
  }

  public static HomeDataSource_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new HomeDataSource_Factory(apolloClientProvider);
  }

  public static HomeDataSource newInstance(ApolloClient apolloClient) {
    return new HomeDataSource(apolloClient);
  }
}
