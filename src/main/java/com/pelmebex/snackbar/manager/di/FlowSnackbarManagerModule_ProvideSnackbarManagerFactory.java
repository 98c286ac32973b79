/*
 * Supplies a FlowSnackbarManager to Dagger from FlowSnackbarManagerModule, which takes no inputs.
 * The factory therefore holds no state, and every get() simply calls the module again.
 */
package com.pelmebex.snackbar.manager.di;

import com.pelmebex.snackbar.manager.FlowSnackbarManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlowSnackbarManagerModule_ProvideSnackbarManagerFactory implements Factory<FlowSnackbarManager> {
  @Override
  public FlowSnackbarManager get() {
    return provideSnackbarManager();
  }

  public static FlowSnackbarManagerModule_ProvideSnackbarManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlowSnackbarManager provideSnackbarManager() {
    return Preconditions.checkNotNullFromProvides(FlowSnackbarManagerModule.INSTANCE.provideSnackbarManager());
  }

  /**
   * Its INSTANCE is created when create() first touches this holder class, and every later
   * create() returns that same stateless factory.
   */
  private static final class InstanceHolder {
    private static final FlowSnackbarManagerModule_ProvideSnackbarManagerFactory INSTANCE = new FlowSnackbarManagerModule_ProvideSnackbarManagerFactory();
  }
}
