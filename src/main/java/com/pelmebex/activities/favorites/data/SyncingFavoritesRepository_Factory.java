/*
 * Builds SyncingFavoritesRepository objects for Dagger from five dependencies: user and settings
 * repositories, the favorites DAO, the favorites API and the snackbar manager. create() wraps the
 * five providers in a factory, and get() resolves each provider and passes the values to
 * newInstance(), which calls the constructor. Every get() call therefore returns a new repository.
 * Whether the dependencies themselves are shared depends on how their providers are bound. The
 * argument order in get() and newInstance() has to match the constructor's parameter order
 * exactly.
 */
package com.pelmebex.activities.favorites.data;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.favorites.data.local.FavoritesDao;
import com.pelmebex.activities.favorites.data.remote.FavoritesApi;
import com.pelmebex.settings.domain.SettingsRepository;
import com.pelmebex.snackbar.manager.SnackbarManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncingFavoritesRepository_Factory implements Factory<SyncingFavoritesRepository> {
  /**
   * The factory holds providers rather than values, so each dependency is looked up when get()
   * runs, not when the factory is built.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FavoritesDao> favoritesDaoProvider;

  private final Provider<FavoritesApi> favoritesApiProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  public SyncingFavoritesRepository_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FavoritesDao> favoritesDaoProvider, Provider<FavoritesApi> favoritesApiProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.favoritesDaoProvider = favoritesDaoProvider;
    this.favoritesApiProvider = favoritesApiProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  @Override
  public SyncingFavoritesRepository get() {
    // Calls every provider in constructor order, and a provider that throws stops creation before
    // the constructor runs.
    return newInstance(userRepositoryProvider.get(), settingsRepositoryProvider.get(), favoritesDaoProvider.get(), favoritesApiProvider.get(), snackbarManagerProvider.get());
  }

  /**
   * Does the same as the constructor and does not check the providers for null, so a null provider
   * only fails later, inside get().
   */
  public static SyncingFavoritesRepository_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FavoritesDao> favoritesDaoProvider, Provider<FavoritesApi> favoritesApiProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    return new SyncingFavoritesRepository_Factory(userRepositoryProvider, settingsRepositoryProvider, favoritesDaoProvider, favoritesApiProvider, snackbarManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved and only calls the constructor, so no providers
   * are involved on this path.
   */
  public static SyncingFavoritesRepository newInstance(UserRepository userRepository,
      SettingsRepository settingsRepository, FavoritesDao favoritesDao,
      FavoritesApi favoritesApi, SnackbarManager snackbarManager) {
    return new SyncingFavoritesRepository(userRepository, settingsRepository, favoritesDao, favoritesApi, snackbarManager);
  }
}
