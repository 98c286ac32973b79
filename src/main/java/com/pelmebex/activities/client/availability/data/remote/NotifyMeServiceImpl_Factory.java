/*
 * Builds NotifyMeServiceImpl objects for Dagger, pulling a NotifyMeApi from the held provider each
 * time get() runs.
 */
package com.pelmebex.activities.client.availability.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyMeServiceImpl_Factory implements Factory<NotifyMeServiceImpl> {
  private final Provider<NotifyMeApi> notifyMeApiProvider;

  public NotifyMeServiceImpl_Factory(Provider<NotifyMeApi> notifyMeApiProvider) {
    this.notifyMeApiProvider = notifyMeApiProvider;
  }

  @Override
  public NotifyMeServiceImpl get() {
    // Nothing is cached here, so every call constructs a fresh service and asks the provider
    // again.
    return newInstance(notifyMeApiProvider.get());
  }

  public static NotifyMeServiceImpl_Factory create(Provider<NotifyMeApi> notifyMeApiProvider) {
    return new NotifyMeServiceImpl_Factory(notifyMeApiProvider);
  }

  /**
   * Static path for callers that already hold a NotifyMeApi.
   */
  public static NotifyMeServiceImpl newInstance(NotifyMeApi notifyMeApi) {
    return new NotifyMeServiceImpl(notifyMeApi);
  }
}
