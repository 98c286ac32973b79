/*
 * Populates eleven fields of an existing GeofenceTransitionsJobIntentService from Providers held
 * since construction. A caller builds it through create or the constructor, then calls
 * injectMembers on a service instance. That method asks each Provider for one value and hands it
 * to a matching static setter, which assigns the field directly. The setters are public and
 * static, so a caller that already holds a dependency can set one field without this object. Until
 * injection runs, the service's reference fields hold null, so injection must finish before the
 * service reads them.
 */
package com.pelmebex.activities.storefences.services;

import android.content.Context;

import com.pelmebex.activities.client.preferences.SensitiveUserDataProvider;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.activities.storefences.analytics.StorefencesAnalytics;
import com.pelmebex.activities.storefences.domain.GeofencingManager;
import com.pelmebex.activities.storefences.domain.StoreFenceRepo;
import com.pelmebex.activities.storefences.domain.usecases.CheckCurrentInstantToSendNotificationUseCase;
import com.pelmebex.activities.storefences.domain.usecases.FindGeoFavouritesUseCase;
import com.pelmebex.activities.storefences.domain.usecases.SetNotificationSentUseCase;
import com.pelmebex.activities.storefences.domain.usecases.UnregisterStoreFencesUseCase;
import com.pelmebex.activities.storefences.presentation.GeoFavouritesNotificationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeofenceTransitionsJobIntentService_MembersInjector implements MembersInjector<GeofenceTransitionsJobIntentService> {
  // Each Provider field is final and set once by the constructor. Values are fetched from it only
  // inside injectMembers, so each injection call gets whatever the Provider returns at that
  // moment.
  private final Provider<FindGeoFavouritesUseCase> findGeoFavouritesUseCaseProvider;

  private final Provider<StoreFenceRepo> storeFenceRepoProvider;

  private final Provider<GeofencingManager> geofencingManagerProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  // Unlike its siblings, this field holds the Provider itself but is named after the type it
  // supplies. injectMembers calls get() on it to obtain the SensitiveUserDataProvider that goes
  // into the service.
  private final Provider<SensitiveUserDataProvider> sensitiveUserDataProvider;

  private final Provider<UnregisterStoreFencesUseCase> unregisterStoreFencesUseCaseProvider;

  private final Provider<CheckCurrentInstantToSendNotificationUseCase> checkCurrentInstantToSendNotificationUseCaseProvider;

  private final Provider<SetNotificationSentUseCase> setNotificationSentUseCaseProvider;

  private final Provider<GeoFavouritesNotificationHelper> geoFavouritesNotificationHelperProvider;

  private final Provider<StorefencesAnalytics> storefencesAnalyticsProvider;

  private final Provider<Context> contextProvider;

  // The parameters are positional, but each Provider has a distinct type argument. Passing two of
  // them in swapped order therefore fails to compile rather than assigning the wrong field.
  public GeofenceTransitionsJobIntentService_MembersInjector(
      Provider<FindGeoFavouritesUseCase> findGeoFavouritesUseCaseProvider,
      Provider<StoreFenceRepo> storeFenceRepoProvider,
      Provider<GeofencingManager> geofencingManagerProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<SensitiveUserDataProvider> sensitiveUserDataProvider,
      Provider<UnregisterStoreFencesUseCase> unregisterStoreFencesUseCaseProvider,
      Provider<CheckCurrentInstantToSendNotificationUseCase> checkCurrentInstantToSendNotificationUseCaseProvider,
      Provider<SetNotificationSentUseCase> setNotificationSentUseCaseProvider,
      Provider<GeoFavouritesNotificationHelper> geoFavouritesNotificationHelperProvider,
      Provider<StorefencesAnalytics> storefencesAnalyticsProvider,
      Provider<Context> contextProvider) {
    // No Provider is null-checked or called here. A null Provider surfaces only as a
    // NullPointerException at its get() inside injectMembers.
    this.findGeoFavouritesUseCaseProvider = findGeoFavouritesUseCaseProvider;
    this.storeFenceRepoProvider = storeFenceRepoProvider;
    this.geofencingManagerProvider = geofencingManagerProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    // Assigns the Provider object, not a value obtained from it.
    this.sensitiveUserDataProvider = sensitiveUserDataProvider;
    this.unregisterStoreFencesUseCaseProvider = unregisterStoreFencesUseCaseProvider;
    this.checkCurrentInstantToSendNotificationUseCaseProvider = checkCurrentInstantToSendNotificationUseCaseProvider;
    this.setNotificationSentUseCaseProvider = setNotificationSentUseCaseProvider;
    this.geoFavouritesNotificationHelperProvider = geoFavouritesNotificationHelperProvider;
    this.storefencesAnalyticsProvider = storefencesAnalyticsProvider;
    this.contextProvider = contextProvider;
  }

  // Static factory returning the same kind of object as the constructor, typed as the
  // MembersInjector interface so callers depend only on injectMembers.
  public static MembersInjector<GeofenceTransitionsJobIntentService> create(
      Provider<FindGeoFavouritesUseCase> findGeoFavouritesUseCaseProvider,
      Provider<StoreFenceRepo> storeFenceRepoProvider,
      Provider<GeofencingManager> geofencingManagerProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<SensitiveUserDataProvider> sensitiveUserDataProvider,
      Provider<UnregisterStoreFencesUseCase> unregisterStoreFencesUseCaseProvider,
      Provider<CheckCurrentInstantToSendNotificationUseCase> checkCurrentInstantToSendNotificationUseCaseProvider,
      Provider<SetNotificationSentUseCase> setNotificationSentUseCaseProvider,
      Provider<GeoFavouritesNotificationHelper> geoFavouritesNotificationHelperProvider,
      Provider<StorefencesAnalytics> storefencesAnalyticsProvider,
      Provider<Context> contextProvider) {
    return new GeofenceTransitionsJobIntentService_MembersInjector(findGeoFavouritesUseCaseProvider, storeFenceRepoProvider, geofencingManagerProvider, featureSwitchProvider, sensitiveUserDataProvider, unregisterStoreFencesUseCaseProvider, checkCurrentInstantToSendNotificationUseCaseProvider, setNotificationSentUseCaseProvider, geoFavouritesNotificationHelperProvider, storefencesAnalyticsProvider, contextProvider);
  }

  // Fetches and assigns in declaration order, with one get() per Provider per call. Calling it
  // twice on one service calls every get() again and overwrites all eleven fields.
  @Override
  public void injectMembers(GeofenceTransitionsJobIntentService instance) {
    // If any get() throws, the setters after it do not run and the later fields stay unset. A null
    // instance throws NullPointerException at this first assignment, after
    // findGeoFavouritesUseCaseProvider.get() has already run.
    injectFindGeoFavouritesUseCase(instance, findGeoFavouritesUseCaseProvider.get());
    injectStoreFenceRepo(instance, storeFenceRepoProvider.get());
    injectGeofencingManager(instance, geofencingManagerProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
    injectSensitiveUserDataProvider(instance, sensitiveUserDataProvider.get());
    injectUnregisterStoreFencesUseCase(instance, unregisterStoreFencesUseCaseProvider.get());
    injectCheckCurrentInstantToSendNotificationUseCase(instance, checkCurrentInstantToSendNotificationUseCaseProvider.get());
    injectSetNotificationSentUseCase(instance, setNotificationSentUseCaseProvider.get());
    injectGeoFavouritesNotificationHelper(instance, geoFavouritesNotificationHelperProvider.get());
    injectStorefencesAnalytics(instance, storefencesAnalyticsProvider.get());
    injectContext(instance, contextProvider.get());
  }

  // Each static setter stores its argument as given, null included, with no checks. Because it
  // writes the field from this package, the target field must not be private.
  public static void injectFindGeoFavouritesUseCase(GeofenceTransitionsJobIntentService instance,
      FindGeoFavouritesUseCase findGeoFavouritesUseCase) {
    instance.findGeoFavouritesUseCase = findGeoFavouritesUseCase;
  }

  public static void injectStoreFenceRepo(GeofenceTransitionsJobIntentService instance,
      StoreFenceRepo storeFenceRepo) {
    instance.storeFenceRepo = storeFenceRepo;
  }

  public static void injectGeofencingManager(GeofenceTransitionsJobIntentService instance,
      GeofencingManager geofencingManager) {
    instance.geofencingManager = geofencingManager;
  }

  public static void injectFeatureSwitch(GeofenceTransitionsJobIntentService instance,
      FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }

  public static void injectSensitiveUserDataProvider(GeofenceTransitionsJobIntentService instance,
      SensitiveUserDataProvider sensitiveUserDataProvider) {
    instance.sensitiveUserDataProvider = sensitiveUserDataProvider;
  }

  public static void injectUnregisterStoreFencesUseCase(GeofenceTransitionsJobIntentService instance,
      UnregisterStoreFencesUseCase unregisterStoreFencesUseCase) {
    instance.unregisterStoreFencesUseCase = unregisterStoreFencesUseCase;
  }

  public static void injectCheckCurrentInstantToSendNotificationUseCase(
      GeofenceTransitionsJobIntentService instance,
      CheckCurrentInstantToSendNotificationUseCase checkCurrentInstantToSendNotificationUseCase) {
    instance.checkCurrentInstantToSendNotificationUseCase = checkCurrentInstantToSendNotificationUseCase;
  }

  public static void injectSetNotificationSentUseCase(GeofenceTransitionsJobIntentService instance,
      SetNotificationSentUseCase setNotificationSentUseCase) {
    instance.setNotificationSentUseCase = setNotificationSentUseCase;
  }

  public static void injectGeoFavouritesNotificationHelper(
      GeofenceTransitionsJobIntentService instance,
      GeoFavouritesNotificationHelper geoFavouritesNotificationHelper) {
    instance.geoFavouritesNotificationHelper = geoFavouritesNotificationHelper;
  }

  public static void injectStorefencesAnalytics(GeofenceTransitionsJobIntentService instance,
      StorefencesAnalytics storefencesAnalytics) {
    instance.storefencesAnalytics = storefencesAnalytics;
  }

  // The Context is whatever contextProvider supplies; this class neither chooses nor wraps it.
  public static void injectContext(GeofenceTransitionsJobIntentService instance, Context context) {
    instance.context = context;
  }
}
