/*
 * Constructs InboxViewModel for Dagger from eight dependency providers: notifications, snackbar,
 * the inbox message repository, the Salesforce inbox-item use case, navigator, analytics,
 * preferences and the deep-link navigation helper. create() and the constructor only keep the
 * providers; nothing is resolved until get(), which pulls one value from each provider and
 * forwards them to newInstance. newInstance is a plain constructor call, so it can also be used
 * directly with hand-built dependencies. The factory holds no other state, so one instance can
 * serve repeated get() calls.
 */
package com.pelmebex.activities.inbox.presentation;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inbox.analytics.InboxAnalytic;
import com.pelmebex.activities.inbox.domain.InboxMessageRepository;
import com.pelmebex.activities.inbox.domain.usecase.CheckSalesforceInboxItemUseCase;
import com.pelmebex.activities.inbox.navigation.InboxDeepLinkNavigationHelper;
import com.pelmebex.activities.utils.NotificationsManager;
import com.pelmebex.navigator.Navigator;
import com.pelmebex.snackbar.manager.SnackbarManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  private final Provider<NotificationsManager> notificationManagerProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  /**
   * Typed to the InboxMessageRepository interface rather than a concrete repository, so the
   * binding decides which implementation the view model receives.
   */
  private final Provider<InboxMessageRepository> inboxRepositoryProvider;

  private final Provider<CheckSalesforceInboxItemUseCase> checkSalesforceInboxItemUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<InboxAnalytic> inboxAnalyticProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<InboxDeepLinkNavigationHelper> inboxDeepLinkNavigationHelperProvider;

  /**
   * Only stores the providers; a null provider would surface later as a NullPointerException
   * inside get().
   */
  public InboxViewModel_Factory(Provider<NotificationsManager> notificationManagerProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<InboxMessageRepository> inboxRepositoryProvider,
      Provider<CheckSalesforceInboxItemUseCase> checkSalesforceInboxItemUseCaseProvider,
      Provider<Navigator> navigatorProvider, Provider<InboxAnalytic> inboxAnalyticProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<InboxDeepLinkNavigationHelper> inboxDeepLinkNavigationHelperProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.checkSalesforceInboxItemUseCaseProvider = checkSalesforceInboxItemUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.inboxAnalyticProvider = inboxAnalyticProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.inboxDeepLinkNavigationHelperProvider = inboxDeepLinkNavigationHelperProvider;
  }

  @Override
  public InboxViewModel get() {
    // Providers are read in constructor-parameter order; each get() yields a fresh InboxViewModel,
    // while its dependencies are new or shared according to each provider's scoping.
    return newInstance(notificationManagerProvider.get(), snackbarManagerProvider.get(), inboxRepositoryProvider.get(), checkSalesforceInboxItemUseCaseProvider.get(), navigatorProvider.get(), inboxAnalyticProvider.get(), preferencesHelperProvider.get(), inboxDeepLinkNavigationHelperProvider.get());
  }

  public static InboxViewModel_Factory create(
      Provider<NotificationsManager> notificationManagerProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<InboxMessageRepository> inboxRepositoryProvider,
      Provider<CheckSalesforceInboxItemUseCase> checkSalesforceInboxItemUseCaseProvider,
      Provider<Navigator> navigatorProvider, Provider<InboxAnalytic> inboxAnalyticProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<InboxDeepLinkNavigationHelper> inboxDeepLinkNavigationHelperProvider) {
    return new InboxViewModel_Factory(notificationManagerProvider, snackbarManagerProvider, inboxRepositoryProvider, checkSalesforceInboxItemUseCaseProvider, navigatorProvider, inboxAnalyticProvider, preferencesHelperProvider, inboxDeepLinkNavigationHelperProvider);
  }

  /**
   * Parameter order mirrors the InboxViewModel constructor; adding or reordering a constructor
   * dependency needs matching changes here, in get(), in create() and in the fields.
   */
  public static InboxViewModel newInstance(NotificationsManager notificationManager,
      SnackbarManager snackbarManager, InboxMessageRepository inboxRepository,
      CheckSalesforceInboxItemUseCase checkSalesforceInboxItemUseCase, Navigator navigator,
      InboxAnalytic inboxAnalytic, PreferencesHelper preferencesHelper,
      InboxDeepLinkNavigationHelper inboxDeepLinkNavigationHelper) {
    return new InboxViewModel(notificationManager, snackbarManager, inboxRepository, checkSalesforceInboxItemUseCase, navigator, inboxAnalytic, preferencesHelper, inboxDeepLinkNavigationHelper);
  }
}
