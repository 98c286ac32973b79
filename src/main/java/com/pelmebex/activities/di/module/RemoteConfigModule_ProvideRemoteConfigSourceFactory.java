/*
 * Adapts a RemoteConfigModule into a factory for the RemoteConfigAPI source. get forwards to the
 * static method, which calls the module on every request and throws if the module returns null.
 */
package com.pelmebex.activities.di.module;

import com.pelmebex.activities.core.util.RemoteConfigAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigModule_ProvideRemoteConfigSourceFactory implements Factory<RemoteConfigAPI> {
  private final RemoteConfigModule module;

  public RemoteConfigModule_ProvideRemoteConfigSourceFactory(RemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigAPI get() {
    return provideRemoteConfigSource(module);
  }

  public static RemoteConfigModule_ProvideRemoteConfigSourceFactory create(RemoteConfigModule module) {
    return new RemoteConfigModule_ProvideRemoteConfigSourceFactory(module);
  }

  /**
   * Can also be called directly with a module instance, without going through the factory object.
   */
  public static RemoteConfigAPI provideRemoteConfigSource(RemoteConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigSource());
  }
}
