/*
 * Wires DiscoverVM together from fourteen dependencies held as providers. Some are plain services
 * and repositories. Others are factories such as RecommendationsViewModelFactory and
 * CustomerAcquisitionBannerManagerFactory, which let the view model build child objects later with
 * run-time arguments like a SimpleEffectDispatcher or an AnalyticCategorySource. The constructor
 * and create() only store providers, get() resolves them all and calls newInstance(), and
 * newInstance() calls the DiscoverVM constructor. All three must share one fixed argument order.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation;

import com.pelmebex.activities.client.acquisition.domain.GetCustomerAcquisitionBannerUseCase;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.orderbanner.OrderBannerVM;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverDomainService;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.presenters.StateMerger;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DiscoverVM. Every get() resolves all fourteen providers and builds a new view
 * model.
 */
public final class DiscoverVM_Factory implements Factory<DiscoverVM> {
  /**
   * Supplies an OrderBannerVM instance directly, unlike the providers further down, which supply
   * factories for child objects.
   */
  private final Provider<OrderBannerVM> orderBannerVMProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  /**
   * DiscoverDomainService_Factory builds a new service on each get(), so whether DiscoverVM
   * instances share one service depends on how this provider is scoped.
   */
  private final Provider<DiscoverDomainService> discoverDomainServiceProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * Provides GetCustomerAcquisitionBannerUseCase. This is separate from
   * customerAcquisitionBannerManagerFactoryProvider below, which supplies a factory that builds a
   * CustomerAcquisitionBannerManager for each AnalyticCategorySource.
   */
  private final Provider<GetCustomerAcquisitionBannerUseCase> customerAcquisitionBannerUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * SettingsRepository is also injected by SearchClothesUseCase_Factory, so if its provider is
   * scoped, both consumers see one instance.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The merger is typed to DiscoverMessage and DiscoverState, and these generic arguments must
   * match the DiscoverVM constructor exactly.
   */
  private final Provider<StateMerger<DiscoverMessage, DiscoverState>> mergerProvider;

  /**
   * This and the later factory providers yield factory objects rather than built children. When
   * RecommendationsViewModelFactory and CustomerAcquisitionBannerManagerFactory come from their
   * _Impl create() methods, each provider call returns one shared instance, so resolving them on
   * every get() creates nothing new.
   */
  private final Provider<RecommendationsViewModelFactory> recommendationsViewModelFactoryProvider;

  private final Provider<CustomerAcquisitionBannerManagerFactory> customerAcquisitionBannerManagerFactoryProvider;

  /**
   * Navigation tree, list component and last-seen follow the same pattern: DiscoverVM receives the
   * factory, not a built child.
   */
  private final Provider<NavigationTreeViewModelFactory> navigationTreeViewModelFactoryProvider;

  private final Provider<ListComponentViewModelFactory> listComponentViewModelFactoryProvider;

  private final Provider<LastSeenViewModelFactory> lastSeenViewModelFactoryProvider;

  /**
   * Stores the providers without calling any of them, so building the factory triggers no
   * dependency creation.
   */
  public DiscoverVM_Factory(Provider<OrderBannerVM> orderBannerVMProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<DiscoverDomainService> discoverDomainServiceProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<GetCustomerAcquisitionBannerUseCase> customerAcquisitionBannerUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<StateMerger<DiscoverMessage, DiscoverState>> mergerProvider,
      Provider<RecommendationsViewModelFactory> recommendationsViewModelFactoryProvider,
      Provider<CustomerAcquisitionBannerManagerFactory> customerAcquisitionBannerManagerFactoryProvider,
      Provider<NavigationTreeViewModelFactory> navigationTreeViewModelFactoryProvider,
      Provider<ListComponentViewModelFactory> listComponentViewModelFactoryProvider,
      Provider<LastSeenViewModelFactory> lastSeenViewModelFactoryProvider) {
    this.orderBannerVMProvider = orderBannerVMProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.discoverDomainServiceProvider = discoverDomainServiceProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.customerAcquisitionBannerUseCaseProvider = customerAcquisitionBannerUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mergerProvider = mergerProvider;
    this.recommendationsViewModelFactoryProvider = recommendationsViewModelFactoryProvider;
    this.customerAcquisitionBannerManagerFactoryProvider = customerAcquisitionBannerManagerFactoryProvider;
    this.navigationTreeViewModelFactoryProvider = navigationTreeViewModelFactoryProvider;
    this.listComponentViewModelFactoryProvider = listComponentViewModelFactoryProvider;
    this.lastSeenViewModelFactoryProvider = lastSeenViewModelFactoryProvider;
  }

