/*
 * Creates RegistryViewModel for Dagger from seven providers: registry config, account creation,
 * URL lookup, feature switch, navigator, analytics and SavedStateHandle. create() only wraps the
 * providers and resolves none of them. get() resolves all seven in constructor order on each call
 * and passes them to newInstance, so every call produces a new view model.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.client.account.registry.domain.GetRegistryConfigUseCase;
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase;
import com.pelmebex.activities.customer.domain.usecase.create.CreateAccountUseCase;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.navigator.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistryViewModel_Factory implements Factory<RegistryViewModel> {
  private final Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider;

  private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  private final Provider<GetUrlUseCase> getUrlUseCaseProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Like the other providers, this one is resolved only inside get(), so each view model gets the
   * handle that the provider yields when the view model is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RegistryViewModel_Factory(
      Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<GetUrlUseCase> getUrlUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider, Provider<Navigator> navigatorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getRegistryConfigUseCaseProvider = getRegistryConfigUseCaseProvider;
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    this.getUrlUseCaseProvider = getUrlUseCaseProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RegistryViewModel get() {
    // Java evaluates these arguments left to right. If one provider throws, the providers after it
    // are not resolved and no view model is built.
    return newInstance(getRegistryConfigUseCaseProvider.get(), createAccountUseCaseProvider.get(), getUrlUseCaseProvider.get(), featureSwitchProvider.get(), navigatorProvider.get(), analyticsHelperProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Every parameter has a different type, so the compiler rejects a call that passes the providers
   * in the wrong order.
   */
  public static RegistryViewModel_Factory create(
      Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<GetUrlUseCase> getUrlUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider, Provider<Navigator> navigatorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RegistryViewModel_Factory(getRegistryConfigUseCaseProvider, createAccountUseCaseProvider, getUrlUseCaseProvider, featureSwitchProvider, navigatorProvider, analyticsHelperProvider, savedStateHandleProvider);
  }

  /**
   * This calls the RegistryViewModel constructor. A change to that constructor's parameters must
   * be copied into this list, the fields, the factory constructor and get().
   */
  public static RegistryViewModel newInstance(
      GetRegistryConfigUseCase getRegistryConfigUseCase,
      CreateAccountUseCase createAccountUseCase, GetUrlUseCase getUrlUseCase,
      FeatureSwitch featureSwitch, Navigator navigator, AnalyticsHelper analyticsHelper,
      SavedStateHandle savedStateHandle) {
    return new RegistryViewModel(getRegistryConfigUseCase, createAccountUseCase, getUrlUseCase, featureSwitch, navigator, analyticsHelper, savedStateHandle);
  }
}
