/*
 * Builds MyPurchasesViewModel objects for Dagger. The constructor, or create(), stores six
 * providers. Each get() asks every provider for a value and passes the six values through
 * newInstance() to the view model's constructor, in a fixed order. newInstance() can also be
 * called directly with objects already in hand, which skips the providers entirely.
 */
package com.pelmebex.activities.client.mypurchases.presentation.list;

import com.pelmebex.activities.client.mypurchases.domain.usecase.GetPaginatedPurchasesUseCase;
import com.pelmebex.activities.utils.NotificationsManager;
import com.pelmebex.core.presentation.formatter.DateFormatter;
import com.pelmebex.core.session.domain.SessionRepository;
import com.pelmebex.navigator.Navigator;
import com.pelmebex.snackbar.manager.SnackbarManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPurchasesViewModel_Factory implements Factory<MyPurchasesViewModel> {
  /**
   * Providers are held instead of values, so no dependency is resolved while the factory is built,
   * only when get() runs.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<GetPaginatedPurchasesUseCase> getPaginatedPurchasesUseCaseProvider;

  /**
   * The field name says notificationManager while the type is NotificationsManager; the value goes
   * to the view model's notificationManager parameter.
   */
  private final Provider<NotificationsManager> notificationManagerProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<Navigator> navigatorProvider;

  public MyPurchasesViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<GetPaginatedPurchasesUseCase> getPaginatedPurchasesUseCaseProvider,
      Provider<NotificationsManager> notificationManagerProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<Navigator> navigatorProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.getPaginatedPurchasesUseCaseProvider = getPaginatedPurchasesUseCaseProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Each call constructs a new view model. Whether its six dependencies are shared between calls
   * depends on how each provider is scoped, not on this code.
   */
  @Override
  public MyPurchasesViewModel get() {
    return newInstance(sessionRepositoryProvider.get(), getPaginatedPurchasesUseCaseProvider.get(), notificationManagerProvider.get(), snackbarManagerProvider.get(), dateFormatterProvider.get(), navigatorProvider.get());
  }

  /**
   * Same as calling the constructor; it exists as a static entry point that returns a ready
   * factory.
   */
  public static MyPurchasesViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<GetPaginatedPurchasesUseCase> getPaginatedPurchasesUseCaseProvider,
      Provider<NotificationsManager> notificationManagerProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<Navigator> navigatorProvider) {
    return new MyPurchasesViewModel_Factory(sessionRepositoryProvider, getPaginatedPurchasesUseCaseProvider, notificationManagerProvider, snackbarManagerProvider, dateFormatterProvider, navigatorProvider);
  }

  /**
   * Values are forwarded by position, so this order must match the MyPurchasesViewModel
   * constructor. A change to that constructor means changing this call, get() and both parameter
   * lists.
   */
  public static MyPurchasesViewModel newInstance(SessionRepository sessionRepository,
      GetPaginatedPurchasesUseCase getPaginatedPurchasesUseCase,
      NotificationsManager notificationManager, SnackbarManager snackbarManager,
      DateFormatter dateFormatter, Navigator navigator) {
    return new MyPurchasesViewModel(sessionRepository, getPaginatedPurchasesUseCase, notificationManager, snackbarManager, dateFormatter, navigator);
  }
}
