/*
 * Dagger factory that builds a LocalDataSource from a posts DAO and a tag DAO, pulling a fresh
 * value from each provider every time get() is called.
 */
package com.pelmebex.activities.discover.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  private final Provider<PostsDao> postsDaoProvider;

  private final Provider<TagDao> tagDaoProvider;

  public LocalDataSource_Factory(Provider<PostsDao> postsDaoProvider,
      Provider<TagDao> tagDaoProvider) {
    this.postsDaoProvider = postsDaoProvider;
    this.tagDaoProvider = tagDaoProvider;
  }

  @Override
  public LocalDataSource get() {
    return newInstance(postsDaoProvider.get(), tagDaoProvider.get());
  }

  public static LocalDataSource_Factory create(Provider<PostsDao> postsDaoProvider,
      Provider<TagDao> tagDaoProvider) {
    return new LocalDataSource_Factory(postsDaoProvider, tagDaoProvider);
  }

  // Static path for callers that already hold both DAOs; get() routes through it so both build the
  // object the same way.
  public static LocalDataSource newInstance(PostsDao postsDao, TagDao tagDao) {
    return new LocalDataSource(postsDao, tagDao);
  }
}
