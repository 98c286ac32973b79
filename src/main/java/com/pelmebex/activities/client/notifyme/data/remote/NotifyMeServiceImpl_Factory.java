/*
 * Produces NotifyMeServiceImpl instances for Dagger by taking a NotifyMeApi from its provider on
 * each get() and handing it to newInstance, which calls the constructor. create builds a new
 * factory around the provider on every call.
 */
package com.pelmebex.activities.client.notifyme.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyMeServiceImpl_Factory implements Factory<NotifyMeServiceImpl> {
  private final Provider<NotifyMeApi> notifyMeApiProvider;

  public NotifyMeServiceImpl_Factory(Provider<NotifyMeApi> notifyMeApiProvider) {
    this.notifyMeApiProvider = notifyMeApiProvider;
  }

  @Override
  public NotifyMeServiceImpl get() {
    return newInstance(notifyMeApiProvider.get());
  }

  public static NotifyMeServiceImpl_Factory create(
      Provider<NotifyMeApi> notifyMeApiProvider) {
    return new NotifyMeServiceImpl_Factory(notifyMeApiProvider);
  }

  public static NotifyMeServiceImpl newInstance(NotifyMeApi notifyMeApi) {
    return new NotifyMeServiceImpl(notifyMeApi);
  }
}
