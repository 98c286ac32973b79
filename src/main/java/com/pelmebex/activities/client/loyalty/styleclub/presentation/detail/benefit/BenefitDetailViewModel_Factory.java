/*
 * Builds BenefitDetailViewModel objects from five providers: saved state, the style club
 * repository, the snackbar manager, analytics and the navigator. create stores the providers, get
 * resolves each one and calls newInstance, and newInstance runs the constructor. As a result,
 * every get yields a new view model.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.benefit;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.client.loyalty.styleclub.domain.StyleClubRepository;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.navigator.Navigator;
import com.pelmebex.snackbar.manager.SnackbarManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BenefitDetailViewModel_Factory implements Factory<BenefitDetailViewModel> {
  /**
   * SavedStateHandle is resolved like the other dependencies; the factory keeps no state beyond
   * these five providers.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StyleClubRepository> styleClubRepositoryProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  public BenefitDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StyleClubRepository> styleClubRepositoryProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Navigator> navigatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.styleClubRepositoryProvider = styleClubRepositoryProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public BenefitDetailViewModel get() {
    // Providers are read in constructor order on each call with no caching here. Calling get twice
    // therefore gives two separate view models, each holding whatever the providers return at that
    // moment.
    return newInstance(savedStateHandleProvider.get(), styleClubRepositoryProvider.get(), snackbarManagerProvider.get(), analyticsHelperProvider.get(), navigatorProvider.get());
  }

  public static BenefitDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StyleClubRepository> styleClubRepositoryProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Navigator> navigatorProvider) {
    return new BenefitDetailViewModel_Factory(savedStateHandleProvider, styleClubRepositoryProvider, snackbarManagerProvider, analyticsHelperProvider, navigatorProvider);
  }

  /**
   * Argument order mirrors the BenefitDetailViewModel constructor. Because the five values have
   * different types, reordering them here without changing the constructor would fail to compile.
   */
  public static BenefitDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      StyleClubRepository styleClubRepository, SnackbarManager snackbarManager,
      AnalyticsHelper analyticsHelper, Navigator navigator) {
    return new BenefitDetailViewModel(savedStateHandle, styleClubRepository, snackbarManager, analyticsHelper, navigator);
  }
}
