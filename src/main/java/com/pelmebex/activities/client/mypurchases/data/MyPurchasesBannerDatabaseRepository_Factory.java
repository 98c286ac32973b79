/*
 * Creates MyPurchasesBannerDatabaseRepository instances around a single MyPurchasesDao provider.
 * create wraps the provider, get resolves it on every call, and newInstance passes the DAO to the
 * repository constructor.
 */
package com.pelmebex.activities.client.mypurchases.data;

import com.pelmebex.activities.client.mypurchases.data.dao.MyPurchasesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyPurchasesBannerDatabaseRepository_Factory implements Factory<MyPurchasesBannerDatabaseRepository> {
  private final Provider<MyPurchasesDao> myPurchasesDaoProvider;

  public MyPurchasesBannerDatabaseRepository_Factory(
      Provider<MyPurchasesDao> myPurchasesDaoProvider) {
    this.myPurchasesDaoProvider = myPurchasesDaoProvider;
  }

  // Returns a new repository on each call. Whether those repositories share one DAO depends on how
  // the supplied provider is scoped.
  @Override
  public MyPurchasesBannerDatabaseRepository get() {
    return newInstance(myPurchasesDaoProvider.get());
  }

  public static MyPurchasesBannerDatabaseRepository_Factory create(
      Provider<MyPurchasesDao> myPurchasesDaoProvider) {
    return new MyPurchasesBannerDatabaseRepository_Factory(myPurchasesDaoProvider);
  }

  public static MyPurchasesBannerDatabaseRepository newInstance(MyPurchasesDao myPurchasesDao) {
    return new MyPurchasesBannerDatabaseRepository(myPurchasesDao);
  }
}
