/*
 * Supplies the OAuth credential String from OauthAPIModule's INSTANCE to Dagger through one
 * shared, argument-free factory. Each get() asks the module again and throws if the module returns
 * null.
 */
package com.pelmebex.oauth.data.di;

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
   * Holder class delays creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final OauthAPIModule_ProvideOAuthCredentialFactory INSTANCE = new OauthAPIModule_ProvideOAuthCredentialFactory();
  }
}
