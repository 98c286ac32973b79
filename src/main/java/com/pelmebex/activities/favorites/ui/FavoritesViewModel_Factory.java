/*
 * Builds FavoritesViewModel objects from five providers: the favorites repository, the snackbar
 * manager, the analytics helper, the user repository, and a list-manager factory typed for
 * SimpleProductItem and SimpleItem. create() stores the providers. get() resolves all of them in
 * constructor order and passes the values to newInstance(), which calls the constructor, so every
 * get() returns a new view model. The repository is typed as the FavoritesRepository domain
 * interface, so which implementation arrives depends on how that interface is bound.
 */
package com.pelmebex.activities.favorites.ui;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.favorites.domain.FavoritesRepository;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.product.domain.model.SimpleItem;
import com.pelmebex.product.domain.model.SimpleProductItem;
import com.pelmebex.product.ui.manager.ItemListManagerFactory;
import com.pelmebex.snackbar.manager.SnackbarManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The type parameters must match the constructor exactly, because Dagger treats an
   * ItemListManagerFactory with different type arguments as a separate binding.
   */
  private final Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> listManagerFactoryProvider;

  public FavoritesViewModel_Factory(Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> listManagerFactoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.listManagerFactoryProvider = listManagerFactoryProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // Providers are queried at call time, so a view model created later receives whatever the
    // providers return at that point, and a provider that throws prevents construction.
    return newInstance(favoritesRepositoryProvider.get(), snackbarManagerProvider.get(), analyticsHelperProvider.get(), userRepositoryProvider.get(), listManagerFactoryProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> listManagerFactoryProvider) {
    return new FavoritesViewModel_Factory(favoritesRepositoryProvider, snackbarManagerProvider, analyticsHelperProvider, userRepositoryProvider, listManagerFactoryProvider);
  }

  /**
   * Only calls the constructor with dependencies that are already resolved, in the same argument
   * order that get() uses.
   */
  public static FavoritesViewModel newInstance(FavoritesRepository favoritesRepository,
      SnackbarManager snackbarManager, AnalyticsHelper analyticsHelper,
      UserRepository userRepository,
      ItemListManagerFactory<SimpleProductItem, SimpleItem> listManagerFactory) {
    return new FavoritesViewModel(favoritesRepository, snackbarManager, analyticsHelper, userRepository, listManagerFactory);
  }
}
