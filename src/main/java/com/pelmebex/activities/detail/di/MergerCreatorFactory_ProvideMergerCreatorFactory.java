/*
 * Supplies GalleryDetailLogicModule.GalleryDetailStateMergerCreator to Dagger, built by
 * MergerCreatorFactory from the settings repository and the feature switch. get() pulls both
 * dependencies from their providers, settings first, then delegates to the static
 * provideMergerCreator. That method calls the module's INSTANCE and checks that the result is
 * non-null.
 */
package com.pelmebex.activities.detail.di;

import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The produced type is nested in GalleryDetailLogicModule, but the object is built by
 * MergerCreatorFactory.
 */
public final class MergerCreatorFactory_ProvideMergerCreatorFactory implements Factory<GalleryDetailLogicModule.GalleryDetailStateMergerCreator> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public MergerCreatorFactory_ProvideMergerCreatorFactory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public GalleryDetailLogicModule.GalleryDetailStateMergerCreator get() {
    return provideMergerCreator(settingsRepositoryProvider.get(), featureSwitchProvider.get());
  }

  /**
   * Only stores the providers; neither dependency is resolved until get() runs, so a failing
   * provider surfaces at injection time.
   */
  public static MergerCreatorFactory_ProvideMergerCreatorFactory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new MergerCreatorFactory_ProvideMergerCreatorFactory(settingsRepositoryProvider, featureSwitchProvider);
  }

  public static GalleryDetailLogicModule.GalleryDetailStateMergerCreator provideMergerCreator(
      SettingsRepository settingsRepository, FeatureSwitch featureSwitch) {
    return Preconditions.checkNotNullFromProvides(MergerCreatorFactory.INSTANCE.provideMergerCreator(settingsRepository, featureSwitch));
  }
}
