/*
 * Supplies the newsletter subscription API by delegating to the module's
 * provideNewsletterSubscriptionAPI. It feeds that method a base URL, an OkHttp client and a
 * Retrofit converter factory, all taken from providers. get() resolves the three values and calls
 * the module method again on every call.
 */
package com.pelmebex.activities.client.newslettersubscription.data.remote.di;

import com.pelmebex.activities.client.newslettersubscription.data.remote.NewsletterSubscriptionAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class NewsletterSubscriptionAPIModule_ProvideNewsletterSubscriptionAPIFactory implements Factory<NewsletterSubscriptionAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public NewsletterSubscriptionAPIModule_ProvideNewsletterSubscriptionAPIFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public NewsletterSubscriptionAPI get() {
    // The arguments are resolved as base URL, then client, then converter, matching the parameter
    // order of the module method.
    return provideNewsletterSubscriptionAPI(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static NewsletterSubscriptionAPIModule_ProvideNewsletterSubscriptionAPIFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new NewsletterSubscriptionAPIModule_ProvideNewsletterSubscriptionAPIFactory(baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static NewsletterSubscriptionAPI provideNewsletterSubscriptionAPI(HttpUrl baseUrl,
      OkHttpClient okHttpClient, Converter.Factory converter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null API is never handed to consumers.
    return Preconditions.checkNotNullFromProvides(NewsletterSubscriptionAPIModule.INSTANCE.provideNewsletterSubscriptionAPI(baseUrl, okHttpClient, converter));
  }
}
