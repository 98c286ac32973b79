/*
 * Builds CreateAccountVM objects from a state merger, message processor, text formatter, registry
 * analytics, analytics helper, target destination helper and settings repository. The constructor,
 * or create, keeps one provider per dependency. get() asks each provider once, in that order, and
 * newInstance passes the values straight to the CreateAccountVM constructor, so every call returns
 * a new view model. The dependencies match those of
 * CreateAccountVM_CreateAccountVMInstantiator_Factory, but here the merger and processor are typed
 * as interfaces.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel;

import com.pelmebex.activities.client.account.registry.analytics.RegistryAnalytics;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.presenters.async.AsyncStateMerger;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountVM_Factory implements Factory<CreateAccountVM> {
  /**
   * The wildcard accepts any merger whose command type is CreateAccountCommand or a supertype of
   * it and whose state type is CreateAccountLogicalState. For example, an AsyncStateMerger<Object,
   * CreateAccountLogicalState> fits, but one typed to a narrower command type does not.
   */
  private final Provider<AsyncStateMerger<? super CreateAccountCommand, CreateAccountLogicalState>> stateMergerProvider;

  /**
   * Typed to the CreateAccountMessageProcessor interface, so any bound implementation can be
   * supplied.
   */
  private final Provider<CreateAccountMessageProcessor> messageProcessorProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<RegistryAnalytics> registryAnalyticsProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public CreateAccountVM_Factory(
      Provider<AsyncStateMerger<? super CreateAccountCommand, CreateAccountLogicalState>> stateMergerProvider,
      Provider<CreateAccountMessageProcessor> messageProcessorProvider,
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
  public CreateAccountVM get() {
    // Each call reads every provider afresh. If a provider throws, the providers after it are not
    // called and no view model is built.
    return newInstance(stateMergerProvider.get(), messageProcessorProvider.get(), textFormatterProvider.get(), registryAnalyticsProvider.get(), analyticsHelperProvider.get(), targetDestinationHelperProvider.get(), settingsRepositoryProvider.get());
  }

  public static CreateAccountVM_Factory create(
      Provider<AsyncStateMerger<? super CreateAccountCommand, CreateAccountLogicalState>> stateMergerProvider,
      Provider<CreateAccountMessageProcessor> messageProcessorProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<RegistryAnalytics> registryAnalyticsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new CreateAccountVM_Factory(stateMergerProvider, messageProcessorProvider, textFormatterProvider, registryAnalyticsProvider, analyticsHelperProvider, targetDestinationHelperProvider, settingsRepositoryProvider);
  }

  /**
   * Usable directly when the seven dependencies are already at hand; the merger argument must fit
   * the same wildcard type as the provider field.
   */
  public static CreateAccountVM newInstance(
      AsyncStateMerger<? super CreateAccountCommand, CreateAccountLogicalState> stateMerger,
      CreateAccountMessageProcessor messageProcessor, TextFormatter textFormatter,
      RegistryAnalytics registryAnalytics, AnalyticsHelper analyticsHelper,
      TargetDestinationHelper targetDestinationHelper, SettingsRepository settingsRepository) {
    return new CreateAccountVM(stateMerger, messageProcessor, textFormatter, registryAnalytics, analyticsHelper, targetDestinationHelper, settingsRepository);
  }
}
