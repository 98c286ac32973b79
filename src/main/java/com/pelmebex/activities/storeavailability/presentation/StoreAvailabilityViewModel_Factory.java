/*
 * Builds StoreAvailabilityViewModel instances for Dagger from four providers. These supply the two
 * store-stock use cases (by current location and by location name), a LocationUtils helper and a
 * SavedStateHandle. The static create method captures the providers. Each get call resolves all
 * four and hands them to newInstance, which invokes the view model constructor. A new view model
 * results on every get, and no state is kept beyond the providers themselves.
 */
package com.pelmebex.activities.storeavailability.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.storeavailability.domain.usecase.GetStoresStockByCurrentLocationUseCase;
import com.pelmebex.activities.storeavailability.domain.usecase.GetStoresStockByLocationNameUseCase;
import com.pelmebex.activities.utils.LocationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreAvailabilityViewModel_Factory implements Factory<StoreAvailabilityViewModel> {
  /**
   * The two use case providers correspond to the two ways of finding stores the view model can
   * use: the device location or a typed location name.
   */
  private final Provider<GetStoresStockByCurrentLocationUseCase> getStoresStockByCurrentLocationUseCaseProvider;

  private final Provider<GetStoresStockByLocationNameUseCase> getStoresStockByLocationNameUseCaseProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  /**
   * A SavedStateHandle is normally tied to one view model instance, so this provider is expected
   * to come from the component that creates that view model.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StoreAvailabilityViewModel_Factory(
      Provider<GetStoresStockByCurrentLocationUseCase> getStoresStockByCurrentLocationUseCaseProvider,
      Provider<GetStoresStockByLocationNameUseCase> getStoresStockByLocationNameUseCaseProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getStoresStockByCurrentLocationUseCaseProvider = getStoresStockByCurrentLocationUseCaseProvider;
    this.getStoresStockByLocationNameUseCaseProvider = getStoresStockByLocationNameUseCaseProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StoreAvailabilityViewModel get() {
    // All four providers are resolved in a single call, and their order must line up with the
    // newInstance parameters.
    return newInstance(getStoresStockByCurrentLocationUseCaseProvider.get(), getStoresStockByLocationNameUseCaseProvider.get(), locationUtilsProvider.get(), savedStateHandleProvider.get());
  }

  public static StoreAvailabilityViewModel_Factory create(
      Provider<GetStoresStockByCurrentLocationUseCase> getStoresStockByCurrentLocationUseCaseProvider,
      Provider<GetStoresStockByLocationNameUseCase> getStoresStockByLocationNameUseCaseProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StoreAvailabilityViewModel_Factory(getStoresStockByCurrentLocationUseCaseProvider, getStoresStockByLocationNameUseCaseProvider, locationUtilsProvider, savedStateHandleProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the same order: the current-location use
   * case, then the name use case, then LocationUtils, then SavedStateHandle.
   */
  public static StoreAvailabilityViewModel newInstance(
      GetStoresStockByCurrentLocationUseCase getStoresStockByCurrentLocationUseCase,
      GetStoresStockByLocationNameUseCase getStoresStockByLocationNameUseCase,
      LocationUtils locationUtils, SavedStateHandle savedStateHandle) {
    return new StoreAvailabilityViewModel(getStoresStockByCurrentLocationUseCase, getStoresStockByLocationNameUseCase, locationUtils, savedStateHandle);
  }
}
