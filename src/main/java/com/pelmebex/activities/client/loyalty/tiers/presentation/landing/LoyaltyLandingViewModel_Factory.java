/*
 * Builds LoyaltyLandingViewModel objects from six providers: user repository, loyalty repository,
 * loyalty FAQ use case, snackbar manager, navigator and web view URL helper. get reads each
 * provider once, in constructor order, and passes the values to newInstance, which calls the view
 * model constructor, so every call yields a new view model. The providers themselves are kept for
 * the factory's lifetime and read again on each get.
 */
package com.pelmebex.activities.client.loyalty.tiers.presentation.landing;

import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo;
import com.pelmebex.activities.client.loyalty.tiers.domain.LoyaltyFaqsUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.navigator.Navigator;
import com.pelmebex.snackbar.manager.SnackbarManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyLandingViewModel_Factory implements Factory<LoyaltyLandingViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  /**
   * Yields a LoyaltyFaqsUseCase; when backed by LoyaltyFaqsUseCase_Factory, each read builds a new
   * use case from the help repository.
   */
  private final Provider<LoyaltyFaqsUseCase> faqUseCaseProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  public LoyaltyLandingViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<LoyaltyFaqsUseCase> faqUseCaseProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.faqUseCaseProvider = faqUseCaseProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.webViewURLUtilsProvider = webViewURLUtilsProvider;
  }

  @Override
  public LoyaltyLandingViewModel get() {
    // The six types are distinct, so misordering arguments here fails to compile instead of wiring
    // the wrong dependency.
    return newInstance(userRepositoryProvider.get(), loyaltyRepoProvider.get(), faqUseCaseProvider.get(), snackbarManagerProvider.get(), navigatorProvider.get(), webViewURLUtilsProvider.get());
  }

  public static LoyaltyLandingViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<LoyaltyFaqsUseCase> faqUseCaseProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider) {
    return new LoyaltyLandingViewModel_Factory(userRepositoryProvider, loyaltyRepoProvider, faqUseCaseProvider, snackbarManagerProvider, navigatorProvider, webViewURLUtilsProvider);
  }

  /**
   * Direct constructor path that skips providers, for callers that already hold all six
   * dependencies.
   */
  public static LoyaltyLandingViewModel newInstance(UserRepository userRepository,
      LoyaltyRepo loyaltyRepo, LoyaltyFaqsUseCase faqUseCase, SnackbarManager snackbarManager,
      Navigator navigator, WebViewURLUtils webViewURLUtils) {
    return new LoyaltyLandingViewModel(userRepository, loyaltyRepo, faqUseCase, snackbarManager, navigator, webViewURLUtils);
  }
}
