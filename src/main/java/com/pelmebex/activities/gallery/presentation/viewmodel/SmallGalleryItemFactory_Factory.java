/*
 * Builds SmallGalleryItemFactory instances from seven stored providers, along the same path as
 * BigGalleryItemFactory_Factory: create wraps the constructor, and get() delegates to newInstance,
 * which calls the SmallGalleryItemFactory constructor. get() resolves only the favourites manager
 * and the target-destination helper. Context, tracker, garment-size use case, settings repository
 * and analytics helper are passed through as Provider objects for SmallGalleryItemFactory to query
 * itself.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel;

import android.content.Context;

import com.pelmebex.activities.domain.managers.FavouritesManager;
import com.pelmebex.activities.gallery.domain.usecase.FetchUpdateGarmentSizesUseCase;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallGalleryItemFactory_Factory implements Factory<SmallGalleryItemFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<MangoTracker> trackerProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<FetchUpdateGarmentSizesUseCase> garmentUpdateUseCaseProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Only stores the providers, so no dependency is created while this factory is built.
   */
  public SmallGalleryItemFactory_Factory(Provider<Context> contextProvider,
      Provider<MangoTracker> trackerProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<FetchUpdateGarmentSizesUseCase> garmentUpdateUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.garmentUpdateUseCaseProvider = garmentUpdateUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public SmallGalleryItemFactory get() {
    // Each call constructs a new SmallGalleryItemFactory. Argument order must match newInstance,
    // which mixes resolved values and providers: only the third and sixth arguments are resolved
    // here. A failure creating either of those two surfaces from this call.
    return newInstance(contextProvider, trackerProvider, favouritesManagerProvider.get(), garmentUpdateUseCaseProvider, settingsRepositoryProvider, targetDestinationHelperProvider.get(), analyticsHelperProvider);
  }

  public static SmallGalleryItemFactory_Factory create(Provider<Context> contextProvider,
      Provider<MangoTracker> trackerProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<FetchUpdateGarmentSizesUseCase> garmentUpdateUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SmallGalleryItemFactory_Factory(contextProvider, trackerProvider, favouritesManagerProvider, garmentUpdateUseCaseProvider, settingsRepositoryProvider, targetDestinationHelperProvider, analyticsHelperProvider);
  }

  /**
   * Direct construction path for callers that already hold a FavouritesManager and a
   * TargetDestinationHelper; the other five parameters stay Provider wrappers, as in the
   * SmallGalleryItemFactory constructor.
   */
  public static SmallGalleryItemFactory newInstance(Provider<Context> context,
      Provider<MangoTracker> tracker, FavouritesManager favouritesManager,
      Provider<FetchUpdateGarmentSizesUseCase> garmentUpdateUseCase,
      Provider<SettingsRepository> settingsRepository,
      TargetDestinationHelper targetDestinationHelper, Provider<AnalyticsHelper> analyticsHelper) {
    return new SmallGalleryItemFactory(context, tracker, favouritesManager, garmentUpdateUseCase, settingsRepository, targetDestinationHelper, analyticsHelper);
  }
}
