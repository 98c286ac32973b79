/*
 * Registers SubMenusVM with Hilt's view model lookup through two Dagger modules. BindsModule adds
 * the injected SubMenusVM to the ViewModel map under its class key. KeyModule adds the same key to
 * the key set that marks which classes count as Hilt view models. Both entries are needed for the
 * view model to be found.
 */
package com.pelmebex.activities.search.submenus.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubMenusVM_HiltModules {
  /**
   * Private, so this holder of the two modules is never instantiated.
   */
  private SubMenusVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides: SubMenusVM is handed over as a ViewModel with no extra
     * construction code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SubMenusVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubMenusVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubMenusVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the class key on this entry carries the meaning.
      return true;
    }
  }
}
