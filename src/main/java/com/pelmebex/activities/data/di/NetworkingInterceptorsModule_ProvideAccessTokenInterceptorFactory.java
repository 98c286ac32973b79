/*
 * Supplies an AccessTokenInterceptor built by NetworkingInterceptorsModule from a
 * GetAccessTokenUseCase. get() resolves the use case provider and calls the static provide method,
 * which delegates to the module's shared INSTANCE and rejects a null result. A new request to the
 * module is made on every get(), because this factory stores only the provider.
 */
package com.pelmebex.activities.data.di;

import com.pelmebex.activities.data.remote.AccessTokenInterceptor;
import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingInterceptorsModule_ProvideAccessTokenInterceptorFactory implements Factory<AccessTokenInterceptor> {
  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  public NetworkingInterceptorsModule_ProvideAccessTokenInterceptorFactory(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider) {
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
  }

  @Override
  public AccessTokenInterceptor get() {
    // The use case is resolved once per call, before the module method runs.
    return provideAccessTokenInterceptor(getAccessTokenUseCaseProvider.get());
  }

  public static NetworkingInterceptorsModule_ProvideAccessTokenInterceptorFactory create(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider) {
    return new NetworkingInterceptorsModule_ProvideAccessTokenInterceptorFactory(getAccessTokenUseCaseProvider);
  }

  public static AccessTokenInterceptor provideAccessTokenInterceptor(
      GetAccessTokenUseCase getAccessTokenUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkingInterceptorsModule.INSTANCE.provideAccessTokenInterceptor(getAccessTokenUseCase));
  }
}