  @Override
  public DiscoverVM get() {
    // The order is positional and must stay in step with newInstance() and the DiscoverVM
    // constructor.
    return newInstance(
        orderBannerVMProvider.get(),
        mangoTrackerProvider.get(),
        discoverDomainServiceProvider.get(),
        featureSwitchProvider.get(),
        customerAcquisitionBannerUseCaseProvider.get(),
        userRepositoryProvider.get(),
        settingsRepositoryProvider.get(),
        preferencesHelperProvider.get(),
        mergerProvider.get(),
        recommendationsViewModelFactoryProvider.get(),
        customerAcquisitionBannerManagerFactoryProvider.get(),
        navigationTreeViewModelFactoryProvider.get(),
        listComponentViewModelFactoryProvider.get(),
        lastSeenViewModelFactoryProvider.get());
  }

  /**
   * Returns a new, uncached factory around the given providers and calls none of them.
   */
  public static DiscoverVM_Factory create(Provider<OrderBannerVM> orderBannerVMProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<DiscoverDomainService> discoverDomainServiceProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<GetCustomerAcquisitionBannerUseCase> customerAcquisitionBannerUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<StateMerger<DiscoverMessage, DiscoverState>> mergerProvider,
      Provider<RecommendationsViewModelFactory> recommendationsViewModelFactoryProvider,
      Provider<CustomerAcquisitionBannerManagerFactory> customerAcquisitionBannerManagerFactoryProvider,
      Provider<NavigationTreeViewModelFactory> navigationTreeViewModelFactoryProvider,
      Provider<ListComponentViewModelFactory> listComponentViewModelFactoryProvider,
      Provider<LastSeenViewModelFactory> lastSeenViewModelFactoryProvider) {
    return new DiscoverVM_Factory(
        orderBannerVMProvider,
        mangoTrackerProvider,
        discoverDomainServiceProvider,
        featureSwitchProvider,
        customerAcquisitionBannerUseCaseProvider,
        userRepositoryProvider,
        settingsRepositoryProvider,
        preferencesHelperProvider,
        mergerProvider,
        recommendationsViewModelFactoryProvider,
        customerAcquisitionBannerManagerFactoryProvider,
        navigationTreeViewModelFactoryProvider,
        listComponentViewModelFactoryProvider,
        lastSeenViewModelFactoryProvider);
  }

  /**
   * Takes ready instances, so it can build a DiscoverVM without any providers, for example with
   * hand-made dependencies.
   */
  public static DiscoverVM newInstance(OrderBannerVM orderBannerVM, MangoTracker mangoTracker,
      DiscoverDomainService discoverDomainService, FeatureSwitch featureSwitch,
      GetCustomerAcquisitionBannerUseCase customerAcquisitionBannerUseCase,
      UserRepository userRepository, SettingsRepository settingsRepository,
      PreferencesHelper preferencesHelper, StateMerger<DiscoverMessage, DiscoverState> merger,
      RecommendationsViewModelFactory recommendationsViewModelFactory,
      CustomerAcquisitionBannerManagerFactory customerAcquisitionBannerManagerFactory,
      NavigationTreeViewModelFactory navigationTreeViewModelFactory,
      ListComponentViewModelFactory listComponentViewModelFactory,
      LastSeenViewModelFactory lastSeenViewModelFactory) {
    return new DiscoverVM(
        orderBannerVM,
        mangoTracker,
        discoverDomainService,
        featureSwitch,
        customerAcquisitionBannerUseCase,
        userRepository,
        settingsRepository,
        preferencesHelper,
        merger,
        recommendationsViewModelFactory,
        customerAcquisitionBannerManagerFactory,
        navigationTreeViewModelFactory,
        listComponentViewModelFactory,
        lastSeenViewModelFactory);
  }
}
