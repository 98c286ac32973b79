/*
 * Builds GeoFavouritesNotificationHelper instances for Dagger from eight dependency providers. The
 * static create method only stores the providers, so nothing is resolved until get is called. get
 * then asks every provider for a value and passes the results to newInstance, which calls the
 * helper's constructor. newInstance can also be called directly with ready-made objects, bypassing
 * the providers. Arguments are positional and must match the helper's constructor, so adding,
 * removing or reordering a constructor parameter needs the same change in the fields, the
 * constructor, create, get and newInstance.
 */
package com.pelmebex.activities.storefences.presentation;

import android.content.Context;

import com.pelmebex.activities.client.preferences.UserSecuredData;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatterFactory;
import com.pelmebex.activities.inboxnotifications.domain.usecase.MarkFavouriteMessageAsReadUseCase;
import com.pelmebex.activities.storefences.analytics.StorefencesAnalytics;
import com.pelmebex.activities.storefences.domain.usecases.SetNotificationSentUseCase;
import com.pelmebex.activities.utils.NotificationsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GeoFavouritesNotificationHelper_Factory implements Factory<GeoFavouritesNotificationHelper> {
  /**
   * Each provider field is read only in get, so whether a dependency is fresh per call or shared
   * is decided by the provider passed in, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  private final Provider<StorefencesAnalytics> storeFencesAnalyticsProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<SetNotificationSentUseCase> setNotificationSentUseCaseProvider;

  private final Provider<MarkFavouriteMessageAsReadUseCase> markFavouriteMessageAsReadUseCaseProvider;

  private final Provider<UserSecuredData> userSecuredDataProvider;

  private final Provider<TextFormatterFactory> textFormatterProvider;

  public GeoFavouritesNotificationHelper_Factory(Provider<Context> contextProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<StorefencesAnalytics> storeFencesAnalyticsProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<SetNotificationSentUseCase> setNotificationSentUseCaseProvider,
      Provider<MarkFavouriteMessageAsReadUseCase> markFavouriteMessageAsReadUseCaseProvider,
      Provider<UserSecuredData> userSecuredDataProvider,
      Provider<TextFormatterFactory> textFormatterProvider) {
    // Storing the providers without calling them means this factory can be created without
    // building any of the helper's dependencies.
    this.contextProvider = contextProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.storeFencesAnalyticsProvider = storeFencesAnalyticsProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.setNotificationSentUseCaseProvider = setNotificationSentUseCaseProvider;
    this.markFavouriteMessageAsReadUseCaseProvider = markFavouriteMessageAsReadUseCaseProvider;
    this.userSecuredDataProvider = userSecuredDataProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public GeoFavouritesNotificationHelper get() {
    // Every call builds a new helper, so two calls give two distinct helpers even if all eight
    // providers return the same shared objects. If any provider's get throws, the exception
    // propagates and no helper is created.
    return newInstance(contextProvider.get(), notificationsManagerProvider.get(), storeFencesAnalyticsProvider.get(), targetDestinationHelperProvider.get(), setNotificationSentUseCaseProvider.get(), markFavouriteMessageAsReadUseCaseProvider.get(), userSecuredDataProvider.get(), textFormatterProvider.get());
  }

  public static GeoFavouritesNotificationHelper_Factory create(Provider<Context> contextProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<StorefencesAnalytics> storeFencesAnalyticsProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<SetNotificationSentUseCase> setNotificationSentUseCaseProvider,
      Provider<MarkFavouriteMessageAsReadUseCase> markFavouriteMessageAsReadUseCaseProvider,
      Provider<UserSecuredData> userSecuredDataProvider,
      Provider<TextFormatterFactory> textFormatterProvider) {
    // This does no more than call the constructor, so the returned factory behaves exactly like
    // one built directly.
    return new GeoFavouritesNotificationHelper_Factory(contextProvider, notificationsManagerProvider, storeFencesAnalyticsProvider, targetDestinationHelperProvider, setNotificationSentUseCaseProvider, markFavouriteMessageAsReadUseCaseProvider, userSecuredDataProvider, textFormatterProvider);
  }

  public static GeoFavouritesNotificationHelper newInstance(Context context,
      NotificationsManager notificationsManager, StorefencesAnalytics storeFencesAnalytics,
      TargetDestinationHelper targetDestinationHelper,
      SetNotificationSentUseCase setNotificationSentUseCase,
      MarkFavouriteMessageAsReadUseCase markFavouriteMessageAsReadUseCase,
      UserSecuredData userSecuredData, TextFormatterFactory textFormatter) {
    // No null checks happen here; whatever is passed, including null, goes straight to the
    // helper's constructor.
    return new GeoFavouritesNotificationHelper(context, notificationsManager, storeFencesAnalytics, targetDestinationHelper, setNotificationSentUseCase, markFavouriteMessageAsReadUseCase, userSecuredData, textFormatter);
  }
}
