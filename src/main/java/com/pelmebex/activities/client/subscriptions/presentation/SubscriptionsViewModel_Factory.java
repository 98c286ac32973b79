/*
 * Builds SubscriptionsViewModel instances from six dependencies: the subscription config and save
 * use cases, a UserRepository, a Navigator, an AnalyticsHelper and a SnackbarManager. A factory
 * keeps one Provider per dependency, set through the constructor or create. get() resolves all six
 * and forwards them to newInstance, which runs the view model constructor. Each get() therefore
 * yields a new view model, and the provider fields never change after construction.
 */
package com.pelmebex.activities.client.subscriptions.presentation;

import com.pelmebex.activities.client.subscriptions.domain.usecases.GetSubscriptionConfigUseCase;
import com.pelmebex.activities.client.subscriptions.domain.usecases.SaveSubscriptionUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.navigator.Navigator;
import com.pelmebex.snackbar.manager.SnackbarManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionsViewModel_Factory implements Factory<SubscriptionsViewModel> {
  /**
   * Supplies the GetSubscriptionConfigUseCase that becomes the view model's first constructor
   * argument.
   */
  private final Provider<GetSubscriptionConfigUseCase> getNewsletterConfigUseCaseProvider;

  private final Provider<SaveSubscriptionUseCase> saveSubscriptionUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  /**
   * Parameter order is the same in the constructor, create and newInstance, and follows the
   * SubscriptionsViewModel constructor.
   */
  public SubscriptionsViewModel_Factory(
      Provider<GetSubscriptionConfigUseCase> getNewsletterConfigUseCaseProvider,
      Provider<SaveSubscriptionUseCase> saveSubscriptionUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Navigator> navigatorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    this.getNewsletterConfigUseCaseProvider = getNewsletterConfigUseCaseProvider;
    this.saveSubscriptionUseCaseProvider = saveSubscriptionUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  @Override
  public SubscriptionsViewModel get() {
    // All six providers are queried on each call, in declaration order. If one of them throws,
    // newInstance is never reached, so no view model is created.
    return newInstance(getNewsletterConfigUseCaseProvider.get(), saveSubscriptionUseCaseProvider.get(), userRepositoryProvider.get(), navigatorProvider.get(), analyticsHelperProvider.get(), snackbarManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a factory that has not yet resolved anything.
   */
  public static SubscriptionsViewModel_Factory create(
      Provider<GetSubscriptionConfigUseCase> getNewsletterConfigUseCaseProvider,
      Provider<SaveSubscriptionUseCase> saveSubscriptionUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Navigator> navigatorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    return new SubscriptionsViewModel_Factory(getNewsletterConfigUseCaseProvider, saveSubscriptionUseCaseProvider, userRepositoryProvider, navigatorProvider, analyticsHelperProvider, snackbarManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold the six dependencies; it bypasses the
   * providers entirely.
   */
  public static SubscriptionsViewModel newInstance(
      GetSubscriptionConfigUseCase getNewsletterConfigUseCase,
      SaveSubscriptionUseCase saveSubscriptionUseCase, UserRepository userRepository,
      Navigator navigator, AnalyticsHelper analyticsHelper, SnackbarManager snackbarManager) {
    return new SubscriptionsViewModel(getNewsletterConfigUseCase, saveSubscriptionUseCase, userRepository, navigator, analyticsHelper, snackbarManager);
  }
}
