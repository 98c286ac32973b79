/*
 * Connects GetCommsUseCase to four dependencies: the comms repository, the settings repository,
 * the user repository and the feature switch. The factory keeps one provider for each. get()
 * resolves all four on every call and forwards them to newInstance, which passes them to the
 * constructor in that same order.
 */
package com.pelmebex.activities.commsbanner.domain;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCommsUseCase_Factory implements Factory<GetCommsUseCase> {
  private final Provider<CommunicationRepo> commsRepoProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public GetCommsUseCase_Factory(Provider<CommunicationRepo> commsRepoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.commsRepoProvider = commsRepoProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public GetCommsUseCase get() {
    // Arguments are positional, in the order comms repository, settings, user, feature switch.
    // This matches newInstance and the constructor. The four types all differ, so a misordered
    // call here would not compile.
    return newInstance(commsRepoProvider.get(), settingsRepositoryProvider.get(), userRepositoryProvider.get(), featureSwitchProvider.get());
  }

  public static GetCommsUseCase_Factory create(Provider<CommunicationRepo> commsRepoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new GetCommsUseCase_Factory(commsRepoProvider, settingsRepositoryProvider, userRepositoryProvider, featureSwitchProvider);
  }

  /**
   * Callers that already hold the four dependencies can call this directly and skip the providers
   * entirely.
   */
  public static GetCommsUseCase newInstance(CommunicationRepo commsRepo,
      SettingsRepository settingsRepository, UserRepository userRepository,
      FeatureSwitch featureSwitch) {
    return new GetCommsUseCase(commsRepo, settingsRepository, userRepository, featureSwitch);
  }
}
