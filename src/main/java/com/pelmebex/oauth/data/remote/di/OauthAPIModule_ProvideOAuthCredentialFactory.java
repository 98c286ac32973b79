/*
 * Provides the credential string from OauthAPIModule. The factory holds no state, so create hands
 * out one shared instance, while each get asks the module again and null-checks the answer.
 */
package com.pelmebex.oauth.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OauthAPIModule_ProvideOAuthCredentialFactory implements Factory<String> {
  @Override
  public String get() {
    return provideOAuthCredential();
  }

  public static OauthAPIModule_ProvideOAuthCredentialFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideOAuthCredential() {
    return Preconditions.checkNotNullFromProvides(OauthAPIModule.INSTANCE.provideOAuthCredential());
  }

  /**
   * JVM class initialisation builds INSTANCE once, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final OauthAPIModule_ProvideOAuthCredentialFactory INSTANCE = new OauthAPIModule_ProvideOAuthCredentialFactory();
  }
}
