/*
 * Creates GetBadgesCountUseCase objects for dependency injection from five providers: threading
 * model, bag DAO, notifications service, user repository and preferences helper. create and the
 * constructor only store the providers, and nothing is resolved until get, which asks each
 * provider once, in the order of the use case's constructor parameters, and passes the results to
 * newInstance. newInstance can also be called directly with ready objects to skip the providers.
 */
package com.pelmebex.activities.presentation.home.domain.usecase;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inboxnotifications.data.remote.NotificationsService;
import com.pelmebex.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBadgesCountUseCase_Factory implements Factory<GetBadgesCountUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<BagDao> bagDaoProvider;

  private final Provider<NotificationsService> inboxServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Stores the providers without calling them, so building the factory has no side effects on the
   * dependencies.
   */
  public GetBadgesCountUseCase_Factory(Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<BagDao> bagDaoProvider, Provider<NotificationsService> inboxServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.bagDaoProvider = bagDaoProvider;
    this.inboxServiceProvider = inboxServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public GetBadgesCountUseCase get() {
    // Providers are read left to right on every call, so one use case is built per get, and a
    // provider that throws stops construction before any later provider is asked.
    return newInstance(appThreadingModelProvider.get(), bagDaoProvider.get(), inboxServiceProvider.get(), userRepositoryProvider.get(), preferencesHelperProvider.get());
  }

  public static GetBadgesCountUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider, Provider<BagDao> bagDaoProvider,
      Provider<NotificationsService> inboxServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new GetBadgesCountUseCase_Factory(appThreadingModelProvider, bagDaoProvider, inboxServiceProvider, userRepositoryProvider, preferencesHelperProvider);
  }

  public static GetBadgesCountUseCase newInstance(AppThreadingModel appThreadingModel,
      BagDao bagDao, NotificationsService inboxService, UserRepository userRepository,
      PreferencesHelper preferencesHelper) {
    return new GetBadgesCountUseCase(appThreadingModel, bagDao, inboxService, userRepository, preferencesHelper);
  }
}
