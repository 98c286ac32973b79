/*
 * Builds a ViewModelProvider from an AppCompatActivity and a ViewModelFactory, both pulled from
 * their providers, by delegating to the BaseActivityModule object and rejecting a null result.
 * Unlike some sibling factories it keeps no module instance, as the module is reached through its
 * INSTANCE field.
 */
package com.pelmebex.activities.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pelmebex.activities.presentation.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls BaseActivityModule.provideViewModelProvider on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class BaseActivityModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public BaseActivityModule_ProvideViewModelProviderFactory(
      Provider<AppCompatActivity> activityProvider, Provider<ViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // The activity is resolved before the factory, following Java's left-to-right argument order;
    // both come fresh from their providers on each call.
    return provideViewModelProvider(activityProvider.get(), factoryProvider.get());
  }

  public static BaseActivityModule_ProvideViewModelProviderFactory create(
      Provider<AppCompatActivity> activityProvider, Provider<ViewModelFactory> factoryProvider) {
    return new BaseActivityModule_ProvideViewModelProviderFactory(activityProvider,
        factoryProvider);
  }

  /**
   * Static entry point for callers that already hold both arguments.
   */
  public static ViewModelProvider provideViewModelProvider(AppCompatActivity activity,
      ViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(BaseActivityModule.INSTANCE.provideViewModelProvider(activity, factory));
  }
}
