/*
 * Builds LoginViewModel instances from six providers kept since construction. get() pulls one
 * value from each provider and passes them in constructor order to newInstance, which calls the
 * LoginViewModel constructor directly. create() is a static wrapper around this factory's
 * constructor. Nothing is cached, so each get() call makes a fresh view model.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.login.LoginUseCase;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.snackbar.manager.SnackbarManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The SavedStateHandle also comes from a provider, so each view model receives whichever handle
   * the provider yields when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Providers are read left to right in this order, so a provider that throws stops the later ones
   * from being asked.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(loginUseCaseProvider.get(), userRepositoryProvider.get(), analyticsHelperProvider.get(), snackbarManagerProvider.get(), preferencesHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, userRepositoryProvider, analyticsHelperProvider, snackbarManagerProvider, preferencesHelperProvider, savedStateHandleProvider);
  }

  /**
   * Needs no providers, which lets a caller build the view model from explicit values. Argument
   * order mirrors the LoginViewModel constructor.
   */
  public static LoginViewModel newInstance(LoginUseCase loginUseCase,
      UserRepository userRepository, AnalyticsHelper analyticsHelper,
      SnackbarManager snackbarManager, PreferencesHelper preferencesHelper,
      SavedStateHandle savedStateHandle) {
    return new LoginViewModel(loginUseCase, userRepository, analyticsHelper, snackbarManager, preferencesHelper, savedStateHandle);
  }
}
