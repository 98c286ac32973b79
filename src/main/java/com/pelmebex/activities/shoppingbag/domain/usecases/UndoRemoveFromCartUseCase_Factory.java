/*
 * Wires UndoRemoveFromCartUseCase with an AddToBagUseCase and a TrackCartChangesUseCase. Both come
 * through providers, and get() resolves them on each call before passing them to newInstance, so
 * every call builds a new undo use case.
 */
package com.pelmebex.activities.shoppingbag.domain.usecases;

import com.pelmebex.activities.catalog.domain.TrackCartChangesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UndoRemoveFromCartUseCase_Factory implements Factory<UndoRemoveFromCartUseCase> {
  // The add-to-bag use case is injected like any other dependency. Each undo use case receives
  // whatever instance this provider returns, which is a distinct object unless the binding is
  // scoped.
  private final Provider<AddToBagUseCase> addToBagUseCaseProvider;

  private final Provider<TrackCartChangesUseCase> trackCartChangesUseCaseProvider;

  public UndoRemoveFromCartUseCase_Factory(Provider<AddToBagUseCase> addToBagUseCaseProvider,
      Provider<TrackCartChangesUseCase> trackCartChangesUseCaseProvider) {
    this.addToBagUseCaseProvider = addToBagUseCaseProvider;
    this.trackCartChangesUseCaseProvider = trackCartChangesUseCaseProvider;
  }

  @Override
  public UndoRemoveFromCartUseCase get() {
    // The add-to-bag provider is resolved before the tracking provider. An exception from it means
    // the tracking use case is never built for this call.
    return newInstance(addToBagUseCaseProvider.get(), trackCartChangesUseCaseProvider.get());
  }

  public static UndoRemoveFromCartUseCase_Factory create(
      Provider<AddToBagUseCase> addToBagUseCaseProvider,
      Provider<TrackCartChangesUseCase> trackCartChangesUseCaseProvider) {
    return new UndoRemoveFromCartUseCase_Factory(addToBagUseCaseProvider, trackCartChangesUseCaseProvider);
  }

  public static UndoRemoveFromCartUseCase newInstance(AddToBagUseCase addToBagUseCase,
      TrackCartChangesUseCase trackCartChangesUseCase) {
    return new UndoRemoveFromCartUseCase(addToBagUseCase, trackCartChangesUseCase);
  }
}
