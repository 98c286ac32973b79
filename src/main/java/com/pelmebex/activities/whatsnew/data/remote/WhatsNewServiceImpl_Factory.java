/*
 * Creates WhatsNewServiceImpl objects for Dagger, taking a WhatsNewAPI from the stored provider
 * and passing it to the service constructor.
 */
package com.pelmebex.activities.whatsnew.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatsNewServiceImpl_Factory implements Factory<WhatsNewServiceImpl> {
  private final Provider<WhatsNewAPI> whatsNewAPIProvider;

  public WhatsNewServiceImpl_Factory(Provider<WhatsNewAPI> whatsNewAPIProvider) {
    this.whatsNewAPIProvider = whatsNewAPIProvider;
  }

  @Override
  public WhatsNewServiceImpl get() {
    // Every call yields a new service; whether the API instance is shared depends on its provider.
    return newInstance(whatsNewAPIProvider.get());
  }

  public static WhatsNewServiceImpl_Factory create(Provider<WhatsNewAPI> whatsNewAPIProvider) {
    return new WhatsNewServiceImpl_Factory(whatsNewAPIProvider);
  }

  public static WhatsNewServiceImpl newInstance(WhatsNewAPI whatsNewAPI) {
    return new WhatsNewServiceImpl(whatsNewAPI);
  }
}
