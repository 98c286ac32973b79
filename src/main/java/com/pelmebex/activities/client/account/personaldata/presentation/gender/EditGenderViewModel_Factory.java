/*
 * Builds EditGenderViewModel from four dependencies. The constructor keeps four providers without
 * calling them. get() resolves each provider once and passes the results to newInstance. create()
 * offers the same construction as a static call. newInstance() builds the view model directly from
 * dependencies that already exist. All three must keep the view model constructor's parameter
 * order.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.gender;

import com.pelmebex.activities.client.account.personaldata.domain.GetPersonalDataConfigUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.ModifyCustomerParamsUseCase;
import com.pelmebex.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditGenderViewModel_Factory implements Factory<EditGenderViewModel> {
  /**
   * Keeping providers instead of objects defers resolution to each get() call. Whether the objects
   * are shared or fresh depends on how each provider is bound.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetPersonalDataConfigUseCase> getPersonalDataConfigUseCaseProvider;

  private final Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticHelperProvider;

  public EditGenderViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetPersonalDataConfigUseCase> getPersonalDataConfigUseCaseProvider,
      Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider,
      Provider<AnalyticsHelper> analyticHelperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getPersonalDataConfigUseCaseProvider = getPersonalDataConfigUseCaseProvider;
    this.modifyAccountParamsUseCaseProvider = modifyAccountParamsUseCaseProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public EditGenderViewModel get() {
    // The providers are called left to right, once each, from the user repository to the analytics
    // helper. An exception from any provider stops the remaining calls, and no view model is
    // returned.
    return newInstance(userRepositoryProvider.get(), getPersonalDataConfigUseCaseProvider.get(), modifyAccountParamsUseCaseProvider.get(), analyticHelperProvider.get());
  }

  public static EditGenderViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetPersonalDataConfigUseCase> getPersonalDataConfigUseCaseProvider,
      Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider,
      Provider<AnalyticsHelper> analyticHelperProvider) {
    // A plain wrapper over the constructor. Null providers are not rejected here and only fail
    // when get() uses them.
    return new EditGenderViewModel_Factory(userRepositoryProvider, getPersonalDataConfigUseCaseProvider, modifyAccountParamsUseCaseProvider, analyticHelperProvider);
  }

  public static EditGenderViewModel newInstance(UserRepository userRepository,
      GetPersonalDataConfigUseCase getPersonalDataConfigUseCase,
      ModifyCustomerParamsUseCase modifyAccountParamsUseCase, AnalyticsHelper analyticHelper) {
    // The one place that calls the view model constructor; get() and outside callers both reach
    // it.
    return new EditGenderViewModel(userRepository, getPersonalDataConfigUseCase, modifyAccountParamsUseCase, analyticHelper);
  }
}
