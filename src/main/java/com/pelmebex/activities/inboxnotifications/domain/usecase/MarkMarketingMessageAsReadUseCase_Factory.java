/*
 * Supplies MarkMarketingMessageAsReadUseCase, built from a NotificationsService and an
 * InboxAnalytic. Both providers are stored at construction, and each get() resolves them, service
 * first and analytic second, then passes them through newInstance to the constructor in that
 * order. Each call therefore returns a new use case, and whether the service and analytic objects
 * are shared between calls rests on what their providers return.
 */
package com.pelmebex.activities.inboxnotifications.domain.usecase;

import com.pelmebex.activities.inboxnotifications.data.remote.NotificationsService;
import com.pelmebex.activities.inboxnotifications.presentation.analytic.InboxAnalytic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkMarketingMessageAsReadUseCase_Factory implements Factory<MarkMarketingMessageAsReadUseCase> {
  private final Provider<NotificationsService> notificationsServiceProvider;

  private final Provider<InboxAnalytic> inboxAnalyticProvider;

  public MarkMarketingMessageAsReadUseCase_Factory(
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<InboxAnalytic> inboxAnalyticProvider) {
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.inboxAnalyticProvider = inboxAnalyticProvider;
  }

  @Override
  public MarkMarketingMessageAsReadUseCase get() {
    // Both providers are resolved on every call, and neither result is kept by this class.
    return newInstance(notificationsServiceProvider.get(), inboxAnalyticProvider.get());
  }

  public static MarkMarketingMessageAsReadUseCase_Factory create(
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<InboxAnalytic> inboxAnalyticProvider) {
    return new MarkMarketingMessageAsReadUseCase_Factory(notificationsServiceProvider, inboxAnalyticProvider);
  }

  public static MarkMarketingMessageAsReadUseCase newInstance(
      NotificationsService notificationsService, InboxAnalytic inboxAnalytic) {
    return new MarkMarketingMessageAsReadUseCase(notificationsService, inboxAnalytic);
  }
}
