/*
 * Builds the newsletter subscription service from an API instance and a tablet-mode flag, each
 * resolved from its provider on every get() call.
 */
package com.pelmebex.activities.client.newslettersubscription.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsletterSubscriptionServiceImpl_Factory implements Factory<NewsletterSubscriptionServiceImpl> {
  private final Provider<NewsletterSubscriptionAPI> newsletterSubscriptionAPIProvider;

  /**
   * The flag arrives boxed as Boolean and is unboxed when passed to newInstance, so a provider
   * returning null makes get() throw NullPointerException before the service is built.
   */
  private final Provider<Boolean> tabletModeProvider;

  public NewsletterSubscriptionServiceImpl_Factory(
      Provider<NewsletterSubscriptionAPI> newsletterSubscriptionAPIProvider,
      Provider<Boolean> tabletModeProvider) {
    this.newsletterSubscriptionAPIProvider = newsletterSubscriptionAPIProvider;
    this.tabletModeProvider = tabletModeProvider;
  }

  @Override
  public NewsletterSubscriptionServiceImpl get() {
    return newInstance(newsletterSubscriptionAPIProvider.get(), tabletModeProvider.get());
  }

  public static NewsletterSubscriptionServiceImpl_Factory create(
      Provider<NewsletterSubscriptionAPI> newsletterSubscriptionAPIProvider,
      Provider<Boolean> tabletModeProvider) {
    return new NewsletterSubscriptionServiceImpl_Factory(newsletterSubscriptionAPIProvider, tabletModeProvider);
  }

  /**
   * Takes a primitive boolean, so direct callers must pass true or false explicitly.
   */
  public static NewsletterSubscriptionServiceImpl newInstance(
      NewsletterSubscriptionAPI newsletterSubscriptionAPI, boolean tabletMode) {
    return new NewsletterSubscriptionServiceImpl(newsletterSubscriptionAPI, tabletMode);
  }
}
