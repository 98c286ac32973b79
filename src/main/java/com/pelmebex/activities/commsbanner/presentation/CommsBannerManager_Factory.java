/*
 * Assembles CommsBannerManager objects from one CoroutineScope supplied by the caller plus seven
 * dependencies drawn from stored providers. Those seven are three comms use cases, the content
 * creator factory, banner analytics, the communication repository and the settings repository.
 * Because get needs this runtime argument, the class does not implement Dagger's Factory
 * interface. Instead, CommsBannerManager_Factory_Impl wraps it and exposes the call as
 * CommsBannerManager.Factory.create. Each get call resolves every provider afresh and always
 * places the scope first in the constructor call.
 */
package com.pelmebex.activities.commsbanner.presentation;

import com.pelmebex.activities.commsbanner.analytics.CommsBannerAnalytics;
import com.pelmebex.activities.commsbanner.domain.CommunicationRepo;
import com.pelmebex.activities.commsbanner.domain.DisableCommUseCase;
import com.pelmebex.activities.commsbanner.domain.GetCommsUseCase;
import com.pelmebex.activities.commsbanner.domain.SaveCommUseCase;
import com.pelmebex.activities.commsbanner.presentation.model.CommContentCreatorFactory;
import com.pelmebex.settings.domain.SettingsRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds providers instead of instances, so dependencies are resolved only when a manager is built
 * and not when this factory is created.
 */
public final class CommsBannerManager_Factory {
  private final Provider<GetCommsUseCase> getCommsUseCaseProvider;

  private final Provider<DisableCommUseCase> disableCommUseCaseProvider;

  private final Provider<SaveCommUseCase> saveCommUseCaseProvider;

  private final Provider<CommContentCreatorFactory> commContentCreatorFactoryProvider;

  private final Provider<CommsBannerAnalytics> commsBannerAnalyticsProvider;

  private final Provider<CommunicationRepo> communicationRepoProvider;

  private final Provider<SettingsRepository> settingsProvider;

  public CommsBannerManager_Factory(Provider<GetCommsUseCase> getCommsUseCaseProvider,
      Provider<DisableCommUseCase> disableCommUseCaseProvider,
      Provider<SaveCommUseCase> saveCommUseCaseProvider,
      Provider<CommContentCreatorFactory> commContentCreatorFactoryProvider,
      Provider<CommsBannerAnalytics> commsBannerAnalyticsProvider,
      Provider<CommunicationRepo> communicationRepoProvider,
      Provider<SettingsRepository> settingsProvider) {
    this.getCommsUseCaseProvider = getCommsUseCaseProvider;
    this.disableCommUseCaseProvider = disableCommUseCaseProvider;
    this.saveCommUseCaseProvider = saveCommUseCaseProvider;
    this.commContentCreatorFactoryProvider = commContentCreatorFactoryProvider;
    this.commsBannerAnalyticsProvider = commsBannerAnalyticsProvider;
    this.communicationRepoProvider = communicationRepoProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * The scope is never stored in the factory. Each manager receives the scope passed for its own
   * call, so managers built from one factory can each run in a different scope.
   */
  public CommsBannerManager get(CoroutineScope coroutineScope) {
    return newInstance(coroutineScope, getCommsUseCaseProvider.get(), disableCommUseCaseProvider.get(), saveCommUseCaseProvider.get(), commContentCreatorFactoryProvider.get(), commsBannerAnalyticsProvider.get(), communicationRepoProvider.get(), settingsProvider.get());
  }

  public static CommsBannerManager_Factory create(
      Provider<GetCommsUseCase> getCommsUseCaseProvider,
      Provider<DisableCommUseCase> disableCommUseCaseProvider,
      Provider<SaveCommUseCase> saveCommUseCaseProvider,
      Provider<CommContentCreatorFactory> commContentCreatorFactoryProvider,
      Provider<CommsBannerAnalytics> commsBannerAnalyticsProvider,
      Provider<CommunicationRepo> communicationRepoProvider,
      Provider<SettingsRepository> settingsProvider) {
    return new CommsBannerManager_Factory(getCommsUseCaseProvider, disableCommUseCaseProvider, saveCommUseCaseProvider, commContentCreatorFactoryProvider, commsBannerAnalyticsProvider, communicationRepoProvider, settingsProvider);
  }

  /**
   * Parameter order mirrors get: the scope first, then the seven dependencies in field order. The
   * settings repository arrives under the name settings.
   */
  public static CommsBannerManager newInstance(CoroutineScope coroutineScope,
      GetCommsUseCase getCommsUseCase, DisableCommUseCase disableCommUseCase,
      SaveCommUseCase saveCommUseCase, CommContentCreatorFactory commContentCreatorFactory,
      CommsBannerAnalytics commsBannerAnalytics, CommunicationRepo communicationRepo,
      SettingsRepository settings) {
    return new CommsBannerManager(coroutineScope, getCommsUseCase, disableCommUseCase, saveCommUseCase, commContentCreatorFactory, commsBannerAnalytics, communicationRepo, settings);
  }
}
