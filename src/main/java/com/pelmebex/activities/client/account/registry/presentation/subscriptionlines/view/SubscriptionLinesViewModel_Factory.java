/*
 * Builds SubscriptionLinesViewModel instances for Dagger from four providers: the registry config
 * use case, the customer modify use case, the selected shop setter and the analytics helper. The
 * constructor and static create only store the providers. Each get call resolves all four in turn
 * and passes them to newInstance, which calls the view model constructor. newInstance can also be
 * called directly with ready objects, which skips the providers.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view;

import com.pelmebex.activities.client.account.registry.domain.GetRegistryConfigUseCase;
import com.pelmebex.activities.customer.domain.usecase.modify.ModifyCustomerUseCase;
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase;
import com.pelmebex.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionLinesViewModel_Factory implements Factory<SubscriptionLinesViewModel> {
  private final Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider;

  /**
   * Supplies the ModifyCustomerUseCase that reaches the view model as its second argument, named
   * modifyAccountUseCase here.
   */
  private final Provider<ModifyCustomerUseCase> modifyAccountUseCaseProvider;

  private final Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public SubscriptionLinesViewModel_Factory(
      Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider,
      Provider<ModifyCustomerUseCase> modifyAccountUseCaseProvider,
      Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.getRegistryConfigUseCaseProvider = getRegistryConfigUseCaseProvider;
    this.modifyAccountUseCaseProvider = modifyAccountUseCaseProvider;
    this.setSelectedShopUseCaseProvider = setSelectedShopUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public SubscriptionLinesViewModel get() {
    // Providers are resolved on each call, not at construction, so every view model gets whatever
    // the providers return at that moment.
    return newInstance(getRegistryConfigUseCaseProvider.get(), modifyAccountUseCaseProvider.get(), setSelectedShopUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  public static SubscriptionLinesViewModel_Factory create(
      Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider,
      Provider<ModifyCustomerUseCase> modifyAccountUseCaseProvider,
      Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    // Works like the public constructor: it stores the four providers without resolving any of
    // them.
    return new SubscriptionLinesViewModel_Factory(getRegistryConfigUseCaseProvider, modifyAccountUseCaseProvider, setSelectedShopUseCaseProvider, analyticsHelperProvider);
  }

  public static SubscriptionLinesViewModel newInstance(
      GetRegistryConfigUseCase getRegistryConfigUseCase, ModifyCustomerUseCase modifyAccountUseCase,
      SetSelectedShopUseCase setSelectedShopUseCase, AnalyticsHelper analyticsHelper) {
    // The argument order follows the SubscriptionLinesViewModel constructor: registry config,
    // customer modify, shop selection, analytics.
    return new SubscriptionLinesViewModel(getRegistryConfigUseCase, modifyAccountUseCase, setSelectedShopUseCase, analyticsHelper);
  }
}
