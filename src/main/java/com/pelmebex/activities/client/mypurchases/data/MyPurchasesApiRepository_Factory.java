/*
 * Creates MyPurchasesApiRepository instances from four providers: two remote API interfaces, a
 * product repository and a settings repository. create wraps the providers in a factory, and get
 * resolves each one on every call and passes the results to newInstance. newInstance calls the
 * repository constructor in the same parameter order. The factory keeps only the provider
 * references, so every get call yields a fresh repository.
 */
package com.pelmebex.activities.client.mypurchases.data;

import com.pelmebex.activities.client.mypurchases.data.remote.MyPurchasesAPI;
import com.pelmebex.activities.client.mypurchases.data.remote.MyPurchasesNewAPI;
import com.pelmebex.product.domain.ProductRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyPurchasesApiRepository_Factory implements Factory<MyPurchasesApiRepository> {
  private final Provider<MyPurchasesAPI> myPurchasesAPIProvider;

  private final Provider<MyPurchasesNewAPI> myPurchasesNewAPIProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  // Only stores the providers. Nothing is resolved until get, so building this factory cannot fail
  // on a missing or failing dependency.
  public MyPurchasesApiRepository_Factory(Provider<MyPurchasesAPI> myPurchasesAPIProvider,
      Provider<MyPurchasesNewAPI> myPurchasesNewAPIProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.myPurchasesAPIProvider = myPurchasesAPIProvider;
    this.myPurchasesNewAPIProvider = myPurchasesNewAPIProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  // Each call resolves the providers left to right, the old API before the new API, then product
  // and settings, and builds a new repository.
  @Override
  public MyPurchasesApiRepository get() {
    return newInstance(myPurchasesAPIProvider.get(), myPurchasesNewAPIProvider.get(), productRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static MyPurchasesApiRepository_Factory create(
      Provider<MyPurchasesAPI> myPurchasesAPIProvider,
      Provider<MyPurchasesNewAPI> myPurchasesNewAPIProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new MyPurchasesApiRepository_Factory(myPurchasesAPIProvider, myPurchasesNewAPIProvider, productRepositoryProvider, settingsRepositoryProvider);
  }

  public static MyPurchasesApiRepository newInstance(MyPurchasesAPI myPurchasesAPI,
      MyPurchasesNewAPI myPurchasesNewAPI, ProductRepository productRepository,
      SettingsRepository settingsRepository) {
    return new MyPurchasesApiRepository(myPurchasesAPI, myPurchasesNewAPI, productRepository, settingsRepository);
  }
}
