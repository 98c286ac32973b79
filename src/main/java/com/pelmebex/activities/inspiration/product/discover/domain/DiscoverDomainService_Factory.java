/*
 * Supplies DiscoverDomainService objects for Dagger from six providers, one per constructor
 * argument. The constructor and create() only store the providers, and nothing is resolved until
 * get() runs. get() asks each provider for a value and hands the six values to newInstance(),
 * which calls the service constructor. The factory keeps no state beyond its final provider
 * fields, and each get() call returns a new service. Whether the dependencies inside it are shared
 * depends on how each provider is scoped.
 */
package com.pelmebex.activities.inspiration.product.discover.domain;

import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.GetShopInfoUseCase;
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.LoadShopsUseCase;
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase;
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase;
import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo;
import com.pelmebex.activities.salesforce.domain.SalesforceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverDomainService_Factory implements Factory<DiscoverDomainService> {
  private final Provider<LoadShopsUseCase> loadShopsUseCaseProvider;

  private final Provider<GetShopInfoUseCase> getShopInfoUseCaseProvider;

  private final Provider<SalesforceHelper> salesforceHelperProvider;

  private final Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider;

  private final Provider<LastSeenRepo> lastSeenRepoProvider;

  private final Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider;

  public DiscoverDomainService_Factory(Provider<LoadShopsUseCase> loadShopsUseCaseProvider,
      Provider<GetShopInfoUseCase> getShopInfoUseCaseProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider,
      Provider<LastSeenRepo> lastSeenRepoProvider,
      Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider) {
    this.loadShopsUseCaseProvider = loadShopsUseCaseProvider;
    this.getShopInfoUseCaseProvider = getShopInfoUseCaseProvider;
    this.salesforceHelperProvider = salesforceHelperProvider;
    this.setSelectedShopUseCaseProvider = setSelectedShopUseCaseProvider;
    this.lastSeenRepoProvider = lastSeenRepoProvider;
    this.getProductInfoUseCaseProvider = getProductInfoUseCaseProvider;
  }

  @Override
  public DiscoverDomainService get() {
    // The providers are called in the constructor's parameter order because the arguments are
    // positional. This order must stay in step with newInstance() and the DiscoverDomainService
    // constructor.
    return newInstance(
        loadShopsUseCaseProvider.get(),
        getShopInfoUseCaseProvider.get(),
        salesforceHelperProvider.get(),
        setSelectedShopUseCaseProvider.get(),
        lastSeenRepoProvider.get(),
        getProductInfoUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory. Unlike a no-argument
   * factory, the result is not cached, so each call returns a separate instance.
   */
  public static DiscoverDomainService_Factory create(
      Provider<LoadShopsUseCase> loadShopsUseCaseProvider,
      Provider<GetShopInfoUseCase> getShopInfoUseCaseProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider,
      Provider<LastSeenRepo> lastSeenRepoProvider,
      Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider) {
    return new DiscoverDomainService_Factory(
        loadShopsUseCaseProvider,
        getShopInfoUseCaseProvider,
        salesforceHelperProvider,
        setSelectedShopUseCaseProvider,
        lastSeenRepoProvider,
        getProductInfoUseCaseProvider);
  }

  /**
   * Builds the service from ready values instead of providers, so it can be used when the
   * dependencies are already at hand.
   */
  public static DiscoverDomainService newInstance(
      LoadShopsUseCase loadShopsUseCase,
      GetShopInfoUseCase getShopInfoUseCase,
      SalesforceHelper salesforceHelper,
      SetSelectedShopUseCase setSelectedShopUseCase,
      LastSeenRepo lastSeenRepo,
      GetProductInfoUseCase getProductInfoUseCase) {
    return new DiscoverDomainService(
        loadShopsUseCase,
        getShopInfoUseCase,
        salesforceHelper,
        setSelectedShopUseCase,
        lastSeenRepo,
        getProductInfoUseCase);
  }
}
