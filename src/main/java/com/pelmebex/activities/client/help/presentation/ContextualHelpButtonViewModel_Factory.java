/*
 * Supplies ContextualHelpButtonViewModel instances to Dagger. get() pulls a HelpRepository, a
 * WebViewURLUtils, a SnackbarManager and a Navigator from the four stored providers and passes
 * them to newInstance, which runs the constructor. create stores the providers without calling
 * them, so they are resolved only when get() runs.
 */
package com.pelmebex.activities.client.help.presentation;

import com.pelmebex.activities.client.help.domain.HelpRepository;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.navigator.Navigator;
import com.pelmebex.snackbar.manager.SnackbarManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextualHelpButtonViewModel_Factory implements Factory<ContextualHelpButtonViewModel> {
  private final Provider<HelpRepository> helpRepositoryProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  public ContextualHelpButtonViewModel_Factory(Provider<HelpRepository> helpRepositoryProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<SnackbarManager> snackbarManagerProvider, Provider<Navigator> navigatorProvider) {
    this.helpRepositoryProvider = helpRepositoryProvider;
    this.webViewURLUtilsProvider = webViewURLUtilsProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ContextualHelpButtonViewModel get() {
    // Every call resolves all four providers again and builds a new ViewModel; this factory keeps
    // no instance between calls.
    return newInstance(helpRepositoryProvider.get(), webViewURLUtilsProvider.get(), snackbarManagerProvider.get(), navigatorProvider.get());
  }

  /**
   * Does the same as the constructor and returns a fresh factory each time, not a shared one.
   */
  public static ContextualHelpButtonViewModel_Factory create(
      Provider<HelpRepository> helpRepositoryProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<SnackbarManager> snackbarManagerProvider, Provider<Navigator> navigatorProvider) {
    return new ContextualHelpButtonViewModel_Factory(helpRepositoryProvider, webViewURLUtilsProvider, snackbarManagerProvider, navigatorProvider);
  }

  /**
   * Takes ready values, so a ViewModel can be built without any provider; the argument order must
   * match the constructor's.
   */
  public static ContextualHelpButtonViewModel newInstance(HelpRepository helpRepository,
      WebViewURLUtils webViewURLUtils, SnackbarManager snackbarManager, Navigator navigator) {
    return new ContextualHelpButtonViewModel(helpRepository, webViewURLUtils, snackbarManager, navigator);
  }
}
