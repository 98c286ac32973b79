/*
 * Builds EditPhoneViewModel instances for Dagger from four providers. The constructor keeps them,
 * and get() takes one value from each and passes them to newInstance, which invokes the view-model
 * constructor. create() is the static way to wrap providers in a new factory, and newInstance
 * serves callers that already hold the four dependencies. The factory's only state is the four
 * final provider references.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.phone;

import com.pelmebex.activities.client.account.personaldata.domain.GetPersonalDataConfigUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.ModifyCustomerParamsUseCase;
import com.pelmebex.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPhoneViewModel_Factory implements Factory<EditPhoneViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetPersonalDataConfigUseCase> getPersonalDataConfigUseCaseProvider;

  private final Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticHelperProvider;

  public EditPhoneViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetPersonalDataConfigUseCase> getPersonalDataConfigUseCaseProvider,
      Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider,
      Provider<AnalyticsHelper> analyticHelperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getPersonalDataConfigUseCaseProvider = getPersonalDataConfigUseCaseProvider;
    this.modifyAccountParamsUseCaseProvider = modifyAccountParamsUseCaseProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public EditPhoneViewModel get() {
    // Every call reads all four providers anew and yields a separate view model, so any sharing of
    // dependencies comes from the providers themselves. The argument order must match newInstance
    // and the constructor.
    return newInstance(userRepositoryProvider.get(), getPersonalDataConfigUseCaseProvider.get(), modifyAccountParamsUseCaseProvider.get(), analyticHelperProvider.get());
  }

  public static EditPhoneViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetPersonalDataConfigUseCase> getPersonalDataConfigUseCaseProvider,
      Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider,
      Provider<AnalyticsHelper> analyticHelperProvider) {
    // Returns a new factory per call; nothing is cached.
    return new EditPhoneViewModel_Factory(userRepositoryProvider, getPersonalDataConfigUseCaseProvider, modifyAccountParamsUseCaseProvider, analyticHelperProvider);
  }

  public static EditPhoneViewModel newInstance(UserRepository userRepository,
      GetPersonalDataConfigUseCase getPersonalDataConfigUseCase,
      ModifyCustomerParamsUseCase modifyAccountParamsUseCase, AnalyticsHelper analyticHelper) {
    // No null checks happen here; arguments reach the constructor as given.
    return new EditPhoneViewModel(userRepository, getPersonalDataConfigUseCase, modifyAccountParamsUseCase, analyticHelper);
  }
}
