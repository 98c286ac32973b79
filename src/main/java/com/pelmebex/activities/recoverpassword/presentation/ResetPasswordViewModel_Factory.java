/*
 * Builds ResetPasswordViewModel instances from a SavedStateHandle, an analytics helper and a
 * password recovery repository. Each get resolves all three providers and passes them, in that
 * order, to newInstance, which invokes the constructor. create is a static shorthand for the
 * constructor.
 */
package com.pelmebex.activities.recoverpassword.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.recoverpassword.domain.RecoverPasswordRepository;
import com.pelmebex.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  /**
   * The dependency RecoverPasswordViewModel_Factory lacks; it is resolved first and passed as the
   * constructor's first argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<RecoverPasswordRepository> recoverPasswordRepositoryProvider;

  public ResetPasswordViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<RecoverPasswordRepository> recoverPasswordRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.recoverPasswordRepositoryProvider = recoverPasswordRepositoryProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Providers are called in field order, so if one throws, the providers after it are never
    // asked and no view model is built.
    return newInstance(savedStateHandleProvider.get(), analyticsHelperProvider.get(), recoverPasswordRepositoryProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<RecoverPasswordRepository> recoverPasswordRepositoryProvider) {
    return new ResetPasswordViewModel_Factory(savedStateHandleProvider, analyticsHelperProvider, recoverPasswordRepositoryProvider);
  }

  /**
   * Builds the view model straight from already resolved values, without any providers.
   */
  public static ResetPasswordViewModel newInstance(SavedStateHandle savedStateHandle,
      AnalyticsHelper analyticsHelper, RecoverPasswordRepository recoverPasswordRepository) {
    return new ResetPasswordViewModel(savedStateHandle, analyticsHelper, recoverPasswordRepository);
  }
}
