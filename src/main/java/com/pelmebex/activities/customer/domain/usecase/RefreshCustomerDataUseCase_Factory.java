/*
 * Builds RefreshCustomerDataUseCase objects for Dagger from three providers: SalesforceHelper,
 * MangoTracker and UserRepository. The constructor or the static create stores them without
 * resolving any of them. Each get() resolves all three and passes them to newInstance, which calls
 * the use case constructor. Whether calls share dependencies depends on how those providers are
 * scoped, not on this factory.
 */
package com.pelmebex.activities.customer.domain.usecase;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.salesforce.domain.SalesforceHelper;
import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshCustomerDataUseCase_Factory implements Factory<RefreshCustomerDataUseCase> {
  private final Provider<SalesforceHelper> salesforceHelperProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RefreshCustomerDataUseCase_Factory(Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.salesforceHelperProvider = salesforceHelperProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RefreshCustomerDataUseCase get() {
    // Providers are read in the order of the constructor parameters. Nothing is cached in the
    // factory, so every call resolves them again.
    return newInstance(salesforceHelperProvider.get(), mangoTrackerProvider.get(),
        userRepositoryProvider.get());
  }

  public static RefreshCustomerDataUseCase_Factory create(
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RefreshCustomerDataUseCase_Factory(salesforceHelperProvider, mangoTrackerProvider,
        userRepositoryProvider);
  }

  public static RefreshCustomerDataUseCase newInstance(SalesforceHelper salesforceHelper,
      MangoTracker mangoTracker, UserRepository userRepository) {
    return new RefreshCustomerDataUseCase(salesforceHelper, mangoTracker, userRepository);
  }
}
