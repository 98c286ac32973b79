/*
 * Supplies ShoppingBagNetworkDataSource objects to Dagger. get() asks the stored provider for an
 * ApolloClient and passes it to newInstance, which constructs a new data source on every call.
 */
package com.pelmebex.activities.shoppingbag.data.remote;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShoppingBagNetworkDataSource_Factory implements Factory<ShoppingBagNetworkDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ShoppingBagNetworkDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ShoppingBagNetworkDataSource get() {
    // The client is resolved here rather than in the constructor, so no ApolloClient is requested
    // until a data source is actually needed.
    return newInstance(apolloClientProvider.get());
  }

  public static ShoppingBagNetworkDataSource_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new ShoppingBagNetworkDataSource_Factory(apolloClientProvider);
  }

  public static ShoppingBagNetworkDataSource newInstance(ApolloClient apolloClient) {
    return new ShoppingBagNetworkDataSource(apolloClient);
  }
}
