/*
 * Builds OnlineConfigurationServiceImpl for Dagger from one OnlineConfigurationApi provider. get()
 * reads that provider and hands the value to newInstance, which calls the constructor directly.
 */
package com.pelmebex.activities.client.config.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineConfigurationServiceImpl_Factory implements Factory<OnlineConfigurationServiceImpl> {
  private final Provider<OnlineConfigurationApi> onlineConfigurationApiProvider;

  public OnlineConfigurationServiceImpl_Factory(Provider<OnlineConfigurationApi> onlineConfigurationApiProvider) {
    this.onlineConfigurationApiProvider = onlineConfigurationApiProvider;
  }

  @Override
  public OnlineConfigurationServiceImpl get() {
    // A new service object is built on every call; any reuse comes from the binding's scope, not
    // from this factory.
    return newInstance(onlineConfigurationApiProvider.get());
  }

  public static OnlineConfigurationServiceImpl_Factory create(Provider<OnlineConfigurationApi> onlineConfigurationApiProvider) {
    return new OnlineConfigurationServiceImpl_Factory(onlineConfigurationApiProvider);
  }

  public static OnlineConfigurationServiceImpl newInstance(OnlineConfigurationApi onlineConfigurationApi) {
    return new OnlineConfigurationServiceImpl(onlineConfigurationApi);
  }
}
