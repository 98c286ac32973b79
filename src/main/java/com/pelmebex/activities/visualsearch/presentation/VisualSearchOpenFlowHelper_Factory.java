/*
 * Builds VisualSearchOpenFlowHelper objects for Dagger from a provider of the image URI use case.
 * get takes a use case from the provider and passes it to newInstance, which calls the helper's
 * constructor. newInstance can also be called directly with an existing use case.
 */
package com.pelmebex.activities.visualsearch.presentation;

import com.pelmebex.activities.visualsearch.domain.usecase.ObtainImageUriUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisualSearchOpenFlowHelper_Factory implements Factory<VisualSearchOpenFlowHelper> {
  private final Provider<ObtainImageUriUseCase> obtainImageUriUseCaseProvider;

  public VisualSearchOpenFlowHelper_Factory(
      Provider<ObtainImageUriUseCase> obtainImageUriUseCaseProvider) {
    this.obtainImageUriUseCaseProvider = obtainImageUriUseCaseProvider;
  }

  @Override
  public VisualSearchOpenFlowHelper get() {
    // Nothing is cached, so two get calls create two helpers, each holding whatever use case the
    // provider returned at that moment.
    return newInstance(obtainImageUriUseCaseProvider.get());
  }

  public static VisualSearchOpenFlowHelper_Factory create(
      Provider<ObtainImageUriUseCase> obtainImageUriUseCaseProvider) {
    return new VisualSearchOpenFlowHelper_Factory(obtainImageUriUseCaseProvider);
  }

  public static VisualSearchOpenFlowHelper newInstance(
      ObtainImageUriUseCase obtainImageUriUseCase) {
    return new VisualSearchOpenFlowHelper(obtainImageUriUseCase);
  }
}
