/*
 * Supplies ShoppingBagNotificationHelper instances for dependency injection, combining a Context,
 * a NotificationsManager, bag analytics and a PreferencesHelper. The four providers are held as
 * fields until get resolves them and forwards the results to newInstance, which calls the helper's
 * constructor. CheckForgottenBagWorker_Factory takes its helper from a provider of this same type.
 */
package com.pelmebex.activities.checkout.bag.presentation;

import android.content.Context;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.utils.NotificationsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingBagNotificationHelper_Factory implements Factory<ShoppingBagNotificationHelper> {
  /**
   * Which Context is supplied depends on the binding behind this provider, because this factory
   * does not choose it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ShoppingBagNotificationHelper_Factory(Provider<Context> contextProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.bagAnalyticsProvider = bagAnalyticsProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ShoppingBagNotificationHelper get() {
    // All four providers are resolved anew on each call, in constructor-argument order, and a
    // fresh helper is returned.
    return newInstance(contextProvider.get(), notificationsManagerProvider.get(), bagAnalyticsProvider.get(), preferencesHelperProvider.get());
  }

  public static ShoppingBagNotificationHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ShoppingBagNotificationHelper_Factory(contextProvider, notificationsManagerProvider, bagAnalyticsProvider, preferencesHelperProvider);
  }

  /**
   * Takes ready instances and bypasses the providers; the argument order mirrors the helper
   * constructor.
   */
  public static ShoppingBagNotificationHelper newInstance(Context context,
      NotificationsManager notificationsManager, BagAnalytics bagAnalytics,
      PreferencesHelper preferencesHelper) {
    return new ShoppingBagNotificationHelper(context, notificationsManager, bagAnalytics, preferencesHelper);
  }
}
