/*
 * Builds ExperienceViewModel objects from five providers: user repository, loyalty repository,
 * snackbar manager, customer-data refresh use case and SavedStateHandle. get reads each provider
 * once and hands the values to newInstance, which calls the view model constructor, so each call
 * yields a fresh view model. The SavedStateHandle arrives through a provider like the other
 * dependencies, so the handle passed in is whatever that provider returns at the moment get runs.
 */
package com.pelmebex.activities.client.loyalty.tiers.presentation.experience;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase;
import com.pelmebex.snackbar.manager.SnackbarManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperienceViewModel_Factory implements Factory<ExperienceViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ExperienceViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.refreshCustomerDataUseCaseProvider = refreshCustomerDataUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ExperienceViewModel get() {
    // Argument order must match newInstance and the ExperienceViewModel constructor; the five
    // types are all distinct, so a swap fails to compile rather than silently passing the wrong
    // dependency.
    return newInstance(userRepositoryProvider.get(), loyaltyRepoProvider.get(), snackbarManagerProvider.get(), refreshCustomerDataUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ExperienceViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ExperienceViewModel_Factory(userRepositoryProvider, loyaltyRepoProvider, snackbarManagerProvider, refreshCustomerDataUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point that skips the providers; both get and any direct caller reach the
   * constructor through here.
   */
  public static ExperienceViewModel newInstance(UserRepository userRepository,
      LoyaltyRepo loyaltyRepo, SnackbarManager snackbarManager,
      RefreshCustomerDataUseCase refreshCustomerDataUseCase, SavedStateHandle savedStateHandle) {
    return new ExperienceViewModel(userRepository, loyaltyRepo, snackbarManager, refreshCustomerDataUseCase, savedStateHandle);
  }
}
