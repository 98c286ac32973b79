/*
 * Builds EditNameViewModel instances for Dagger from four providers. The constructor stores them,
 * and get() pulls one value from each and passes them to newInstance, which calls the view-model
 * constructor. create() is the static entry point that wraps providers in a new factory.
 * newInstance lets callers that already hold the dependencies skip the providers entirely. No
 * state is shared between calls beyond the four final provider references.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.name;

import com.pelmebex.activities.client.account.personaldata.domain.GetPersonalDataConfigUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.ModifyCustomerParamsUseCase;
import com.pelmebex.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditNameViewModel_Factory implements Factory<EditNameViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetPersonalDataConfigUseCase> getPersonalDataConfigUseCaseProvider;

  private final Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticHelperProvider;

  public EditNameViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetPersonalDataConfigUseCase> getPersonalDataConfigUseCaseProvider,
      Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider,
      Provider<AnalyticsHelper> analyticHelperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getPersonalDataConfigUseCaseProvider = getPersonalDataConfigUseCaseProvider;
    this.modifyAccountParamsUseCaseProvider = modifyAccountParamsUseCaseProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public EditNameViewModel get() {
    // Each call asks every provider afresh and returns a new view model, so whether dependencies
    // are shared across view models depends only on what the providers return. The argument order
    // must match newInstance and the constructor.
    return newInstance(userRepositoryProvider.get(), getPersonalDataConfigUseCaseProvider.get(), modifyAccountParamsUseCaseProvider.get(), analyticHelperProvider.get());
  }

  public static EditNameViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetPersonalDataConfigUseCase> getPersonalDataConfigUseCaseProvider,
      Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider,
      Provider<AnalyticsHelper> analyticHelperProvider) {
    return new EditNameViewModel_Factory(userRepositoryProvider, getPersonalDataConfigUseCaseProvider, modifyAccountParamsUseCaseProvider, analyticHelperProvider);
  }

  /**
   * Performs no null checks, so each argument reaches the constructor as given.
   */
  public static EditNameViewModel newInstance(UserRepository userRepository,
      GetPersonalDataConfigUseCase getPersonalDataConfigUseCase,
      ModifyCustomerParamsUseCase modifyAccountParamsUseCase, AnalyticsHelper analyticHelper) {
    return new EditNameViewModel(userRepository, getPersonalDataConfigUseCase, modifyAccountParamsUseCase, analyticHelper);
  }
}
