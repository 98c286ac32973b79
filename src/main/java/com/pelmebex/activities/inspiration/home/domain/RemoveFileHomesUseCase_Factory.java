/*
 * Supplies RemoveFileHomesUseCase objects to Dagger, each built around a Context taken from an
 * injected Provider.
 */
package com.pelmebex.activities.inspiration.home.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveFileHomesUseCase_Factory implements Factory<RemoveFileHomesUseCase> {
  private final Provider<Context> contextProvider;

  public RemoveFileHomesUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoveFileHomesUseCase get() {
    // The Context is fetched from the provider on every call, and nothing is cached, so each get
    // returns a new use case.
    return newInstance(contextProvider.get());
  }

  public static RemoveFileHomesUseCase_Factory create(Provider<Context> contextProvider) {
    return new RemoveFileHomesUseCase_Factory(contextProvider);
  }

  public static RemoveFileHomesUseCase newInstance(Context context) {
    return new RemoveFileHomesUseCase(context);
  }
}
