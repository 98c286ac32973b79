/*
 * Builds MenuViewModel objects from seven dependency Providers held in final fields. Each get()
 * resolves every Provider once and passes the results to newInstance, which calls the view model's
 * constructor. The static create wires up the factory and resolves nothing itself. newInstance can
 * also be called directly when the dependencies are already at hand. The factory keeps no cache,
 * so each get() yields a fresh view model.
 */
package com.pelmebex.activities.search.newmenu.presentation;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase;
import com.pelmebex.activities.recommendations.domain.usecase.GetCollaborativeRecommendationsUseCase;
import com.pelmebex.activities.salesforce.domain.SalesforceHelper;
import com.pelmebex.activities.search.newmenu.data.repository.MenuInfoRepository;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.product.domain.model.SimpleItem;
import com.pelmebex.product.domain.model.SimpleProductItem;
import com.pelmebex.product.ui.manager.ItemListManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<MenuInfoRepository> menuRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SalesforceHelper> salesforceHelperProvider;

  private final Provider<GetCollaborativeRecommendationsUseCase> getCollaborativeRecommendationsUseCaseProvider;

  /**
   * This Provider keeps its full generic type, so it must be matched by a binding for exactly
   * ItemListManagerFactory<SimpleProductItem, SimpleItem>. A factory bound with other type
   * arguments would not satisfy it.
   */
  private final Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider;

  public MenuViewModel_Factory(Provider<MenuInfoRepository> menuRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<GetCollaborativeRecommendationsUseCase> getCollaborativeRecommendationsUseCaseProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.setSelectedShopUseCaseProvider = setSelectedShopUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.salesforceHelperProvider = salesforceHelperProvider;
    this.getCollaborativeRecommendationsUseCaseProvider = getCollaborativeRecommendationsUseCaseProvider;
    this.itemListManagerFactoryProvider = itemListManagerFactoryProvider;
  }

  @Override
  public MenuViewModel get() {
    // Dependencies are resolved here, on each call, and not in the constructor, so building the
    // factory never creates them. If any Provider throws, this call throws too and no view model
    // is built. The seven arguments follow the order of MenuViewModel's constructor parameters.
    return newInstance(menuRepositoryProvider.get(), preferencesHelperProvider.get(), setSelectedShopUseCaseProvider.get(), analyticsHelperProvider.get(), salesforceHelperProvider.get(), getCollaborativeRecommendationsUseCaseProvider.get(), itemListManagerFactoryProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<MenuInfoRepository> menuRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<GetCollaborativeRecommendationsUseCase> getCollaborativeRecommendationsUseCaseProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider) {
    // Only wraps the given Providers. No dependency is resolved until get() runs.
    return new MenuViewModel_Factory(menuRepositoryProvider, preferencesHelperProvider, setSelectedShopUseCaseProvider, analyticsHelperProvider, salesforceHelperProvider, getCollaborativeRecommendationsUseCaseProvider, itemListManagerFactoryProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, and makes no null
   * checks of its own. get() goes through this method, so both paths share one constructor call.
   */
  public static MenuViewModel newInstance(MenuInfoRepository menuRepository,
      PreferencesHelper preferencesHelper, SetSelectedShopUseCase setSelectedShopUseCase,
      AnalyticsHelper analyticsHelper, SalesforceHelper salesforceHelper,
      GetCollaborativeRecommendationsUseCase getCollaborativeRecommendationsUseCase,
      ItemListManagerFactory<SimpleProductItem, SimpleItem> itemListManagerFactory) {
    return new MenuViewModel(menuRepository, preferencesHelper, setSelectedShopUseCase, analyticsHelper, salesforceHelper, getCollaborativeRecommendationsUseCase, itemListManagerFactory);
  }
}
