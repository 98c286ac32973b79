/*
 * Builds the MenuVM view model from seven injected dependencies, each held as a Provider until an
 * instance is wanted. get resolves all seven providers and passes the results to newInstance,
 * which calls the MenuVM constructor. create and the constructor only store providers, so no
 * dependency is created before get. MenuVM_HiltModules registers MenuVM under its class key, and
 * the view-model lookup uses that entry to reach this factory.
 */
package com.pelmebex.activities.search.menu.presentation;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase;
import com.pelmebex.activities.recommendations.domain.usecase.GetCollaborativeRecommendationsUseCase;
import com.pelmebex.activities.salesforce.domain.SalesforceHelper;
import com.pelmebex.activities.search.menu.domain.repository.MenuRepository;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.product.domain.model.SimpleItem;
import com.pelmebex.product.domain.model.SimpleProductItem;
import com.pelmebex.product.ui.manager.ItemListManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuVM_Factory implements Factory<MenuVM> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SalesforceHelper> salesforceHelperProvider;

  private final Provider<GetCollaborativeRecommendationsUseCase> getCollaborativeRecommendationsUseCaseProvider;

  /**
   * The list-manager factory is fixed to SimpleProductItem and SimpleItem type arguments, so a
   * provider bound for any other pairing cannot be passed in here.
   */
  private final Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider;

  /**
   * Assignment only: the seven providers are kept as given and none is queried, so constructing
   * this factory has no side effects on the dependency graph.
   */
  public MenuVM_Factory(Provider<MenuRepository> menuRepositoryProvider,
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
  public MenuVM get() {
    // Each call queries all seven providers again, in parameter order from the menu repository to
    // the list-manager factory, and builds a new MenuVM; whether the dependencies inside are
    // shared between view models depends on how each provider is scoped.
    return newInstance(menuRepositoryProvider.get(), preferencesHelperProvider.get(), setSelectedShopUseCaseProvider.get(), analyticsHelperProvider.get(), salesforceHelperProvider.get(), getCollaborativeRecommendationsUseCaseProvider.get(), itemListManagerFactoryProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers without touching them; it is equivalent to
   * calling the constructor.
   */
  public static MenuVM_Factory create(Provider<MenuRepository> menuRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<GetCollaborativeRecommendationsUseCase> getCollaborativeRecommendationsUseCaseProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider) {
    return new MenuVM_Factory(menuRepositoryProvider, preferencesHelperProvider, setSelectedShopUseCaseProvider, analyticsHelperProvider, salesforceHelperProvider, getCollaborativeRecommendationsUseCaseProvider, itemListManagerFactoryProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a MenuVM directly; get funnels
   * through here, so any change to the MenuVM constructor signature has to be mirrored in this
   * parameter list and in the argument order of get.
   */
  public static MenuVM newInstance(MenuRepository menuRepository,
      PreferencesHelper preferencesHelper, SetSelectedShopUseCase setSelectedShopUseCase,
      AnalyticsHelper analyticsHelper, SalesforceHelper salesforceHelper,
      GetCollaborativeRecommendationsUseCase getCollaborativeRecommendationsUseCase,
      ItemListManagerFactory<SimpleProductItem, SimpleItem> itemListManagerFactory) {
    return new MenuVM(menuRepository, preferencesHelper, setSelectedShopUseCase, analyticsHelper, salesforceHelper, getCollaborativeRecommendationsUseCase, itemListManagerFactory);
  }
}
