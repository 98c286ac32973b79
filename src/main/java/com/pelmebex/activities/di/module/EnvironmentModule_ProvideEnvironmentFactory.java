/*
 * Obtains the Environment by calling provideEnvironment on a held EnvironmentModule, with no other
 * dependencies, and turns a null result into a NullPointerException.
 */
package com.pelmebex.activities.di.module;

import com.pelmebex.activities.domain.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls EnvironmentModule.provideEnvironment on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class EnvironmentModule_ProvideEnvironmentFactory implements Factory<Environment> {
  /**
   * Needed because provideEnvironment is an instance method; the same module object serves every
   * get() of this factory.
   */
  private final EnvironmentModule module;

  public EnvironmentModule_ProvideEnvironmentFactory(EnvironmentModule module) {
    this.module = module;
  }

  @Override
  public Environment get() {
    return provideEnvironment(module);
  }

  public static EnvironmentModule_ProvideEnvironmentFactory create(EnvironmentModule module) {
    return new EnvironmentModule_ProvideEnvironmentFactory(module);
  }

  public static Environment provideEnvironment(EnvironmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironment());
  }
}
