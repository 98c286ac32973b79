/*
 * Supplies DeleteAccountViewModel objects to Dagger, combining a DeleteAccountUseCase and an
 * AnalyticsHelper taken from stored providers. create and the constructor just capture the
 * providers. get resolves both at call time and forwards them to newInstance, which builds a new
 * view model on every call.
 */
package com.pelmebex.activities.client.account.delete.presentation;

import com.pelmebex.activities.client.account.delete.domain.DeleteAccountUseCase;
import com.pelmebex.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public DeleteAccountViewModel_Factory(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    return newInstance(deleteAccountUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new DeleteAccountViewModel_Factory(deleteAccountUseCaseProvider, analyticsHelperProvider);
  }

  /**
   * Both arguments pass straight through in constructor order with no checks here, so null
   * handling rests with the view model constructor.
   */
  public static DeleteAccountViewModel newInstance(DeleteAccountUseCase deleteAccountUseCase,
      AnalyticsHelper analyticsHelper) {
    return new DeleteAccountViewModel(deleteAccountUseCase, analyticsHelper);
  }
}
