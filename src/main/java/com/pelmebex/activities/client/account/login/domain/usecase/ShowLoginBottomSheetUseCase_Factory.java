/*
 * Builds ShowLoginBottomSheetUseCase objects for Dagger, feeding in a UserRepository and a
 * PreferencesHelper. The factory keeps only the two providers. get pulls a value from each at call
 * time and passes them to newInstance. No dependency is resolved when the factory is created, and
 * each get returns a new use case.
 */
package com.pelmebex.activities.client.account.login.domain.usecase;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowLoginBottomSheetUseCase_Factory implements Factory<ShowLoginBottomSheetUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ShowLoginBottomSheetUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ShowLoginBottomSheetUseCase get() {
    // The repository is resolved first and the preferences helper second, matching the
    // constructor's parameter order.
    return newInstance(userRepositoryProvider.get(), preferencesHelperProvider.get());
  }

  public static ShowLoginBottomSheetUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ShowLoginBottomSheetUseCase_Factory(userRepositoryProvider, preferencesHelperProvider);
  }

  public static ShowLoginBottomSheetUseCase newInstance(UserRepository userRepository,
      PreferencesHelper preferencesHelper) {
    return new ShowLoginBottomSheetUseCase(userRepository, preferencesHelper);
  }
}
