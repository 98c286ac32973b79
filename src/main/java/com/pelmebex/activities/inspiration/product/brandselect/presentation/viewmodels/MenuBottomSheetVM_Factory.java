/*
 * Builds MenuBottomSheetVM for Dagger from ItemViewModelFactories and LoadShopsUseCase. Each
 * factory made by create keeps the two providers, and each get asks both providers for a value and
 * forwards the values to newInstance, which calls the constructor, so get never reuses a view
 * model.
 */
package com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels;

import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.LoadShopsUseCase;
import com.pelmebex.activities.presentation.di.ItemViewModelFactories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuBottomSheetVM_Factory implements Factory<MenuBottomSheetVM> {
  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  private final Provider<LoadShopsUseCase> loadShopsUseCaseProvider;

  public MenuBottomSheetVM_Factory(Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<LoadShopsUseCase> loadShopsUseCaseProvider) {
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.loadShopsUseCaseProvider = loadShopsUseCaseProvider;
  }

  /**
   * The item view model factories are fetched before the shop-loading use case, which matches the
   * constructor's argument order.
   */
  @Override
  public MenuBottomSheetVM get() {
    return newInstance(itemViewModelFactoriesProvider.get(), loadShopsUseCaseProvider.get());
  }

  public static MenuBottomSheetVM_Factory create(
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<LoadShopsUseCase> loadShopsUseCaseProvider) {
    return new MenuBottomSheetVM_Factory(itemViewModelFactoriesProvider, loadShopsUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static MenuBottomSheetVM newInstance(ItemViewModelFactories itemViewModelFactories,
      LoadShopsUseCase loadShopsUseCase) {
    return new MenuBottomSheetVM(itemViewModelFactories, loadShopsUseCase);
  }
}
