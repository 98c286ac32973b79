/*
 * Wraps an OkModule so the graph can obtain its OAuth credential string. Each get call asks the
 * module again, and a null from the module fails with an exception instead of being injected.
 */
package com.pelmebex.activities.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkModule_ProvideOAuthCredentialFactory implements Factory<String> {
  private final OkModule module;

  public OkModule_ProvideOAuthCredentialFactory(OkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideOAuthCredential(module);
  }

  public static OkModule_ProvideOAuthCredentialFactory create(OkModule module) {
    return new OkModule_ProvideOAuthCredentialFactory(module);
  }

  public static String provideOAuthCredential(OkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOAuthCredential());
  }
}
