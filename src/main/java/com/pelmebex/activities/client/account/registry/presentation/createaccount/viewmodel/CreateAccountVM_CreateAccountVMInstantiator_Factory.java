/*
 * Creates CreateAccountVM.CreateAccountVMInstantiator objects from seven dependencies. The state
 * merger and message processor are taken as their concrete implementation classes. The
 * constructor, or create, captures the providers once. Each get() pulls one value from every
 * provider in a fixed order and hands them to newInstance, which passes them positionally to the
 * instantiator's constructor. Nothing is cached here, so each get() returns a new instantiator.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel;

import com.pelmebex.activities.client.account.registry.analytics.RegistryAnalytics;
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.impl.CreateAccountMessageProcessorImpl;
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.impl.CreateAccountStateMergerImpl;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * CreateAccountVM_Factory takes interface types for the merger and processor providers, but here
 * they are typed to the Impl classes, so only those implementations can be supplied.
 */
public final class CreateAccountVM_CreateAccountVMInstantiator_Factory implements Factory<CreateAccountVM.CreateAccountVMInstantiator> {
  private final Provider<CreateAccountStateMergerImpl> stateMergerProvider;

  private final Provider<CreateAccountMessageProcessorImpl> messageProcessorProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<RegistryAnalytics> registryAnalyticsProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Stores the providers as given; none of them is called until get().
   */
  public CreateAccountVM_CreateAccountVMInstantiator_Factory(
      Provider<CreateAccountStateMergerImpl> stateMergerProvider,
      Provider<CreateAccountMessageProcessorImpl> messageProcessorProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<RegistryAnalytics> registryAnalyticsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.stateMergerProvider = stateMergerProvider;
    this.messageProcessorProvider = messageProcessorProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.registryAnalyticsProvider = registryAnalyticsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public CreateAccountVM.CreateAccountVMInstantiator get() {
    // Provider calls run in parameter order, left to right, so a provider that throws stops the
    // rest. For example, if textFormatterProvider fails, the registry analytics, analytics,
    // destination and settings providers are never asked.
    return newInstance(stateMergerProvider.get(), messageProcessorProvider.get(), textFormatterProvider.get(), registryAnalyticsProvider.get(), analyticsHelperProvider.get(), targetDestinationHelperProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point.
   */
  public static CreateAccountVM_CreateAccountVMInstantiator_Factory create(
      Provider<CreateAccountStateMergerImpl> stateMergerProvider,
      Provider<CreateAccountMessageProcessorImpl> messageProcessorProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<RegistryAnalytics> registryAnalyticsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new CreateAccountVM_CreateAccountVMInstantiator_Factory(stateMergerProvider, messageProcessorProvider, textFormatterProvider, registryAnalyticsProvider, analyticsHelperProvider, targetDestinationHelperProvider, settingsRepositoryProvider);
  }

  /**
   * Lets callers that already hold the seven dependencies build an instantiator without providers;
   * every call allocates a new one.
   */
  public static CreateAccountVM.CreateAccountVMInstantiator newInstance(
      CreateAccountStateMergerImpl stateMerger,
      CreateAccountMessageProcessorImpl messageProcessor, TextFormatter textFormatter,
      RegistryAnalytics registryAnalytics, AnalyticsHelper analyticsHelper,
      TargetDestinationHelper targetDestinationHelper, SettingsRepository settingsRepository) {
    return new CreateAccountVM.CreateAccountVMInstantiator(stateMerger, messageProcessor, textFormatter, registryAnalytics, analyticsHelper, targetDestinationHelper, settingsRepository);
  }
}
