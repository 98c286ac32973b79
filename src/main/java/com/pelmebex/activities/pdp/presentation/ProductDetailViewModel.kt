/*
 * Drives the product detail screen. It reads its navigation arguments from SavedStateHandle and
 * loads the product and an optional complete-look flag in parallel. It merges the item state, the
 * stock colors and the favorites into one StateFlow of ProductDetailUiState. Color and size
 * changes replace itemState inside update, reloading the product where needed. Each successful
 * load records the item as last seen and, unless the caller opts out, refreshes the stock colors.
 */
package com.pelmebex.activities.pdp.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.favorites.domain.FavoritesRepository
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity
import com.pelmebex.activities.lastseen.domain.usecase.AddToLastSeenUseCase
import com.pelmebex.activities.pdp.domain.model.CrossSellingsRepository
import com.pelmebex.activities.shoppingbag.domain.usecases.LoadBagItemCountUseCase
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.util.launch
import com.pelmebex.navigator.Navigator
import com.pelmebex.product.analytics.logFavoriteEvent
import com.pelmebex.product.domain.GetStocksForColorsUseCase
import com.pelmebex.product.domain.ProductRepository
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.DetailItem
import com.pelmebex.product.domain.model.DetailProductItem
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.RelatedSize
import com.pelmebex.product.domain.model.Stock
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.product.ui.manager.toState
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class ProductDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    loadBagItemCountUseCase: LoadBagItemCountUseCase,
    private val addToLastSeenUseCase: AddToLastSeenUseCase,
    private val getStocksForColorsUseCase: GetStocksForColorsUseCase,
    internal val productRepository: ProductRepository,
    internal val crossSellingsRepository: CrossSellingsRepository,
    private val favoritesRepository: FavoritesRepository,
    private val analyticsHelper: AnalyticsHelper,
    internal val featureSwitch: FeatureSwitch,
    private val navigator: Navigator,
    private val webViewURLUtils: WebViewURLUtils
) : ViewModel() {

    /**
     * Missing arguments fall back: the bag action stays enabled unless explicitly false, and
     * analytics gets the list id "undefined".
     */
    private val bagActionEnabled: Boolean = savedStateHandle.get<Boolean>("bag_action_enabled") ?: true
    private val productListId: String = savedStateHandle["product_list_id"] ?: "undefined"

    /**
     * The "item" argument is mandatory, so a missing value throws while the ViewModel is being
     * constructed, before any load starts.
     */
    private val itemState: MutableStateFlow<ItemState<DetailProductItem, DetailItem>> = MutableStateFlow(
        ItemState.Initial(
            DetailItem(
                savedStateHandle.get<String>("item")?.let(::BasicId)
                    ?: throw IllegalArgumentException("Required value was null.")
            )
        )
    )
    private val shopTheLookItemId: BasicId? = savedStateHandle.get<String>("shop_the_look_item")?.let(::BasicId)

    private val stockColors = MutableStateFlow<List<Stock>>(emptyList())

    val bagItemsCount: Flow<Int> = loadBagItemCountUseCase()

    /**
     * combine emits only after all three sources have emitted. The item counts as a favorite when
     * any stored favorite id equals the current item id.
     */
    private val items = combine(itemState, stockColors, favoritesRepository.items) { state, stock, favorites ->
        val isFavorite = favorites.any { it == state.item.id }
        ProductDetailUiState(state, isFavorite, stock, productListId, bagActionEnabled, shopTheLookItemId)
    }

    /**
     * The seed value carries only the initial item state, with the remaining fields left at the
     * ProductDetailUiState defaults, until the combined flow emits.
     */
    val state: StateFlow<ProductDetailUiState> = items.toState(
        viewModelScope,
        ProductDetailUiState(itemState.value)
    )

    init {
        // Loading starts as soon as the ViewModel is created, so the screen never stays in the
        // Initial state waiting for a call.
        loadProduct()
    }

    fun toggleFavourite(item: ProductItem, isFavorited: Boolean) {
        // The toggle runs asynchronously, but the analytics event is logged right away with the
        // new state, which is the negation of isFavorited.
        launch { favoritesRepository.toggle(item.id, isFavorited) }
        analyticsHelper.logFavoriteEvent(!isFavorited, 0, item, productListId, "main")
    }

    fun updateItemColor(data: DetailProductItem, color: ColorInfo) {
        viewModelScope.launch {
            analyticsHelper.logChangeColorEvent()
            val newItem = data.item.changeColor(color)
            val newState = newItem.toState(color.isRelated()) { data.copy(item = it) }
            itemState.update {
                // A related color needs a full reload without touching stockColors. A plain color
                // change keeps the locally built state and only runs the success side effects.
                if (color.isRelated()) loadProduct(newState, updateStockColors = false)
                else {
                    if (newState is ItemState.Success) newState.handleSuccessItem(updateStockColors = false)
                    newState
                }
            }
        }
    }

    fun updateItemSize(size: RelatedSize) {
        viewModelScope.launch {
            itemState.update {
                val newItem = it.item.changeSize(size)
                // Resetting to Initial with the new size forces a fresh fetch, and the default
                // updateStockColors of true refreshes the stock list as well.
                val newState = ItemState.Initial(newItem)
                loadProduct(newState)
            }
        }
    }

    fun loadProduct() {
        Timber.d("load product")
        viewModelScope.launch {
            // The state switches to loading first so the UI can show progress. The reload then
            // starts from whatever item the loading state carries.
            itemState.update { it.toLoading() }
            itemState.update {
                loadProduct(it)
            }
        }
    }

    private suspend fun loadProduct(
        state: ItemState<DetailProductItem, DetailItem>,
        updateStockColors: Boolean = true
    ): ItemState<DetailProductItem, DetailItem> = coroutineScope {

        Timber.d("load product ${state.item.id.key}")
        // The product fetch and the complete-look check run concurrently. coroutineScope waits for
        // both and cancels the sibling if one throws.
        val productResultDeferred = async {
            productRepository.getBy(state.item)
        }

        val id = state.item.id
        val completeLookTotalDeferred = if (featureSwitch.isPDPCrossSellingTotalLookEnabled) {
            async {
                crossSellingsRepository.hasCompleteLookProducts(
                    productId = id.productId,
                    colorId = id.colorId,
                    lookId = id.lookId
                )
            }
        } else {
            null
        }

        // A disabled switch or a failed look check both yield false, and neither one fails the
        // load. For example, with the switch on and the repository returning a failure, the
        // product still loads with hasLook false.
        val hasCompleteLookProduct = completeLookTotalDeferred?.await()?.getOrDefault(false) ?: false
        val result = productResultDeferred.await()

        if (result.isFailure)
            // A failed fetch keeps the current item but moves to the error state, so a retry
            // through loadProduct() knows what to reload.
            state.toError()
        else {
            val product = result.getOrThrow()
            // Anything thrown while building the item, recording last seen or fetching stocks,
            // other than cancellation, turns into the error state.
            try {
                val productItem = product.copy(
                    hasLook = hasCompleteLookProduct
                )
                ItemState.Success<DetailProductItem, DetailItem>(data = productItem).also {
                    it.handleSuccessItem(updateStockColors)
                }
            } catch (e: CancellationException) {
                // Rethrowing keeps cancellation of the ViewModel scope working instead of
                // reporting it as an error state.
                throw e
            } catch (e: Throwable) {
                state.toError()
            }
        }
    }

    /**
     * The last-seen entry is recorded on every success, while the stock colors are fetched only
     * when the caller asks for them.
     */
    private suspend fun ItemState.Success<*, *>.handleSuccessItem(updateStockColors: Boolean) {
        addToLastSeenUseCase(item.id)
        if (!updateStockColors) return
        updateStockColors(data)
    }

    private suspend fun updateStockColors(productItem: ProductItem) =
        stockColors.update {
            getStocksForColorsUseCase(productItem)
        }

    /**
     * The URL is built from the product and color ids. openWebViewGenesis is resolved inside the
     * WebviewGenesisActivity scope that with provides.
     */
    fun openConformityDeclaration(itemId: Id) = viewModelScope.launch {
        val conformityDeclarationUrl = webViewURLUtils.buildConformityDeclarationUrl(
            itemId.productId,
            itemId.colorId
        )
        with(WebviewGenesisActivity) {
            navigator.openWebViewGenesis(conformityDeclarationUrl)
        }
    }

}
