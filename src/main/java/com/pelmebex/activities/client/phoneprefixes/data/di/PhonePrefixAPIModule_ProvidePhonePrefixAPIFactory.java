/*
 * Supplies a PhonePrefixAPI to Dagger by delegating to PhonePrefixAPIModule. get resolves a base
 * URL, an OkHttpClient and a Retrofit converter factory from its three providers. It passes them
 * to providePhonePrefixAPI, which calls the module's INSTANCE and rejects a null result.
 */
package com.pelmebex.activities.client.phoneprefixes.data.di;

import com.pelmebex.activities.client.phoneprefixes.data.remote.PhonePrefixAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class PhonePrefixAPIModule_ProvidePhonePrefixAPIFactory implements Factory<PhonePrefixAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public PhonePrefixAPIModule_ProvidePhonePrefixAPIFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public PhonePrefixAPI get() {
    // The URL, client and converter are resolved on every call, in the order the module method
    // takes them.
    return providePhonePrefixAPI(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static PhonePrefixAPIModule_ProvidePhonePrefixAPIFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new PhonePrefixAPIModule_ProvidePhonePrefixAPIFactory(baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static PhonePrefixAPI providePhonePrefixAPI(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null API never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(PhonePrefixAPIModule.INSTANCE.providePhonePrefixAPI(baseUrl, okHttpClient, converter));
  }
}
