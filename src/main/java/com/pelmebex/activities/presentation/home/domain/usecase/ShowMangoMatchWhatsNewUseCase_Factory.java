/*
 * Creates ShowMangoMatchWhatsNewUseCase objects for dependency injection from four providers:
 * feature switch, login session repository, preferences helper and user repository. The
 * constructor and create only keep the providers, while get resolves them in that order on each
 * call and forwards them to newInstance, which calls the use case constructor. Callers holding
 * ready objects can use newInstance directly.
 */
package com.pelmebex.activities.presentation.home.domain.usecase;

import com.pelmebex.activities.client.account.login.domain.LoginSessionRepo;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowMangoMatchWhatsNewUseCase_Factory implements Factory<ShowMangoMatchWhatsNewUseCase> {
  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<LoginSessionRepo> loginSessionRepoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Keeps the providers unresolved, so dependencies are obtained only when get is called, not when
   * the factory is built.
   */
  public ShowMangoMatchWhatsNewUseCase_Factory(Provider<FeatureSwitch> featureSwitchProvider,
      Provider<LoginSessionRepo> loginSessionRepoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.featureSwitchProvider = featureSwitchProvider;
    this.loginSessionRepoProvider = loginSessionRepoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ShowMangoMatchWhatsNewUseCase get() {
    // A fresh use case is built per call; if a provider throws, later providers in the argument
    // list are not asked and no instance is made.
    return newInstance(featureSwitchProvider.get(), loginSessionRepoProvider.get(), preferencesHelperProvider.get(), userRepositoryProvider.get());
  }

  public static ShowMangoMatchWhatsNewUseCase_Factory create(
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<LoginSessionRepo> loginSessionRepoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ShowMangoMatchWhatsNewUseCase_Factory(featureSwitchProvider, loginSessionRepoProvider, preferencesHelperProvider, userRepositoryProvider);
  }

  public static ShowMangoMatchWhatsNewUseCase newInstance(FeatureSwitch featureSwitch,
      LoginSessionRepo loginSessionRepo, PreferencesHelper preferencesHelper,
      UserRepository userRepository) {
    return new ShowMangoMatchWhatsNewUseCase(featureSwitch, loginSessionRepo, preferencesHelper, userRepository);
  }
}
