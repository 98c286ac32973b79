/*
 * Creates ThisOrThatVM objects from five providers: a SavedStateHandle, the load and send use
 * cases, a ThisOrThatAnalytic and a Navigator. get resolves every provider and forwards the values
 * to newInstance, the only call to the view model constructor here. The static create stores
 * providers without resolving them, so nothing in the view model's dependency chain is built until
 * get runs.
 */
package com.pelmebex.activities.thisorthat.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.thisorthat.domain.analytic.ThisOrThatAnalytic;
import com.pelmebex.activities.thisorthat.domain.usecases.LoadThisOrThatUseCase;
import com.pelmebex.activities.thisorthat.domain.usecases.SendThisOrThatSelectionUseCase;
import com.pelmebex.navigator.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ThisOrThatVM_Factory implements Factory<ThisOrThatVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoadThisOrThatUseCase> loadThisOrThatUseCaseProvider;

  private final Provider<SendThisOrThatSelectionUseCase> sendThisOrThatSelectionUseCaseProvider;

  private final Provider<ThisOrThatAnalytic> analyticProvider;

  private final Provider<Navigator> navigatorProvider;

  public ThisOrThatVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadThisOrThatUseCase> loadThisOrThatUseCaseProvider,
      Provider<SendThisOrThatSelectionUseCase> sendThisOrThatSelectionUseCaseProvider,
      Provider<ThisOrThatAnalytic> analyticProvider, Provider<Navigator> navigatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loadThisOrThatUseCaseProvider = loadThisOrThatUseCaseProvider;
    this.sendThisOrThatSelectionUseCaseProvider = sendThisOrThatSelectionUseCaseProvider;
    this.analyticProvider = analyticProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ThisOrThatVM get() {
    // Every get resolves all five providers, so each view model receives new use case objects
    // unless their bindings are scoped. Resolution follows the constructor's parameter order.
    return newInstance(savedStateHandleProvider.get(), loadThisOrThatUseCaseProvider.get(), sendThisOrThatSelectionUseCaseProvider.get(), analyticProvider.get(), navigatorProvider.get());
  }

  // Keeps the providers unresolved, so building the factory creates no view model and no
  // dependency.
  public static ThisOrThatVM_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadThisOrThatUseCase> loadThisOrThatUseCaseProvider,
      Provider<SendThisOrThatSelectionUseCase> sendThisOrThatSelectionUseCaseProvider,
      Provider<ThisOrThatAnalytic> analyticProvider, Provider<Navigator> navigatorProvider) {
    return new ThisOrThatVM_Factory(savedStateHandleProvider, loadThisOrThatUseCaseProvider, sendThisOrThatSelectionUseCaseProvider, analyticProvider, navigatorProvider);
  }

  // Static path for callers holding ready values. The argument order must match ThisOrThatVM's
  // constructor, and no argument is checked for null here.
  public static ThisOrThatVM newInstance(SavedStateHandle savedStateHandle,
      LoadThisOrThatUseCase loadThisOrThatUseCase,
      SendThisOrThatSelectionUseCase sendThisOrThatSelectionUseCase, ThisOrThatAnalytic analytic,
      Navigator navigator) {
    return new ThisOrThatVM(savedStateHandle, loadThisOrThatUseCase, sendThisOrThatSelectionUseCase, analytic, navigator);
  }
}
