/*
 * Creates HomeViewModel instances for Dagger from fourteen providers: home and discover
 * repositories, preferences, shop, login and notification use cases, recommendations, analytics,
 * remote config, an item list manager factory, user and settings repositories, an order banner
 * factory and a feature switch. The constructor and create only store the providers; get()
 * resolves them and forwards the values, in one fixed order, to newInstance, which calls the
 * HomeViewModel constructor. Each get() builds a fresh view model, so keeping one instance per
 * screen is up to whoever calls it. No null check wraps the result, since a constructor cannot
 * return null.
 */
package com.pelmebex.activities.newhome.presentation;

import com.pelmebex.activities.client.account.login.domain.usecase.ShowLoginBottomSheetUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.discover.domain.DiscoverRepository;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase;
import com.pelmebex.activities.newhome.domain.HomeRepository;
import com.pelmebex.activities.presentation.home.domain.usecase.ShowNotificationPermissionsUseCase;
import com.pelmebex.activities.recommendations.domain.usecase.GetCollaborativeRecommendationsUseCase;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.components.banners.order.manager.OrderBannerManager;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.product.domain.model.SimpleItem;
import com.pelmebex.product.domain.model.SimpleProductItem;
import com.pelmebex.product.ui.manager.ItemListManagerFactory;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * HomeDataModule_ProvideHomeRepositoryFactory is one source of a HomeRepository; the component
   * decides which provider is passed here.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<DiscoverRepository> discoverRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider;

  private final Provider<ShowLoginBottomSheetUseCase> showLoginBottomSheetUseCaseProvider;

  private final Provider<ShowNotificationPermissionsUseCase> showNotificationPermissionUseCaseProvider;

  private final Provider<GetCollaborativeRecommendationsUseCase> getCollaborativeRecommendationsUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * The type arguments SimpleProductItem and SimpleItem are part of the Dagger binding key, so the
   * component must supply a factory with exactly these arguments; one with other arguments is a
   * different binding.
   */
  private final Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Supplies the nested OrderBannerManager.Factory type, so the view model receives the factory,
   * not a manager.
   */
  private final Provider<OrderBannerManager.Factory> orderBannerFactoryProvider;

  /**
   * The same FeatureSwitch type is also taken by both HomeDataModule factories, so one switch
   * binding can reach the Apollo client, the repository and this view model when the component
   * wires them to the same provider.
   */
  private final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * Stores the fourteen providers without reading them; the parameter order here must match create
   * and get, because all three pass the same positional list.
   */
  public HomeViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider,
      Provider<ShowLoginBottomSheetUseCase> showLoginBottomSheetUseCaseProvider,
      Provider<ShowNotificationPermissionsUseCase> showNotificationPermissionUseCaseProvider,
      Provider<GetCollaborativeRecommendationsUseCase> getCollaborativeRecommendationsUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderBannerManager.Factory> orderBannerFactoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.setSelectedShopUseCaseProvider = setSelectedShopUseCaseProvider;
    this.showLoginBottomSheetUseCaseProvider = showLoginBottomSheetUseCaseProvider;
    this.showNotificationPermissionUseCaseProvider = showNotificationPermissionUseCaseProvider;
    this.getCollaborativeRecommendationsUseCaseProvider = getCollaborativeRecommendationsUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.itemListManagerFactoryProvider = itemListManagerFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.orderBannerFactoryProvider = orderBannerFactoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  /**
   * Calls every provider in field order on each call and passes the results straight to
   * newInstance; if one throws, no HomeViewModel is built and later providers are not called. For
   * example, a failure from analyticsHelperProvider, the eighth argument, means
   * remoteConfigManagerProvider and the five providers after it are never asked.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(homeRepositoryProvider.get(), discoverRepositoryProvider.get(), preferencesHelperProvider.get(), setSelectedShopUseCaseProvider.get(), showLoginBottomSheetUseCaseProvider.get(), showNotificationPermissionUseCaseProvider.get(), getCollaborativeRecommendationsUseCaseProvider.get(), analyticsHelperProvider.get(), remoteConfigManagerProvider.get(), itemListManagerFactoryProvider.get(), userRepositoryProvider.get(), settingsRepositoryProvider.get(), orderBannerFactoryProvider.get(), featureSwitchProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same fourteen providers in the same order.
   */
  public static HomeViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider,
      Provider<ShowLoginBottomSheetUseCase> showLoginBottomSheetUseCaseProvider,
      Provider<ShowNotificationPermissionsUseCase> showNotificationPermissionUseCaseProvider,
      Provider<GetCollaborativeRecommendationsUseCase> getCollaborativeRecommendationsUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderBannerManager.Factory> orderBannerFactoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new HomeViewModel_Factory(homeRepositoryProvider, discoverRepositoryProvider, preferencesHelperProvider, setSelectedShopUseCaseProvider, showLoginBottomSheetUseCaseProvider, showNotificationPermissionUseCaseProvider, getCollaborativeRecommendationsUseCaseProvider, analyticsHelperProvider, remoteConfigManagerProvider, itemListManagerFactoryProvider, userRepositoryProvider, settingsRepositoryProvider, orderBannerFactoryProvider, featureSwitchProvider);
  }

  /**
   * Builds a HomeViewModel from values already resolved, bypassing the providers; each call makes
   * a new instance.
   */
  public static HomeViewModel newInstance(HomeRepository homeRepository,
      DiscoverRepository discoverRepository, PreferencesHelper preferencesHelper,
      SetSelectedShopUseCase setSelectedShopUseCase,
      ShowLoginBottomSheetUseCase showLoginBottomSheetUseCase,
      ShowNotificationPermissionsUseCase showNotificationPermissionUseCase,
      GetCollaborativeRecommendationsUseCase getCollaborativeRecommendationsUseCase,
      AnalyticsHelper analyticsHelper, RemoteConfigManager remoteConfigManager,
      ItemListManagerFactory<SimpleProductItem, SimpleItem> itemListManagerFactory,
      UserRepository userRepository, SettingsRepository settingsRepository,
      OrderBannerManager.Factory orderBannerFactory, FeatureSwitch featureSwitch) {
    return new HomeViewModel(homeRepository, discoverRepository, preferencesHelper, setSelectedShopUseCase, showLoginBottomSheetUseCase, showNotificationPermissionUseCase, getCollaborativeRecommendationsUseCase, analyticsHelper, remoteConfigManager, itemListManagerFactory, userRepository, settingsRepository, orderBannerFactory, featureSwitch);
  }
}
