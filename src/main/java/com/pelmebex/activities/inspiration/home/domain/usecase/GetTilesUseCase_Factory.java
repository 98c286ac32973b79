/*
 * Assembles GetTilesUseCase objects for Dagger from seven providers. The constructor and create
 * only store those providers, so no dependency is built until get() runs. get() reads each
 * provider once, in the order the parameters are declared, and forwards the values to newInstance,
 * which invokes the GetTilesUseCase constructor with the same positional order. newInstance needs
 * no providers, so it can be used alone when the seven instances already exist.
 */
package com.pelmebex.activities.inspiration.home.domain.usecase;

import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inspiration.home.domain.LoggedInfoRepo;
import com.pelmebex.activities.inspiration.home.domain.TilesRepository;
import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo;
import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so one factory can serve many get() calls, each fetching its
 * own set of dependencies.
 */
public final class GetTilesUseCase_Factory implements Factory<GetTilesUseCase> {
  private final Provider<AppThreadingModel> threadingModelProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<TilesRepository> tilesRepositoryProvider;

  private final Provider<LoggedInfoRepo> loggedInfoRepoProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LastSeenRepo> lastSeenRepoProvider;

  /**
   * Each of the seven parameters has a distinct type, so passing them in the wrong order fails to
   * compile instead of silently swapping two dependencies.
   */
  public GetTilesUseCase_Factory(Provider<AppThreadingModel> threadingModelProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TilesRepository> tilesRepositoryProvider,
      Provider<LoggedInfoRepo> loggedInfoRepoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LastSeenRepo> lastSeenRepoProvider) {
    this.threadingModelProvider = threadingModelProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.tilesRepositoryProvider = tilesRepositoryProvider;
    this.loggedInfoRepoProvider = loggedInfoRepoProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.lastSeenRepoProvider = lastSeenRepoProvider;
  }

  @Override
  public GetTilesUseCase get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are never called and no use case is returned.
    return newInstance(threadingModelProvider.get(), featureSwitchProvider.get(), preferencesHelperProvider.get(), tilesRepositoryProvider.get(), loggedInfoRepoProvider.get(), settingsRepositoryProvider.get(), lastSeenRepoProvider.get());
  }

  public static GetTilesUseCase_Factory create(
      Provider<AppThreadingModel> threadingModelProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TilesRepository> tilesRepositoryProvider,
      Provider<LoggedInfoRepo> loggedInfoRepoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LastSeenRepo> lastSeenRepoProvider) {
    return new GetTilesUseCase_Factory(threadingModelProvider, featureSwitchProvider, preferencesHelperProvider, tilesRepositoryProvider, loggedInfoRepoProvider, settingsRepositoryProvider, lastSeenRepoProvider);
  }

  /**
   * Performs no checks of its own and hands every argument straight to the constructor, so a null
   * passed here reaches GetTilesUseCase unchanged.
   */
  public static GetTilesUseCase newInstance(AppThreadingModel threadingModel,
      FeatureSwitch featureSwitch, PreferencesHelper preferencesHelper,
      TilesRepository tilesRepository, LoggedInfoRepo loggedInfoRepo,
      SettingsRepository settingsRepository, LastSeenRepo lastSeenRepo) {
    return new GetTilesUseCase(threadingModel, featureSwitch, preferencesHelper, tilesRepository, loggedInfoRepo, settingsRepository, lastSeenRepo);
  }
}
