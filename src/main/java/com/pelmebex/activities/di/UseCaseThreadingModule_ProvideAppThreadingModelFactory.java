/*
 * Builds the AppThreadingModel from a UI scheduler, a background scheduler and a scheduled
 * executor, each pulled from its own provider. The module is a Kotlin object reached through
 * INSTANCE, so only the three providers are kept.
 */
package com.pelmebex.activities.di;

import com.pelmebex.core.AppThreadingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * Calls UseCaseThreadingModule.provideAppThreadingModel on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class UseCaseThreadingModule_ProvideAppThreadingModelFactory implements Factory<AppThreadingModel> {
  /**
   * The UI and background providers share the type Scheduler, so they are told apart only by which
   * constructor argument they fill.
   */
  private final Provider<Scheduler> uiSchedProvider;

  private final Provider<Scheduler> bgSchedProvider;

  private final Provider<ScheduledExecutorService> executorSchedProvider;

  public UseCaseThreadingModule_ProvideAppThreadingModelFactory(Provider<Scheduler> uiSchedProvider,
      Provider<Scheduler> bgSchedProvider,
      Provider<ScheduledExecutorService> executorSchedProvider) {
    this.uiSchedProvider = uiSchedProvider;
    this.bgSchedProvider = bgSchedProvider;
    this.executorSchedProvider = executorSchedProvider;
  }

  /**
   * All three providers are read on each get(), in UI, background, executor order, before the
   * module method runs.
   */
  @Override
  public AppThreadingModel get() {
    return provideAppThreadingModel(uiSchedProvider.get(), bgSchedProvider.get(),
        executorSchedProvider.get());
  }

  /**
   * Builds a new factory on each call; the argument order must match the constructor's UI,
   * background, executor order.
   */
  public static UseCaseThreadingModule_ProvideAppThreadingModelFactory create(
      Provider<Scheduler> uiSchedProvider, Provider<Scheduler> bgSchedProvider,
      Provider<ScheduledExecutorService> executorSchedProvider) {
    return new UseCaseThreadingModule_ProvideAppThreadingModelFactory(uiSchedProvider,
        bgSchedProvider, executorSchedProvider);
  }

  public static AppThreadingModel provideAppThreadingModel(Scheduler uiSched, Scheduler bgSched,
      ScheduledExecutorService executorSched) {
    // A null model fails here with a NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(UseCaseThreadingModule.INSTANCE.provideAppThreadingModel(uiSched, bgSched, executorSched));
  }
}
