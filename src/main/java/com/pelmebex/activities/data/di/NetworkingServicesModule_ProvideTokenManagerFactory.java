/*
 * Builds a TokenManager for the injection graph from the networking services module. The OAuth
 * service and the secured user data are passed as lazy handles, and the logout interactor as a
 * ready instance. The factory keeps its module and three providers from construction, asks them
 * for values on each get call, and rejects a null result from the module.
 */
package com.pelmebex.activities.data.di;

import com.pelmebex.core.client.preferences.UserSecuredData;
import com.pelmebex.oauth.data.remote.TokenManager;
import com.pelmebex.oauth.domain.interactors.LogoutInteractor;
import com.pelmebex.oauth.domain.service.OAuthService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingServicesModule_ProvideTokenManagerFactory
    implements Factory<TokenManager> {
  private final NetworkingServicesModule module;

  private final Provider<OAuthService> oauthServiceLazyProvider;

  private final Provider<UserSecuredData> userSecuredDataLazyProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public NetworkingServicesModule_ProvideTokenManagerFactory(
      NetworkingServicesModule module,
      Provider<OAuthService> oauthServiceLazyProvider,
      Provider<UserSecuredData> userSecuredDataLazyProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.module = module;
    this.oauthServiceLazyProvider = oauthServiceLazyProvider;
    this.userSecuredDataLazyProvider = userSecuredDataLazyProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public TokenManager get() {
    // DoubleCheck.lazy wraps each provider, so the OAuth service and the secured data are obtained
    // only when the token manager first calls get on them, and are then reused. The logout
    // interactor, by contrast, is obtained right away.
    return provideTokenManager(
        module,
        DoubleCheck.lazy(oauthServiceLazyProvider),
        DoubleCheck.lazy(userSecuredDataLazyProvider),
        logoutInteractorProvider.get());
  }

  public static NetworkingServicesModule_ProvideTokenManagerFactory create(
      NetworkingServicesModule module,
      Provider<OAuthService> oauthServiceLazyProvider,
      Provider<UserSecuredData> userSecuredDataLazyProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new NetworkingServicesModule_ProvideTokenManagerFactory(module, oauthServiceLazyProvider, userSecuredDataLazyProvider, logoutInteractorProvider);
  }

  public static TokenManager provideTokenManager(NetworkingServicesModule instance,
      Lazy<OAuthService> oauthServiceLazy, Lazy<UserSecuredData> userSecuredDataLazy,
      LogoutInteractor logoutInteractor) {
    // checkNotNullFromProvides throws if the module method returned null, so callers never receive
    // a null TokenManager from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenManager(oauthServiceLazy, userSecuredDataLazy, logoutInteractor));
  }
}
