/*
 * Supplies a TechnologyListVM for Dagger by handing a ViewModelProvider to
 * TechnologyInstantiatorModule.provideViewModule. get resolves the ViewModelProvider at call time
 * and goes through the static provideViewModule. That method turns a null result from the module
 * into a NullPointerException.
 */
package com.pelmebex.activities.technologies.di;

import androidx.lifecycle.ViewModelProvider;

import com.pelmebex.activities.technologies.presentation.viewmodel.TechnologyListVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TechnologyInstantiatorModule_ProvideViewModuleFactory implements Factory<TechnologyListVM> {
  private final TechnologyInstantiatorModule module;

  /**
   * Dagger provider whose get returns an androidx ViewModelProvider. That object, not a view
   * model, is what the module method receives.
   */
  private final Provider<ViewModelProvider> viewModelProvider;

  public TechnologyInstantiatorModule_ProvideViewModuleFactory(TechnologyInstantiatorModule module,
      Provider<ViewModelProvider> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public TechnologyListVM get() {
    return provideViewModule(module, viewModelProvider.get());
  }

  public static TechnologyInstantiatorModule_ProvideViewModuleFactory create(
      TechnologyInstantiatorModule module, Provider<ViewModelProvider> viewModelProvider) {
    return new TechnologyInstantiatorModule_ProvideViewModuleFactory(module, viewModelProvider);
  }

  public static TechnologyListVM provideViewModule(TechnologyInstantiatorModule instance,
      ViewModelProvider viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModule(viewModelProvider));
  }
}
