/*
 * Builds EditBirthdateViewModel instances from seven dependencies for the dependency injection
 * graph. The constructor only stores seven providers, and nothing is resolved until get() runs.
 * get() asks each provider for one value and passes the values to newInstance. create() is a
 * static entry point that wraps the same seven providers. newInstance() lets callers that already
 * hold the dependencies build the view model without any provider. The argument order in get(),
 * create() and newInstance() has to stay in step with the view model constructor.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.birthdate;

import com.pelmebex.activities.client.account.personaldata.domain.GetPersonalDataConfigUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.ModifyCustomerParamsUseCase;
import com.pelmebex.activities.customer.domain.usecase.modify.DeleteCustomerBirthdateUseCase;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.presentation.formatter.NumberFormatter;
import com.pelmebex.core.util.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditBirthdateViewModel_Factory implements Factory<EditBirthdateViewModel> {
  /**
   * Providers are held rather than instances, so each get() call resolves its dependencies at that
   * moment. Whether a provider hands back a shared or a fresh object is decided where that
   * provider is bound, not here.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetPersonalDataConfigUseCase> getPersonalDataConfigUseCaseProvider;

  private final Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider;

  private final Provider<DeleteCustomerBirthdateUseCase> deleteCustomerBirthdateUseCaseProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  private final Provider<AnalyticsHelper> analyticHelperProvider;

  public EditBirthdateViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetPersonalDataConfigUseCase> getPersonalDataConfigUseCaseProvider,
      Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider,
      Provider<DeleteCustomerBirthdateUseCase> deleteCustomerBirthdateUseCaseProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<AnalyticsHelper> analyticHelperProvider) {
    // Only assignment happens here. No provider is called during construction, so building the
    // factory does not trigger the creation of any dependency.
    this.userRepositoryProvider = userRepositoryProvider;
    this.getPersonalDataConfigUseCaseProvider = getPersonalDataConfigUseCaseProvider;
    this.modifyAccountParamsUseCaseProvider = modifyAccountParamsUseCaseProvider;
    this.deleteCustomerBirthdateUseCaseProvider = deleteCustomerBirthdateUseCaseProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public EditBirthdateViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in declaration
    // order, from the user repository first to the analytics helper last, once each per call. If a
    // provider throws, the ones after it are not called and no view model is built.
    return newInstance(userRepositoryProvider.get(), getPersonalDataConfigUseCaseProvider.get(), modifyAccountParamsUseCaseProvider.get(), deleteCustomerBirthdateUseCaseProvider.get(), remoteConfigManagerProvider.get(), numberFormatterProvider.get(), analyticHelperProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with no checks added. Null providers are accepted here
   * and only fail once get() dereferences them.
   */
  public static EditBirthdateViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetPersonalDataConfigUseCase> getPersonalDataConfigUseCaseProvider,
      Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider,
      Provider<DeleteCustomerBirthdateUseCase> deleteCustomerBirthdateUseCaseProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<AnalyticsHelper> analyticHelperProvider) {
    return new EditBirthdateViewModel_Factory(userRepositoryProvider, getPersonalDataConfigUseCaseProvider, modifyAccountParamsUseCaseProvider, deleteCustomerBirthdateUseCaseProvider, remoteConfigManagerProvider, numberFormatterProvider, analyticHelperProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, without providers. get() ends here as
   * well, so both paths construct the view model the same way.
   */
  public static EditBirthdateViewModel newInstance(UserRepository userRepository,
      GetPersonalDataConfigUseCase getPersonalDataConfigUseCase,
      ModifyCustomerParamsUseCase modifyAccountParamsUseCase,
      DeleteCustomerBirthdateUseCase deleteCustomerBirthdateUseCase,
      RemoteConfigManager remoteConfigManager, NumberFormatter numberFormatter,
      AnalyticsHelper analyticHelper) {
    return new EditBirthdateViewModel(userRepository, getPersonalDataConfigUseCase, modifyAccountParamsUseCase, deleteCustomerBirthdateUseCase, remoteConfigManager, numberFormatter, analyticHelper);
  }
}
