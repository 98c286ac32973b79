/*
 * Builds a FavouritesManager for the dependency graph by passing the DAO, the sensitive user data
 * source, a lazily resolved ContextualFactories and the current AppCompatActivity to
 * ActivityModule.provideFavouritesManager. get() resolves three of these dependencies on each
 * call, while the static provideFavouritesManager accepts ready-made values. Like the other module
 * factories, it refuses a null result.
 */
package com.pelmebex.activities.di.module;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.domain.helpers.ContextualFactories;
import com.pelmebex.activities.domain.managers.FavouritesManager;
import com.pelmebex.core.client.preferences.SensitiveUserDataProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFavouritesManagerFactory implements Factory<FavouritesManager> {
  private final ActivityModule module;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<SensitiveUserDataProvider> sensitiveUserDataProvider;

  /**
   * Held as a Provider but handed to the module only as a Lazy, so ContextualFactories is not
   * built until the manager first asks for it.
   */
  private final Provider<ContextualFactories> contextualFactoriesLazyProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideFavouritesManagerFactory(ActivityModule module,
      Provider<FavouritesDao> favouritesDaoProvider,
      Provider<SensitiveUserDataProvider> sensitiveUserDataProvider,
      Provider<ContextualFactories> contextualFactoriesLazyProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.favouritesDaoProvider = favouritesDaoProvider;
    this.sensitiveUserDataProvider = sensitiveUserDataProvider;
    this.contextualFactoriesLazyProvider = contextualFactoriesLazyProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public FavouritesManager get() {
    // DoubleCheck.lazy wraps the provider in a Lazy that computes its value at most once and then
    // returns the cached value. Each get() creates a new Lazy, so two managers do not share one
    // cached ContextualFactories. The DAO, the sensitive-data source and the activity are resolved
    // right away.
    return provideFavouritesManager(module, favouritesDaoProvider.get(), sensitiveUserDataProvider.get(), DoubleCheck.lazy(contextualFactoriesLazyProvider), activityProvider.get());
  }

  public static ActivityModule_ProvideFavouritesManagerFactory create(ActivityModule module,
      Provider<FavouritesDao> favouritesDaoProvider,
      Provider<SensitiveUserDataProvider> sensitiveUserDataProvider,
      Provider<ContextualFactories> contextualFactoriesLazyProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideFavouritesManagerFactory(module, favouritesDaoProvider, sensitiveUserDataProvider, contextualFactoriesLazyProvider, activityProvider);
  }

  public static FavouritesManager provideFavouritesManager(ActivityModule instance,
      FavouritesDao favouritesDao, SensitiveUserDataProvider sensitiveUserDataProvider,
      Lazy<ContextualFactories> contextualFactoriesLazy, AppCompatActivity activity) {
    // Throws NullPointerException if the module returns null, so callers can rely on a non-null
    // manager.
    return Preconditions.checkNotNullFromProvides(instance.provideFavouritesManager(favouritesDao, sensitiveUserDataProvider, contextualFactoriesLazy, activity));
  }
}
