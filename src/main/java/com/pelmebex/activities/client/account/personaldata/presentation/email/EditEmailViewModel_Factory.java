/*
 * Builds EditEmailViewModel from four dependencies. The constructor stores the providers. get()
 * resolves each provider once per call and hands the values to newInstance. create() wraps the
 * same providers through a static call, and newInstance() builds the view model from values that
 * are already in hand. The parameter order across all three has to follow the view model
 * constructor.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.email;

import com.pelmebex.activities.client.account.personaldata.domain.GetPersonalDataConfigUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.ModifyCustomerParamsUseCase;
import com.pelmebex.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
  /**
   * Providers are stored unresolved, so the dependencies are obtained at each get() rather than
   * when the factory is built.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetPersonalDataConfigUseCase> getPersonalDataConfigUseCaseProvider;

  private final Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticHelperProvider;

  public EditEmailViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetPersonalDataConfigUseCase> getPersonalDataConfigUseCaseProvider,
      Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider,
      Provider<AnalyticsHelper> analyticHelperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getPersonalDataConfigUseCaseProvider = getPersonalDataConfigUseCaseProvider;
    this.modifyAccountParamsUseCaseProvider = modifyAccountParamsUseCaseProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public EditEmailViewModel get() {
    // The arguments are evaluated left to right, so the user repository provider is called first
    // and the analytics provider last. If one provider throws, the later ones are not called and
    // nothing is built.
    return newInstance(userRepositoryProvider.get(), getPersonalDataConfigUseCaseProvider.get(), modifyAccountParamsUseCaseProvider.get(), analyticHelperProvider.get());
  }

  public static EditEmailViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetPersonalDataConfigUseCase> getPersonalDataConfigUseCaseProvider,
      Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider,
      Provider<AnalyticsHelper> analyticHelperProvider) {
    // Adds nothing beyond the constructor. A null provider passes through unchecked and fails only
    // inside get().
    return new EditEmailViewModel_Factory(userRepositoryProvider, getPersonalDataConfigUseCaseProvider, modifyAccountParamsUseCaseProvider, analyticHelperProvider);
  }

  /**
   * The path for callers that already hold the four dependencies; get() also finishes here.
   */
  public static EditEmailViewModel newInstance(UserRepository userRepository,
      GetPersonalDataConfigUseCase getPersonalDataConfigUseCase,
      ModifyCustomerParamsUseCase modifyAccountParamsUseCase, AnalyticsHelper analyticHelper) {
    return new EditEmailViewModel(userRepository, getPersonalDataConfigUseCase, modifyAccountParamsUseCase, analyticHelper);
  }
}
