/*
 * Creates WhatsNewVM instances for Dagger from three providers: a SavedStateHandle, a
 * WhatsNewAnalytic and a GetWhatsNewUrlUseCase. get() resolves all three at call time and passes
 * them to newInstance, which runs the view model's constructor. Each call therefore gives a new
 * view model with its own resolved arguments.
 */
package com.pelmebex.activities.whatsnew.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.whatsnew.domain.analytic.WhatsNewAnalytic;
import com.pelmebex.activities.whatsnew.domain.usecases.GetWhatsNewUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatsNewVM_Factory implements Factory<WhatsNewVM> {
  /**
   * Kept as a provider, so the handle is obtained each time get() runs rather than once when the
   * factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WhatsNewAnalytic> analyticProvider;

  private final Provider<GetWhatsNewUrlUseCase> getWhatsNewUrlUseCaseProvider;

  public WhatsNewVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WhatsNewAnalytic> analyticProvider,
      Provider<GetWhatsNewUrlUseCase> getWhatsNewUrlUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticProvider = analyticProvider;
    this.getWhatsNewUrlUseCaseProvider = getWhatsNewUrlUseCaseProvider;
  }

  @Override
  public WhatsNewVM get() {
    return newInstance(savedStateHandleProvider.get(), analyticProvider.get(), getWhatsNewUrlUseCaseProvider.get());
  }

  public static WhatsNewVM_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WhatsNewAnalytic> analyticProvider,
      Provider<GetWhatsNewUrlUseCase> getWhatsNewUrlUseCaseProvider) {
    return new WhatsNewVM_Factory(savedStateHandleProvider, analyticProvider, getWhatsNewUrlUseCaseProvider);
  }

  public static WhatsNewVM newInstance(SavedStateHandle savedStateHandle,
      WhatsNewAnalytic analytic, GetWhatsNewUrlUseCase getWhatsNewUrlUseCase) {
    return new WhatsNewVM(savedStateHandle, analytic, getWhatsNewUrlUseCase);
  }
}
