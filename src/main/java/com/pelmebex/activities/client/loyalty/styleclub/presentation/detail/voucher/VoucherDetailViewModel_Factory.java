/*
 * Builds VoucherDetailViewModel instances for Dagger. The constructor stores one Provider for each
 * view model dependency. Each get() call resolves all four providers and passes the values to
 * newInstance. create wraps a set of providers into a factory, and newInstance is the plain
 * constructor call.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.voucher;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.client.loyalty.styleclub.domain.StyleClubRepository;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.snackbar.manager.SnackbarManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherDetailViewModel_Factory implements Factory<VoucherDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StyleClubRepository> styleClubRepositoryProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public VoucherDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StyleClubRepository> styleClubRepositoryProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.styleClubRepositoryProvider = styleClubRepositoryProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public VoucherDetailViewModel get() {
    // Each call asks every provider again, so whether two view models share a repository, snackbar
    // manager or analytics helper depends on how those providers are scoped, not on this factory.
    // The argument order must stay the same as in the VoucherDetailViewModel constructor.
    return newInstance(savedStateHandleProvider.get(), styleClubRepositoryProvider.get(), snackbarManagerProvider.get(), analyticsHelperProvider.get());
  }

  public static VoucherDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StyleClubRepository> styleClubRepositoryProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    // Nothing is resolved here; providers are only asked for values when get() runs.
    return new VoucherDetailViewModel_Factory(savedStateHandleProvider, styleClubRepositoryProvider, snackbarManagerProvider, analyticsHelperProvider);
  }

  /**
   * Static, so code that already holds the four instances can build the view model without
   * Provider wrappers.
   */
  public static VoucherDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      StyleClubRepository styleClubRepository, SnackbarManager snackbarManager,
      AnalyticsHelper analyticsHelper) {
    return new VoucherDetailViewModel(savedStateHandle, styleClubRepository, snackbarManager, analyticsHelper);
  }
}
