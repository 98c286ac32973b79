/*
 * Builds MyAccountWebListener objects by combining two values known only at call time, the
 * LifecycleOwner and the ProgressBar, with a LogoutUseCase and a TargetDestinationHelper taken
 * from injected providers. get resolves the providers and passes everything to newInstance, which
 * only calls the listener constructor.
 */
package com.pelmebex.activities.presentation.webviews.bridge;

import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;

import com.pelmebex.activities.customer.domain.usecase.LogoutUseCase;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import javax.inject.Provider;

public final class MyAccountWebListener_Factory {
  /**
   * Queried once per get call; whether listeners share one use case depends on how this provider
   * is bound.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  public MyAccountWebListener_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
  }

  /**
   * Each call builds a new listener. The providers are queried here rather than in the
   * constructor, so every listener receives whatever the providers return at the moment it is
   * built.
   */
  public MyAccountWebListener get(LifecycleOwner owner, ProgressBar progressBar) {
    return newInstance(owner, logoutUseCaseProvider.get(), progressBar, targetDestinationHelperProvider.get());
  }

  public static MyAccountWebListener_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    return new MyAccountWebListener_Factory(logoutUseCaseProvider, targetDestinationHelperProvider);
  }

  /**
   * Static, so code that already holds all four values can build a listener without a factory
   * instance; the argument order must match the listener constructor.
   */
  public static MyAccountWebListener newInstance(LifecycleOwner owner, LogoutUseCase logoutUseCase,
      ProgressBar progressBar, TargetDestinationHelper targetDestinationHelper) {
    return new MyAccountWebListener(owner, logoutUseCase, progressBar, targetDestinationHelper);
  }
}
