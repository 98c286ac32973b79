/*
 * Drives the home screen by loading home content for the selected shop and merging it with brand
 * tabs, loyalty banner settings, discover posts and order banner state into one HomeUiState flow.
 * Selecting another shop or toggling retry runs the content load again. Each successful load
 * refreshes order banner data, builds carousel product lists and, when the feature switch is on,
 * refreshes discover posts. Carousel list managers are cached by banner uid in a map that the load
 * path fills, the state mapping reads and loadCarouselProducts pages through. Dialog flags are
 * Compose state, set once in init and cleared by the hide methods.
 */
package com.pelmebex.activities.newhome.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.client.account.login.domain.usecase.ShowLoginBottomSheetUseCase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.discover.domain.DiscoverRepository
import com.pelmebex.activities.discover.domain.entity.DiscoverFeed
import com.pelmebex.activities.discover.presentation.model.Brand
import com.pelmebex.activities.discover.presentation.model.toBrand
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase
import com.pelmebex.activities.newhome.domain.HomeRepository
import com.pelmebex.activities.newhome.domain.entity.CarouselBanner
import com.pelmebex.activities.newhome.domain.entity.CarouselBannerType
import com.pelmebex.activities.newhome.domain.entity.HomeBanner
import com.pelmebex.activities.newhome.domain.entity.HomeContent
import com.pelmebex.activities.presentation.home.domain.usecase.ShowNotificationPermissionsUseCase
import com.pelmebex.activities.recommendations.domain.usecase.GetCollaborativeRecommendationsUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.components.banners.order.manager.OrderBannerManager
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.resource.Resource
import com.pelmebex.core.resource.asResource
import com.pelmebex.core.util.RemoteConfigManager
import com.pelmebex.core.util.launch
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemListConfig
import com.pelmebex.product.ui.manager.ItemListManager
import com.pelmebex.product.ui.manager.ItemListManagerFactory
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.settings.domain.shopId
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The last four parameters are not stored as properties; they are captured only by the
 * initialisers and lambdas that use them.
 */
