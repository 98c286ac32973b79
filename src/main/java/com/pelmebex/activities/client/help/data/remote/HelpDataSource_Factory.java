/*
 * Supplies HelpDataSource instances to Dagger: get() takes an ApolloClient from the stored
 * provider and hands it to newInstance, which runs the constructor, while create wraps a provider
 * in a new factory.
 */
package com.pelmebex.activities.client.help.data.remote;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpDataSource_Factory implements Factory<HelpDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public HelpDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public HelpDataSource get() {
    // Nothing is cached, so each call builds a new HelpDataSource.
    return newInstance(apolloClientProvider.get());
  }

  public static HelpDataSource_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new HelpDataSource_Factory(apolloClientProvider);
  }

  public static HelpDataSource newInstance(ApolloClient apolloClient) {
    return new HelpDataSource(apolloClient);
  }
}
