/*
 * Supplies the PodcastApi by handing a base URL, an OkHttpClient and a Retrofit converter factory
 * to providePodcastApi on PodcastApiModule. The module is reached through its static INSTANCE
 * field, so unlike the PodcastModule factories no module object is stored here. get() reads all
 * three providers on each call, in argument order, before the module method runs.
 */
package com.pelmebex.activities.podcast.data.di;

import com.pelmebex.activities.podcast.data.remote.PodcastApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class PodcastApiModule_ProvidePodcastApiFactory implements Factory<PodcastApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public PodcastApiModule_ProvidePodcastApiFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public PodcastApi get() {
    return providePodcastApi(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static PodcastApiModule_ProvidePodcastApiFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new PodcastApiModule_ProvidePodcastApiFactory(baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static PodcastApi providePodcastApi(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null PodcastApi is never handed on to NetworkDataSource.
    return Preconditions.checkNotNullFromProvides(PodcastApiModule.INSTANCE.providePodcastApi(baseUrl, okHttpClient, converter));
  }
}
