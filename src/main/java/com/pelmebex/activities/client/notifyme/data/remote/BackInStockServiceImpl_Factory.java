/*
 * Builds BackInStockServiceImpl instances for Dagger by resolving a NewsletterSubscriptionAPI from
 * its provider and passing it to the service constructor.
 */
package com.pelmebex.activities.client.notifyme.data.remote;

import com.pelmebex.activities.client.newslettersubscription.data.remote.NewsletterSubscriptionAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackInStockServiceImpl_Factory implements Factory<BackInStockServiceImpl> {
  /**
   * The provider is stored unresolved, so each get call asks it again for the API; whether that
   * returns the same instance depends on how the API is bound.
   */
  private final Provider<NewsletterSubscriptionAPI> newsletterSubscriptionAPIProvider;

  public BackInStockServiceImpl_Factory(
      Provider<NewsletterSubscriptionAPI> newsletterSubscriptionAPIProvider) {
    this.newsletterSubscriptionAPIProvider = newsletterSubscriptionAPIProvider;
  }

  @Override
  public BackInStockServiceImpl get() {
    return newInstance(newsletterSubscriptionAPIProvider.get());
  }

  public static BackInStockServiceImpl_Factory create(
      Provider<NewsletterSubscriptionAPI> newsletterSubscriptionAPIProvider) {
    return new BackInStockServiceImpl_Factory(newsletterSubscriptionAPIProvider);
  }

  /**
   * Builds the service directly from an API the caller already holds, with no provider involved.
   */
  public static BackInStockServiceImpl newInstance(
      NewsletterSubscriptionAPI newsletterSubscriptionAPI) {
    return new BackInStockServiceImpl(newsletterSubscriptionAPI);
  }
}
