/*
 * Supplies GetAlteredSizesUseCase objects to Dagger. The factory keeps three providers: one for
 * the sizes service, one for the settings repository and one for the threading model. Each get()
 * draws one value from every provider and passes them to newInstance, which calls the use case
 * constructor with the arguments in that same order. create() builds the factory from the
 * providers, and newInstance can also be called directly when all three dependencies are already
 * at hand.
 */
package com.pelmebex.activities.alteredsizes.domain.usecase;

import com.pelmebex.activities.alteredsizes.domain.AlteredSizesService;
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository;
import com.pelmebex.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlteredSizesUseCase_Factory implements Factory<GetAlteredSizesUseCase> {
  private final Provider<AlteredSizesService> alteredSizeServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<AppThreadingModel> threadingModelProvider;

  public GetAlteredSizesUseCase_Factory(Provider<AlteredSizesService> alteredSizeServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppThreadingModel> threadingModelProvider) {
    this.alteredSizeServiceProvider = alteredSizeServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.threadingModelProvider = threadingModelProvider;
  }

  @Override
  public GetAlteredSizesUseCase get() {
    // All three providers are queried on each get(), so the use case receives whatever instances
    // their scopes yield at that moment.
    return newInstance(alteredSizeServiceProvider.get(), settingsRepositoryProvider.get(), threadingModelProvider.get());
  }

  public static GetAlteredSizesUseCase_Factory create(
      Provider<AlteredSizesService> alteredSizeServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppThreadingModel> threadingModelProvider) {
    return new GetAlteredSizesUseCase_Factory(alteredSizeServiceProvider, settingsRepositoryProvider, threadingModelProvider);
  }

  public static GetAlteredSizesUseCase newInstance(AlteredSizesService alteredSizeService,
      SettingsRepository settingsRepository, AppThreadingModel threadingModel) {
    return new GetAlteredSizesUseCase(alteredSizeService, settingsRepository, threadingModel);
  }
}
