/*
 * Dagger factory for FavouritesSyncOnSubscribe.Factory. The constructor and create keep the three
 * providers, and get passes them unresolved to newInstance, so the built Factory resolves the
 * service, settings repository and dao only when it creates a sync. Each get call builds a new
 * Factory.
 */
package com.pelmebex.activities.domain.async;

import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.favourites.domain.FavouritesService;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesSyncOnSubscribe_Factory_Factory implements Factory<FavouritesSyncOnSubscribe.Factory> {
  private final Provider<FavouritesService> favouritesServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  public FavouritesSyncOnSubscribe_Factory_Factory(
      final Provider<FavouritesService> favouritesServiceProvider,
      final Provider<SettingsRepository> settingsRepositoryProvider,
      final Provider<FavouritesDao> favouritesDaoProvider) {
    this.favouritesServiceProvider = favouritesServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
  }

  /**
   * Calls get() on none of the providers, because the Factory constructor takes the providers
   * themselves.
   */
  @Override
  public FavouritesSyncOnSubscribe.Factory get() {    return
        newInstance(
        favouritesServiceProvider, settingsRepositoryProvider, favouritesDaoProvider);  }

  public static FavouritesSyncOnSubscribe_Factory_Factory create(
      final Provider<FavouritesService> favouritesServiceProvider,
      final Provider<SettingsRepository> settingsRepositoryProvider,
      final Provider<FavouritesDao> favouritesDaoProvider) {
    return new FavouritesSyncOnSubscribe_Factory_Factory(favouritesServiceProvider, settingsRepositoryProvider, favouritesDaoProvider);
  }

  /**
   * Parameter order matches the Factory constructor: service, settings repository, dao.
   */
  public static FavouritesSyncOnSubscribe.Factory newInstance(
      final Provider<FavouritesService> favouritesServiceProvider,
      final Provider<SettingsRepository> settingsRepository,
      final Provider<FavouritesDao> favouritesDaoProvider) {
    return new FavouritesSyncOnSubscribe.Factory(favouritesServiceProvider, settingsRepository, favouritesDaoProvider);
  }
}
