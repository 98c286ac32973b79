/*
 * Supplies NotificationsServiceImpl, whose only dependency is an AppThreadingModel taken from the
 * stored provider. get() resolves that provider on every call and goes through newInstance, so
 * each call yields a distinct service object.
 */
package com.pelmebex.activities.inboxnotifications.data.remote;

import com.pelmebex.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsServiceImpl_Factory implements Factory<NotificationsServiceImpl> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  public NotificationsServiceImpl_Factory(
      Provider<AppThreadingModel> appThreadingModelProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
  }

  @Override
  public NotificationsServiceImpl get() {
    // A new NotificationsServiceImpl is created on each call, and this class holds no reference to
    // it afterwards.
    return newInstance(appThreadingModelProvider.get());
  }

  public static NotificationsServiceImpl_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider) {
    return new NotificationsServiceImpl_Factory(appThreadingModelProvider);
  }

  public static NotificationsServiceImpl newInstance(AppThreadingModel appThreadingModel) {
    return new NotificationsServiceImpl(appThreadingModel);
  }
}
