/*
 * This Dagger Factory builds a PersonalDataVM from nine stored providers. The factory is obtained
 * through create() or the constructor. Each get() resolves every provider and passes the results
 * to newInstance, which calls the view-model constructor. newInstance can also be called directly
 * with dependencies that are already built. The map binding in PersonalDataVM_HiltModules takes a
 * PersonalDataVM as input, and this factory is what supplies that type.
 */
package com.pelmebex.activities.client.account.personaldata.presentation;

import com.pelmebex.activities.client.account.registry.domain.GetRegistryConfigUseCase;
import com.pelmebex.activities.client.phoneprefixes.domain.PhonePrefixesRepo;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.ModifyCustomerParamsUseCase;
import com.pelmebex.activities.customer.domain.usecase.modify.DeleteCustomerBirthdateUseCase;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.settings.domain.SettingsRepository;
import com.pelmebex.snackbar.manager.SnackbarManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataVM_Factory implements Factory<PersonalDataVM> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider;

  /**
   * Supplies the fourth PersonalDataVM constructor argument, typed ModifyCustomerParamsUseCase.
   */
  private final Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider;

  private final Provider<DeleteCustomerBirthdateUseCase> deleteCustomerBirthdateUseCaseProvider;

  private final Provider<PhonePrefixesRepo> phonePrefixesRepoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<AnalyticsHelper> analyticHelperProvider;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public PersonalDataVM_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider,
      Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider,
      Provider<DeleteCustomerBirthdateUseCase> deleteCustomerBirthdateUseCaseProvider,
      Provider<PhonePrefixesRepo> phonePrefixesRepoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<AnalyticsHelper> analyticHelperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.getRegistryConfigUseCaseProvider = getRegistryConfigUseCaseProvider;
    this.modifyAccountParamsUseCaseProvider = modifyAccountParamsUseCaseProvider;
    this.deleteCustomerBirthdateUseCaseProvider = deleteCustomerBirthdateUseCaseProvider;
    this.phonePrefixesRepoProvider = phonePrefixesRepoProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public PersonalDataVM get() {
    // Returns a new PersonalDataVM on every call, because nothing is cached here. The providers
    // are resolved left to right in constructor order, so one that throws stops construction
    // before the later providers are touched.
    return newInstance(userRepositoryProvider.get(), settingsRepositoryProvider.get(), getRegistryConfigUseCaseProvider.get(), modifyAccountParamsUseCaseProvider.get(), deleteCustomerBirthdateUseCaseProvider.get(), phonePrefixesRepoProvider.get(), remoteConfigManagerProvider.get(), snackbarManagerProvider.get(), analyticHelperProvider.get());
  }

  /**
   * Returns a new factory on every call; separate factories share no state apart from any
   * providers passed to both.
   */
  public static PersonalDataVM_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider,
      Provider<ModifyCustomerParamsUseCase> modifyAccountParamsUseCaseProvider,
      Provider<DeleteCustomerBirthdateUseCase> deleteCustomerBirthdateUseCaseProvider,
      Provider<PhonePrefixesRepo> phonePrefixesRepoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<AnalyticsHelper> analyticHelperProvider) {
    return new PersonalDataVM_Factory(userRepositoryProvider, settingsRepositoryProvider, getRegistryConfigUseCaseProvider, modifyAccountParamsUseCaseProvider, deleteCustomerBirthdateUseCaseProvider, phonePrefixesRepoProvider, remoteConfigManagerProvider, snackbarManagerProvider, analyticHelperProvider);
  }

  /**
   * The argument order mirrors PersonalDataVM's constructor, and the arguments are forwarded
   * unchanged with no null checks.
   */
  public static PersonalDataVM newInstance(UserRepository userRepository,
      SettingsRepository settingsRepository, GetRegistryConfigUseCase getRegistryConfigUseCase,
      ModifyCustomerParamsUseCase modifyAccountParamsUseCase,
      DeleteCustomerBirthdateUseCase deleteCustomerBirthdateUseCase,
      PhonePrefixesRepo phonePrefixesRepo, RemoteConfigManager remoteConfigManager,
      SnackbarManager snackbarManager, AnalyticsHelper analyticHelper) {
    return new PersonalDataVM(userRepository, settingsRepository, getRegistryConfigUseCase, modifyAccountParamsUseCase, deleteCustomerBirthdateUseCase, phonePrefixesRepo, remoteConfigManager, snackbarManager, analyticHelper);
  }
}
