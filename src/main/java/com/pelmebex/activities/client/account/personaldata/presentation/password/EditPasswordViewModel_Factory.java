/*
 * Builds EditPasswordViewModel instances for Dagger from three providers. The constructor stores
 * them, and get() draws one value from each and passes them to newInstance, which calls the
 * view-model constructor. create() wraps providers in a new factory, and newInstance can be called
 * directly when the dependencies are already at hand.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.password;

import com.pelmebex.activities.client.account.personaldata.domain.GetPersonalDataConfigUseCase;
import com.pelmebex.activities.customer.domain.usecase.ModifyCustomerParamsUseCase;
import com.pelmebex.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPasswordViewModel_Factory implements Factory<EditPasswordViewModel> {
  private final Provider<GetPersonalDataConfigUseCase> getPersonalDataConfigUseCaseProvider;

  private final Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticHelperProvider;

  public EditPasswordViewModel_Factory(
      Provider<GetPersonalDataConfigUseCase> getPersonalDataConfigUseCaseProvider,
      Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider,
      Provider<AnalyticsHelper> analyticHelperProvider) {
    this.getPersonalDataConfigUseCaseProvider = getPersonalDataConfigUseCaseProvider;
    this.modifyAccountParamsUseCaseProvider = modifyAccountParamsUseCaseProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public EditPasswordViewModel get() {
    // Each call queries all three providers again and returns a new view model; the argument order
    // must match newInstance and the constructor.
    return newInstance(getPersonalDataConfigUseCaseProvider.get(), modifyAccountParamsUseCaseProvider.get(), analyticHelperProvider.get());
  }

  public static EditPasswordViewModel_Factory create(
      Provider<GetPersonalDataConfigUseCase> getPersonalDataConfigUseCaseProvider,
      Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider,
      Provider<AnalyticsHelper> analyticHelperProvider) {
    // Creates a fresh factory on every call; nothing is cached.
    return new EditPasswordViewModel_Factory(getPersonalDataConfigUseCaseProvider, modifyAccountParamsUseCaseProvider, analyticHelperProvider);
  }

  public static EditPasswordViewModel newInstance(
      GetPersonalDataConfigUseCase getPersonalDataConfigUseCase,
      ModifyCustomerParamsUseCase modifyAccountParamsUseCase, AnalyticsHelper analyticHelper) {
    // Arguments go to the constructor unchecked, so null inputs are not rejected here.
    return new EditPasswordViewModel(getPersonalDataConfigUseCase, modifyAccountParamsUseCase, analyticHelper);
  }
}
