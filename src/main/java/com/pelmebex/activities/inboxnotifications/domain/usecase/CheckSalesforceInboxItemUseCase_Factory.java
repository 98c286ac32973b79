/*
 * Supplies CheckSalesforceInboxItemUseCase, built from a SalesforceHelper obtained from the stored
 * provider. Each get() resolves the provider and calls newInstance, which runs the constructor.
 * The result is a new use case per call, sharing the helper only if the provider returns one
 * instance.
 */
package com.pelmebex.activities.inboxnotifications.domain.usecase;

import com.pelmebex.activities.salesforce.domain.SalesforceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSalesforceInboxItemUseCase_Factory implements Factory<CheckSalesforceInboxItemUseCase> {
  private final Provider<SalesforceHelper> salesforceHelperProvider;

  public CheckSalesforceInboxItemUseCase_Factory(
      Provider<SalesforceHelper> salesforceHelperProvider) {
    this.salesforceHelperProvider = salesforceHelperProvider;
  }

  @Override
  public CheckSalesforceInboxItemUseCase get() {
    return newInstance(salesforceHelperProvider.get());
  }

  public static CheckSalesforceInboxItemUseCase_Factory create(
      Provider<SalesforceHelper> salesforceHelperProvider) {
    return new CheckSalesforceInboxItemUseCase_Factory(salesforceHelperProvider);
  }

  public static CheckSalesforceInboxItemUseCase newInstance(
      SalesforceHelper salesforceHelper) {
    // Builds the use case straight from a helper, with no provider involved.
    return new CheckSalesforceInboxItemUseCase(salesforceHelper);
  }
}
