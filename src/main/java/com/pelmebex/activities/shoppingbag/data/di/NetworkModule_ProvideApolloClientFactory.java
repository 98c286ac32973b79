/*
 * Supplies the ApolloClient to Dagger by calling provideApolloClient on a NetworkModule object
 * held by this factory. That method receives a URL, an OkHttpClient, the settings repository and
 * the two access-token use cases. All five dependencies come from providers stored at construction
 * and resolved only inside get. The module's result is null-checked before being returned. No
 * client is cached, so each get call builds whatever the module returns on that call.
 */
package com.pelmebex.activities.shoppingbag.data.di;

import com.apollographql.apollo3.ApolloClient;
import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase;
import com.pelmebex.oauth.domain.usecase.RefreshAccessTokenUseCase;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  // An instance rather than a static singleton, because provideApolloClient is called on it; if
  // this field were null, get would throw a NullPointerException on the method call.
  private final NetworkModule module;

  private final Provider<HttpUrl> urlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider;

  public NetworkModule_ProvideApolloClientFactory(NetworkModule module,
      Provider<HttpUrl> urlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.refreshAccessTokenUseCaseProvider = refreshAccessTokenUseCaseProvider;
  }

  @Override
  public ApolloClient get() {
    // The five providers are resolved left to right (URL, client, settings, get-token,
    // refresh-token) before the module is invoked, so a failing provider stops the call before any
    // client is built.
    return provideApolloClient(module, urlProvider.get(), okHttpClientProvider.get(), settingsRepositoryProvider.get(), getAccessTokenUseCaseProvider.get(), refreshAccessTokenUseCaseProvider.get());
  }

  public static NetworkModule_ProvideApolloClientFactory create(NetworkModule module,
      Provider<HttpUrl> urlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider) {
    return new NetworkModule_ProvideApolloClientFactory(module, urlProvider, okHttpClientProvider, settingsRepositoryProvider, getAccessTokenUseCaseProvider, refreshAccessTokenUseCaseProvider);
  }

  // Static form that takes the module as its first parameter, named instance, so a caller holding
  // all dependencies can build the client without providers.
  public static ApolloClient provideApolloClient(NetworkModule instance, HttpUrl url,
      OkHttpClient okHttpClient, SettingsRepository settingsRepository,
      GetAccessTokenUseCase getAccessTokenUseCase,
      RefreshAccessTokenUseCase refreshAccessTokenUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // client is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloClient(url, okHttpClient, settingsRepository, getAccessTokenUseCase, refreshAccessTokenUseCase));
  }
}