class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val discoverRepository: DiscoverRepository,
    private val preferencesHelper: PreferencesHelper,
    private val setSelectedShopUseCase: SetSelectedShopUseCase,
    private val showLoginBottomSheetUseCase: ShowLoginBottomSheetUseCase,
    private val showNotificationPermissionUseCase: ShowNotificationPermissionsUseCase,
    private val getCollaborativeRecommendationsUseCase: GetCollaborativeRecommendationsUseCase,
    private val analyticsHelper: AnalyticsHelper,
    private val remoteConfigManager: RemoteConfigManager,
    private val itemListManagerFactory: ItemListManagerFactory<SimpleProductItem, SimpleItem>,
    userRepository: UserRepository,
    settingsRepository: SettingsRepository,
    orderBannerFactory: OrderBannerManager.Factory,
    featureSwitch: FeatureSwitch,
) : ViewModel() {

    /**
     * Compose state read by the UI; only init and hideLoginDialog write it.
     */
    var showLoginDialog by mutableStateOf(false)
        private set
    /**
     * Property initialisers run top to bottom, so this must stay above homeResource and state,
     * which use it while they are being built.
     */
    val orderBannerManager: OrderBannerManager = orderBannerFactory.create(viewModelScope)

    var showNotificationDialog by mutableStateOf(false)
        private set

    /**
     * Seeded from the stored preference; this shop id drives both which brand is marked selected
     * and which home content is loaded.
     */
    private val selectedBrand = MutableStateFlow(preferencesHelper.selectedBrand.shopId)

    /**
     * Holds one manager per carousel banner uid; initCarouselProducts returns early for a uid
     * already present, so later loads reuse the first manager built for it.
     */
    private val carouselItems = mutableMapOf<String, ItemListManager<SimpleProductItem, SimpleItem>>()
    /**
     * Promotion ids already sent to analytics, so each id is logged at most once per ViewModel.
     */
    private val bannersLogged = mutableSetOf<String>()

    /**
     * Null when the switch is off; state then substitutes an empty DiscoverFeed.
     */
    private val discover: Flow<DiscoverFeed>? =
        featureSwitch.isHomeDiscoverPostsEnabled.let {
            if(it) discoverRepository.getDiscover() else null
        }

    /**
     * Recomputed whenever the selected shop id or the settings change; null settings give an empty
     * brand list.
     */
    private val brands: Flow<List<Brand>> = combine(
        selectedBrand,
        settingsRepository.settingsOrNull
    ) { selectedShopId, settings ->
        settings?.lines
            ?.map { it.toBrand(selectedShopId) }
            .orEmpty()
    }

    private val loyaltyBannerConfig: Flow<Pair<Boolean, String>> = combine(
        settingsRepository.settingsOrNull,
        userRepository.user
    ) { settings, user ->
        val showLoyalty = settings?.isLoyalty == true && user.isLogged.not()
        val gifUrl = remoteConfigManager.getAcquisitionBannerGifUrl()
        showLoyalty to gifUrl
    }

    /**
     * Its value carries no meaning; flipping it always produces a value different from the current
     * one, so the combine below emits again.
     */
    private val retry = MutableStateFlow(false)

    // Toggling retry re-emits the shop id and reloads the home content
    private val homeResource: Flow<Resource<HomeContent>> = selectedBrand
        .combine(retry) { shopId, _ -> shopId }
        .transform { shopId ->
            emit(Resource.Loading)
            // Loading is emitted first so every shop change or retry shows the loading state
            // before the result arrives.
            emit(homeRepository.getHomeContent(shopId).asResource())
        }
        .onEach { resource ->
            if (resource is Resource.Success) {
                // onEach runs these steps before the Success value is passed downstream, so
                // carouselItems is already filled when state maps it.
                orderBannerManager.loadOrderBannerData()
                loadProducts(resource.data.sections)
                if (featureSwitch.isHomeDiscoverPostsEnabled) {
                    // The refresh reads the shop id from preferencesHelper, not the shopId just
                    // loaded.
                    val settings = settingsRepository.get()
                    discoverRepository.refresh(
                        country = settings.code,
                        language = settings.language.mangoCode,
                        brandId = preferencesHelper.selectedBrand.shopId
                    )
                }
            }
        }.toState(viewModelScope, Resource.Loading, SharingStarted.Eagerly)

    private suspend fun loadProducts(sections: List<HomeBanner>) {
        sections.filterIsInstance<CarouselBanner>()
            .forEach { banner ->
                initCarouselProducts(banner)
            }
    }

    private suspend fun initCarouselProducts(carouselBanner: CarouselBanner) {
        // Skips banners already built, so repeated successes do not recreate their managers.
        if(carouselItems[carouselBanner.info.uid] != null) return
        val itemListManager = itemListManagerFactory.create(ItemListConfig(prefetchPageSize = 2))
        when (carouselBanner.type) {
            CarouselBannerType.PRODUCTS -> {
                // A null product list leaves the manager empty, but it is still cached below.
                carouselBanner.products?.let { products ->
                    itemListManager.apply(
                        products.map {
                            SimpleItem(
                                id = it,
                                imagesOrder = carouselBanner.imageType
                            )
                        }
                    )
                }
            }
            CarouselBannerType.BEST_SELLERS -> {
                // Recommendations are fetched for the current shop; on failure nothing is applied
                // and the empty manager is still cached.
                getCollaborativeRecommendationsUseCase(selectedBrand.value)
                    .onSuccess { recommendations ->
                        itemListManager.apply(
                            recommendations.items.take(10).map {
                                SimpleItem(
                                    id = it,
                                    imagesOrder = carouselBanner.imageType
                                )
                            }
                        )
                    }
            }
        }
        // Stored only after its content is applied, so the state mapping never sees a half-built
        // entry through this path.
        carouselItems[carouselBanner.info.uid] = itemListManager
    }

    /**
     * combine emits only after all five sources have emitted once, so a slow source holds back the
     * first non-initial state.
     */
    val state: StateFlow<HomeUiState> = combine(
        brands,
        loyaltyBannerConfig,
        homeResource,
        discover ?:  flowOf(DiscoverFeed(emptyList(), emptyList())),
        orderBannerManager.state
    ) { brands, loyaltyConfig, resource, discoverContent, orderBannerState ->
        when (resource) {
            // Loading and Error carry no data, so brands and banners are dropped until content
            // succeeds.
            Resource.Loading -> HomeUiState.Loading
            is Resource.Error -> HomeUiState.Error
            is Resource.Success -> {
                // A successful response with no sections is treated as an error screen.
                if (resource.data.sections.isEmpty()) HomeUiState.Error
                else HomeUiState.Result(
                    brands = brands.toPersistentList(),
                    sections = resource.data.sections,
                    discoverPosts = discoverContent.filter(null),
                    loyaltyBannerConfig = loyaltyConfig,
                    orderBannerState = orderBannerState,
                    carouselItems = carouselItems.mapValues { entry -> entry.value.result }
                )
            }
        }
    }
        .onStart {
            // Each time collection starts, the flow picks up a shop chosen elsewhere and stored in
            // preferences.
            val shopId = preferencesHelper.selectedBrand.shopId
            // Writing only on a real change avoids re-triggering the content load with the same
            // id.
            if (selectedBrand.value != shopId) {
                selectedBrand.update { shopId }
            }
        }
        .toState(viewModelScope, HomeUiState.Loading)

    init {
        // The two checks run in sequence, so the login flag is set before the notification check
        // starts.
        launch {
            showLoginDialog = showLoginBottomSheetUseCase.invoke()
            showNotificationDialog = showNotificationPermissionUseCase.invoke()
        }
    }

    fun hideLoginDialog() {
        showLoginDialog = false
        // Records in preferences that the login sheet has been shown.
        preferencesHelper.setLoginShown(true)
    }

    fun hidePushDialog() {
        showNotificationDialog = false
    }

    fun newBrandSelected(brand: Brand) = viewModelScope.launch {
        // Tapping the brand that is already selected does nothing.
        if (brand.isSelected) return@launch
        setSelectedShopUseCase.invoke(com.pelmebex.settings.domain.Brand.Id.get(brand.id))
        // Updating the flow re-runs homeResource and brands for the new shop.
        selectedBrand.update { brand.id }
    }

    fun onRetry() {
        retry.update { it.not() }
    }

    fun loadCarouselProducts(uid: String, visibleItems: List<Int>) = viewModelScope.launch {
        // An unknown uid is ignored, so paging requests before the carousel is built are dropped.
        carouselItems[uid]?.load(visibleItems)
    }

    fun logViewPromotion(
        promotionId: String,
        promotionName: String,
        creativeName: String,
        creativeSlot: Int,
        subBannerIndex: Int?,
    ) {
        // Empty ids are never logged, and a repeated id is dropped: logging "p1" twice sends one
        // event.
        if (promotionId.isNotEmpty() && !bannersLogged.contains(promotionId)) {
            bannersLogged.add(promotionId)
            analyticsHelper.logViewPromotion(
                promotionId,
                promotionName,
                creativeName,
                creativeSlot,
                subBannerIndex
            )
        }
    }
}
