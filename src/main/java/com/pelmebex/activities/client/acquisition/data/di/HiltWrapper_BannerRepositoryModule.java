/*
 * Dagger module that only pulls BannerRepositoryModule into the graph.
 */
package com.pelmebex.activities.client.acquisition.data.di;

@dagger.Module(
  includes = {
    BannerRepositoryModule.class
  }
)
public final class HiltWrapper_BannerRepositoryModule {}
