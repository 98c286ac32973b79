/*
 * Supplies MyPurchasesMessageProcessorImpl to Dagger from six providers: two purchase use cases,
 * an analytics helper factory, a feature switch, preferences and notifications. The factory keeps
 * the providers and, on every get(), resolves each one and hands the values to newInstance.
 * newInstance calls the processor's constructor, so each get() yields a separate processor.
 * Sharing of the underlying dependencies is decided by the providers passed to create() or the
 * constructor.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl;

import com.pelmebex.activities.client.mypurchases.domain.usecase.GetActivePurchasesUseCase;
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetInactivePurchasesUseCase;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.utils.NotificationsManager;
import com.pelmebex.core.analytic.AnalyticHelpersFactory;
import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stateless apart from the six provider references, so one factory can build any number of
 * processors.
 */
public final class MyPurchasesMessageProcessorImpl_Factory implements Factory<MyPurchasesMessageProcessorImpl> {
  private final Provider<GetActivePurchasesUseCase> getActivePurchasesUseCaseProvider;

  private final Provider<GetInactivePurchasesUseCase> getInactivePurchasesUseCaseProvider;

  private final Provider<AnalyticHelpersFactory> analyticHelpersFactoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  /**
   * Stores the providers unchanged. Their order must stay aligned with create() and newInstance(),
   * because all three pass them positionally.
   */
  public MyPurchasesMessageProcessorImpl_Factory(
      Provider<GetActivePurchasesUseCase> getActivePurchasesUseCaseProvider,
      Provider<GetInactivePurchasesUseCase> getInactivePurchasesUseCaseProvider,
      Provider<AnalyticHelpersFactory> analyticHelpersFactoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NotificationsManager> notificationsManagerProvider) {
    this.getActivePurchasesUseCaseProvider = getActivePurchasesUseCaseProvider;
    this.getInactivePurchasesUseCaseProvider = getInactivePurchasesUseCaseProvider;
    this.analyticHelpersFactoryProvider = analyticHelpersFactoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public MyPurchasesMessageProcessorImpl get() {
    // Resolution happens here, in parameter order: active purchases, inactive purchases,
    // analytics, feature switch, preferences, notifications. A provider that throws aborts the
    // build before the processor exists.
    return newInstance(getActivePurchasesUseCaseProvider.get(),
        getInactivePurchasesUseCaseProvider.get(), analyticHelpersFactoryProvider.get(),
        featureSwitchProvider.get(), preferencesHelperProvider.get(),
        notificationsManagerProvider.get());
  }

  /**
   * Static route to a new factory. Each call allocates a new factory rather than reusing a shared
   * instance.
   */
  public static MyPurchasesMessageProcessorImpl_Factory create(
      Provider<GetActivePurchasesUseCase> getActivePurchasesUseCaseProvider,
      Provider<GetInactivePurchasesUseCase> getInactivePurchasesUseCaseProvider,
      Provider<AnalyticHelpersFactory> analyticHelpersFactoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NotificationsManager> notificationsManagerProvider) {
    return new MyPurchasesMessageProcessorImpl_Factory(getActivePurchasesUseCaseProvider,
        getInactivePurchasesUseCaseProvider, analyticHelpersFactoryProvider, featureSwitchProvider,
        preferencesHelperProvider, notificationsManagerProvider);
  }

  /**
   * Builds the processor from values that are already resolved, skipping providers entirely; the
   * parameter order matches the processor's constructor.
   */
  public static MyPurchasesMessageProcessorImpl newInstance(
      GetActivePurchasesUseCase getActivePurchasesUseCase,
      GetInactivePurchasesUseCase getInactivePurchasesUseCase,
      AnalyticHelpersFactory analyticHelpersFactory, FeatureSwitch featureSwitch,
      PreferencesHelper preferencesHelper, NotificationsManager notificationsManager) {
    return new MyPurchasesMessageProcessorImpl(getActivePurchasesUseCase,
        getInactivePurchasesUseCase, analyticHelpersFactory, featureSwitch, preferencesHelper,
        notificationsManager);
  }
}
