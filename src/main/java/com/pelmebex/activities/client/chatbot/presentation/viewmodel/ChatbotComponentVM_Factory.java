/*
 * Builds ChatbotComponentVM objects for Dagger from five providers: feature switch, navigation
 * helper, tracker, settings repository and analytics helper. get() pulls a value from each
 * provider on every call and passes them to newInstance, so each call yields a new view model.
 * Whether the dependencies are shared between view models depends on how those providers were
 * bound.
 */
package com.pelmebex.activities.client.chatbot.presentation.viewmodel;

import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotComponentVM_Factory implements Factory<ChatbotComponentVM> {
  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * create() does the same as this constructor; both only store the providers and ask none of them
   * for a value, so building the factory does no dependency work.
   */
  public ChatbotComponentVM_Factory(Provider<FeatureSwitch> featureSwitchProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.featureSwitchProvider = featureSwitchProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ChatbotComponentVM get() {
    // Providers are asked in field order; if one throws, the later ones are never asked and no
    // view model is made.
    return newInstance(featureSwitchProvider.get(), targetDestinationHelperProvider.get(), mangoTrackerProvider.get(), settingsRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static ChatbotComponentVM_Factory create(
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ChatbotComponentVM_Factory(featureSwitchProvider, targetDestinationHelperProvider, mangoTrackerProvider, settingsRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Arguments pass by position, so their order must match the ChatbotComponentVM constructor's
   * parameter order.
   */
  public static ChatbotComponentVM newInstance(FeatureSwitch featureSwitch,
      TargetDestinationHelper targetDestinationHelper, MangoTracker mangoTracker,
      SettingsRepository settingsRepository, AnalyticsHelper analyticsHelper) {
    return new ChatbotComponentVM(featureSwitch, targetDestinationHelper, mangoTracker, settingsRepository, analyticsHelper);
  }
}
