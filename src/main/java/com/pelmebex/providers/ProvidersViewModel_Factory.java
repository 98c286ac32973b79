/*
 * Supplies ProvidersViewModel instances to dependency injection from seven providers: settings,
 * analytics, feature switches, location utilities, the session repository, the navigator and a
 * media3 MediaSource.Factory. The constructor or create() stores the providers, get() resolves all
 * seven and forwards them to newInstance(), and newInstance() calls the ViewModel constructor, so
 * every get() builds a new ViewModel from freshly resolved values.
 */
package com.pelmebex.providers;

import androidx.media3.exoplayer.source.MediaSource;

import com.pelmebex.activities.utils.LocationUtils;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.session.domain.SessionRepository;
import com.pelmebex.navigator.Navigator;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidersViewModel_Factory implements Factory<ProvidersViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Yields a MediaSource.Factory, itself a factory object, which the ViewModel receives instead of
   * a built media source.
   */
  private final Provider<MediaSource.Factory> mediaSourceFactoryProvider;

  public ProvidersViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Navigator> navigatorProvider,
      Provider<MediaSource.Factory> mediaSourceFactoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
  }

  @Override
  public ProvidersViewModel get() {
    // Providers are resolved in constructor order; if one throws, the providers before it have
    // already been resolved but no ViewModel is created.
    return newInstance(settingsRepositoryProvider.get(), analyticsHelperProvider.get(), featureSwitchProvider.get(), locationUtilsProvider.get(), sessionRepositoryProvider.get(), navigatorProvider.get(), mediaSourceFactoryProvider.get());
  }

  public static ProvidersViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Navigator> navigatorProvider,
      Provider<MediaSource.Factory> mediaSourceFactoryProvider) {
    return new ProvidersViewModel_Factory(settingsRepositoryProvider, analyticsHelperProvider, featureSwitchProvider, locationUtilsProvider, sessionRepositoryProvider, navigatorProvider, mediaSourceFactoryProvider);
  }

  /**
   * Static so the ViewModel can be built from ready values without providers; the arguments reach
   * the constructor in the same positional order.
   */
  public static ProvidersViewModel newInstance(SettingsRepository settingsRepository,
      AnalyticsHelper analyticsHelper, FeatureSwitch featureSwitch, LocationUtils locationUtils,
      SessionRepository sessionRepository, Navigator navigator,
      MediaSource.Factory mediaSourceFactory) {
    return new ProvidersViewModel(settingsRepository, analyticsHelper, featureSwitch, locationUtils, sessionRepository, navigator, mediaSourceFactory);
  }
}
