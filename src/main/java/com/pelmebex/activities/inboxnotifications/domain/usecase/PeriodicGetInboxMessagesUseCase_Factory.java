/*
 * Supplies PeriodicGetInboxMessagesUseCase, built from an AppThreadingModel and a
 * NotificationsService. The field named inboxServiceProvider holds the NotificationsService
 * provider. get() resolves the threading model first and the service second, and passes them
 * through newInstance to the constructor in that order. A new use case results from every call.
 */
package com.pelmebex.activities.inboxnotifications.domain.usecase;

import com.pelmebex.activities.inboxnotifications.data.remote.NotificationsService;
import com.pelmebex.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeriodicGetInboxMessagesUseCase_Factory implements Factory<PeriodicGetInboxMessagesUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<NotificationsService> inboxServiceProvider;

  public PeriodicGetInboxMessagesUseCase_Factory(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<NotificationsService> inboxServiceProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.inboxServiceProvider = inboxServiceProvider;
  }

  @Override
  public PeriodicGetInboxMessagesUseCase get() {
    // Neither provider's result is cached here, so repeated calls may build use cases over the
    // same or different dependencies, depending on the providers.
    return newInstance(appThreadingModelProvider.get(), inboxServiceProvider.get());
  }

  public static PeriodicGetInboxMessagesUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<NotificationsService> inboxServiceProvider) {
    return new PeriodicGetInboxMessagesUseCase_Factory(appThreadingModelProvider, inboxServiceProvider);
  }

  public static PeriodicGetInboxMessagesUseCase newInstance(
      AppThreadingModel appThreadingModel, NotificationsService inboxService) {
    return new PeriodicGetInboxMessagesUseCase(appThreadingModel, inboxService);
  }
}
