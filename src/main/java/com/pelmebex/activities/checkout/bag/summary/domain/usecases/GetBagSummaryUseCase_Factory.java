/*
 * Builds GetBagSummaryUseCase from two Scheduler providers and a SettingsRepository provider. get
 * fetches all three and passes them to newInstance, which constructs a new use case each time.
 */
package com.pelmebex.activities.checkout.bag.summary.domain.usecases;

import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBagSummaryUseCase_Factory implements Factory<GetBagSummaryUseCase> {
  // Both scheduler providers share one type, so only argument position tells the work-thread
  // scheduler from the UI-thread one.
  private final Provider<Scheduler> workThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GetBagSummaryUseCase_Factory(Provider<Scheduler> workThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.workThreadProvider = workThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetBagSummaryUseCase get() {
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), settingsRepositoryProvider.get());
  }

  // Swapping the first two arguments still compiles but hands the use case its schedulers
  // reversed. Keep the work thread first and the UI thread second.
  public static GetBagSummaryUseCase_Factory create(Provider<Scheduler> workThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetBagSummaryUseCase_Factory(workThreadProvider, uiThreadProvider, settingsRepositoryProvider);
  }

  public static GetBagSummaryUseCase newInstance(Scheduler workThread, Scheduler uiThread,
      SettingsRepository settingsRepository) {
    return new GetBagSummaryUseCase(workThread, uiThread, settingsRepository);
  }
}
