/*
 * Asks a held OkModule for an OkHttpClient.Builder through provideOkHttpBuilder, with no other
 * dependencies, and throws a NullPointerException if it returns null.
 */
package com.pelmebex.activities.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Calls OkModule.provideOkHttpBuilder on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class OkModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final OkModule module;

  public OkModule_ProvideOkHttpBuilderFactory(OkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    // OkHttpClient.Builder is mutable, so anything one caller sets on a shared builder would be
    // seen by any other caller holding it.
    return provideOkHttpBuilder(module);
  }

  public static OkModule_ProvideOkHttpBuilderFactory create(OkModule module) {
    return new OkModule_ProvideOkHttpBuilderFactory(module);
  }

  public static OkHttpClient.Builder provideOkHttpBuilder(OkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpBuilder());
  }
}
