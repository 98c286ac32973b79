/*
 * Runs a swipe-style product matching session by walking a binary tree of product ids, recording
 * likes, dislikes and superlikes, and turning them into recommendations. fetchMatchMap merges tree
 * nodes into totalProducts and picks the first product. fetchMatchProduct loads images for the
 * selected product and its two possible successors. loadNextProduct moves one step down the tree
 * and prefetches more of it when the remaining depth gets shallow. Three flows (images, successor
 * ids, error) combine into processState, which combines with matchUI into the public state, while
 * analytics events are sent on init, on each action and on exit.
 */
package com.pelmebex.activities.match.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.match.data.recommendations.remote.stringToBasicId
import com.pelmebex.activities.match.data.tree.entity.ProductSelection
import com.pelmebex.activities.match.domain.analytic.MatchAnalytic
import com.pelmebex.activities.match.domain.config.entity.MatchConfig
import com.pelmebex.activities.match.domain.config.repository.MatchConfigRepository
import com.pelmebex.activities.match.domain.recommendations.usecase.GetRecommendationsUseCase
import com.pelmebex.activities.match.domain.tree.entity.MatchResults
import com.pelmebex.activities.match.domain.usecases.GetImagesInfoUseCase
import com.pelmebex.activities.match.domain.usecases.GetMatchMapUseCase
import com.pelmebex.activities.match.presentation.model.MatchImagesInfo
import com.pelmebex.activities.match.presentation.model.NextProductsId
import com.pelmebex.activities.match.presentation.results.navigateToMangoMatchResults
import com.pelmebex.activities.utils.toState
import com.pelmebex.navigator.Navigator
import com.pelmebex.product.domain.model.Id
import com.pelmebex.settings.domain.shopId

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The match config is read once at construction, so tree depth, minSteps and the recommendation
 * count stay fixed for this view model's lifetime.
 */
class MatchViewModel @Inject constructor(
    private val getImagesInfoUseCase: GetImagesInfoUseCase,
    private val getMatchMapUseCase: GetMatchMapUseCase,
    private val getRecommendationsUseCase: GetRecommendationsUseCase,
    private val analytic: MatchAnalytic,
    private val navigator: Navigator,
    private val preferencesHelper: PreferencesHelper,
    matchConfigRepository: MatchConfigRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // region match
    private val config: MatchConfig = matchConfigRepository.get()

    /**
     * Comes from the Match route and may be null; it is passed to every use case and, in
     * openResults, falls back to the selected brand's shop id.
     */
    private val subBrandId: String? = savedStateHandle.toRoute<Match>().subBrandId
    /**
     * Maps (previous id, current id, choice) to the next product id, with previous null at the
     * root; entries are only added through putAll, so a refetch overwrites values for keys that
     * already exist.
     */
    private val totalProducts: MutableMap<Triple<String?, String, ProductSelection>, String> = mutableMapOf()

    /**
     * Zero means no product has been answered yet, which fetchMatchMap treats as the first fetch.
     */
    private val answeredProducts = mutableIntStateOf(0)

    /**
     * These lists grow in answer order, are never cleared, and are sent whole with each map and
     * recommendation request.
     */
    private val likes: MutableList<String> = mutableListOf()
    private val dislikes: MutableList<String> = mutableListOf()
    private val superLikes: MutableList<String> = mutableListOf()

    /**
     * Empty before the first fetch and whenever a tree lookup misses, because getNextProduct falls
     * back with orEmpty.
     */
    private val selectedProductId: MutableState<String> = mutableStateOf("")
    private val previousProductId: MutableState<String?> = mutableStateOf(null)

    /**
     * Stays true while a map fetch is running, so getNextProduct does not launch a second,
     * overlapping fetch.
     */
    private val fetchInProgress: MutableState<Boolean> = mutableStateOf(false)
    // endregion

    // region State
    private val matchImagesInfo: MutableStateFlow<MatchImagesInfo?> = MutableStateFlow(null)
    /**
     * Holds the like and dislike successors of the selected product; getNextProductsId fills it.
     */
    private val nextProductsId: MutableStateFlow<NextProductsId> = MutableStateFlow(NextProductsId())
    private val showError: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val processState: StateFlow<ProcessState> = combine(
        this.matchImagesInfo, this.nextProductsId, this.showError,
    ) {
        matchImagesInfo, nextProductsId, showError ->
        calculate(matchImagesInfo, nextProductsId, showError)
    }.toState(viewModelScope, ProcessState.Initial)

    /**
     * Holds UI-only data: the shown images, the pending action and the progress pair (answered,
     * minSteps).
     */
    private val matchUI = MutableStateFlow(ViewState.MatchUI())

    val state: StateFlow<ViewState> = combine(
        this.processState, this.matchUI,
    ) { processState, matchUI ->
        calculate(processState, matchUI)
    }.toState(
        viewModelScope, ViewState.Loading,
    )
    // endregion

    private fun getStump(): MatchResults = getStump(
        previousProductId = this.previousProductId.value,
        selectedProductId = this.selectedProductId.value,
        totalProducts = this.totalProducts,
    )

    // region Coroutines
    private fun fetchMatchMap(
        stump: MatchResults? = null,
        firstFetch: Boolean = true,
    ) = viewModelScope.launch {
        this@MatchViewModel.fetchInProgress.value = true

        getMatchMapUseCase(
            subBrandId = this@MatchViewModel.subBrandId,
            depth = this@MatchViewModel.config.treeDeep,
            likes = this@MatchViewModel.likes,
            dislikes = this@MatchViewModel.dislikes,
            superLikes = this@MatchViewModel.superLikes,
            stump = stump,
            firstFetch = firstFetch,
        ).onSuccess { matchMap ->
            this@MatchViewModel.fetchInProgress.value = false
            // New nodes are merged, not replaced, so the tree keeps growing as the user goes
            // deeper.
            this@MatchViewModel.totalProducts.putAll(matchMap.products)
            // First fetch
            if (this@MatchViewModel.answeredProducts.intValue == 0) {
                // Only on the first fetch does the tree's root become the selected product.
                this@MatchViewModel.selectedProductId.value = matchMap.firstProduct
                this@MatchViewModel.fetchMatchProduct()
            } else if (this@MatchViewModel.processState.value == ProcessState.Initial || this@MatchViewModel.processState.value == ProcessState.EndOfProducts) {
                // We are in cache exhausted case (we need to fetch a new product)
                this@MatchViewModel.fetchMatchProduct()
            }
            // otherwise, product already fetch by fetchMatchProduct
        }.onFailure {
            this@MatchViewModel.fetchInProgress.value = false
            // Nothing else is changed, so onRetry can rebuild the stump from the current position.
            this@MatchViewModel.showError.value = true
        }
    }

    private fun fetchMatchProduct() = viewModelScope.launch {
        // If either successor is not loaded yet, no images are fetched; the success path of
        // fetchMatchMap calls this again when processState is Initial or EndOfProducts.
        if (this@MatchViewModel.getNextProductsId() == false) return@launch

        getImagesInfoUseCase(
            productId = this@MatchViewModel.selectedProductId.value,
            likeId = this@MatchViewModel.nextProductsId.value.likeProductId,
            dislikeId = this@MatchViewModel.nextProductsId.value.dislikeProductId,
        ).onSuccess { matchImagesInfo ->
            this@MatchViewModel.matchImagesInfo.value = matchImagesInfo
            // A null result still clears matchImagesInfo, but matchUI keeps the images it already
            // had.
            matchImagesInfo?.let { imagesInfo ->
                this@MatchViewModel.matchUI.update {
                    // The progress pair is (answered, minSteps), for example (3, 10) after three
                    // answers with a minimum of ten.
                    it.copy(
                        imagesInfo = imagesInfo,
                        interactions = this@MatchViewModel.answeredProducts.intValue to this@MatchViewModel.config.minSteps,
                    )
                }
            }
        }.onFailure {
            this@MatchViewModel.showError.value = true
        }
    }

    /**
     * For example, recommendations [a, b], superLikes [s] and likes [l] lead to results [a, b, s,
     * l]; an empty successful result neither navigates nor shows an error.
     */
    fun getRecommendations() = viewModelScope.launch {
        getRecommendationsUseCase(
            subBrandId = this@MatchViewModel.subBrandId,
            likes = this@MatchViewModel.likes,
            dislikes = this@MatchViewModel.dislikes,
            superLikes = this@MatchViewModel.superLikes,
            numRecs = this@MatchViewModel.config.plpNumProducts,
        ).onSuccess { productIds ->
            if (productIds.isNotEmpty()) {
                // Duplicates between recommendations and the user's own likes are not removed.
                val productIdsPlus: List<Id> = buildList {
                    this.addAll(productIds)
                    this.addAll(this@MatchViewModel.superLikes.map(stringToBasicId))
                    this.addAll(this@MatchViewModel.likes.map(stringToBasicId))
                }

                this@MatchViewModel.openPLPAnalyticEvent()
                this@MatchViewModel.openResults(productIdsPlus)
            }
        }.onFailure {
            Timber.e(it)
            this@MatchViewModel.showError.value = true
        }
    }

    /**
     * This only records the pending action for the UI and analytics; the walk moves on only when
     * loadNextProduct is called.
     */
    fun onUserAction(userAction: UserAction) {
        this.matchUI.update { it.copy(userAction = userAction) }
        this.registerUserAction(userAction)
    }

    fun loadNextProduct(userAction: UserAction) {
        // The counter is increased before the UI update, so the progress pair already includes
        // this answer.
        this.answeredProducts.intValue += 1
        this.matchUI.update {
            val imagesInfo = it.imagesInfo
            it.copy(
                imagesInfo = imagesInfo?.copy(
                    visibleProduct = when (userAction) {
                        // The preloaded successor image is shown at once; if that successor is
                        // missing, the current image stays.
                        UserAction.DISLIKE -> imagesInfo.dislikeProduct ?: imagesInfo.visibleProduct
                        else -> imagesInfo.likeProduct ?: imagesInfo.visibleProduct
                    },
                ),
                userAction = null,
                interactions = this@MatchViewModel.answeredProducts.intValue to this@MatchViewModel.config.minSteps,
            )
        }

        // The answered product is recorded before getNextProduct replaces selectedProductId.
        when (userAction) {
            UserAction.DISLIKE -> {
                this@MatchViewModel.dislikes.add(this@MatchViewModel.selectedProductId.value)
                this@MatchViewModel.getNextProduct(ProductSelection.DISLIKE)
            }

            UserAction.LIKE -> {
                this@MatchViewModel.likes.add(this@MatchViewModel.selectedProductId.value)
                this@MatchViewModel.getNextProduct(ProductSelection.LIKE)
            }

            // A superlike follows the LIKE branch of the tree and is recorded in superLikes.
            UserAction.SUPERLIKE -> {
                this@MatchViewModel.superLikes.add(this@MatchViewModel.selectedProductId.value)
                this@MatchViewModel.getNextProduct(ProductSelection.LIKE)
            }
        }
    }

    fun onRetry() = viewModelScope.launch {
        this@MatchViewModel.matchImagesInfo.value = null
        this@MatchViewModel.showError.value = false
        // The stump is built from totalProducts at the current position; firstFetch keeps its
        // default of true.
        this@MatchViewModel.fetchMatchMap(this@MatchViewModel.getStump())
    }
    // endregion

    // region Analytics
    init {
        // The first fetch has no stump and relies on answeredProducts being 0 to select the root.
        this.fetchMatchMap()
        this.analytic.registerMatchScreenViewed()
    }

    fun onCloseAnalytic() {
        this.registerAction("close")
        // The exit flag is true once answered >= minSteps, for example 10 answers with a minimum
        // of 10.
        this.analytic.registerScreenExitViewed(this.answeredProducts.intValue >= this.config.minSteps)
    }

    fun onExitGame() {
        this.analytic.registerClose()
    }

    fun exitFromBottomSheet() {
        this.analytic.registerCloseAndGoToPLP()
    }

    fun openPLPAnalyticEvent(): Unit = this.registerAction("showplp")
    // endregion

    // region Logic
    private fun getNextProduct(selection: ProductSelection) {
        // The current id is kept so that it becomes previousProductId after the move.
        val currentProductId = this.selectedProductId.value
        // With previous p, selected s and LIKE, the key is (p, s, LIKE); a missing key sets the
        // selection to an empty string.
        this.selectedProductId.value = this@MatchViewModel.totalProducts[Triple(
            this@MatchViewModel.previousProductId.value,
            this@MatchViewModel.selectedProductId.value,
            selection,
        )]
            .orEmpty()
        this.previousProductId.value = currentProductId

        // When two levels or fewer remain below the new position, more of the tree is requested,
        // unless a fetch is already running.
        if (getDepth(
                previousProductId = this.previousProductId.value,
                selectedProductId = this.selectedProductId.value,
                totalProducts = this.totalProducts,
            ) <= 2 && !this.fetchInProgress.value
        ) {
            this.fetchMatchMap(
                stump = this.getStump(),
                firstFetch = false,
            )
        }

        // Runs even while a prefetch is in flight; if the successors are missing it returns early
        // and waits for that fetch.
        this.fetchMatchProduct()
    }

    private fun getNextProductsId(): Boolean {
        val likeProductId: String? = this.totalProducts[Triple(this.previousProductId.value, this.selectedProductId.value, ProductSelection.LIKE)]
        val dislikeProductId: String? = this.totalProducts[Triple(this.previousProductId.value, this.selectedProductId.value, ProductSelection.DISLIKE)]

        // Both ids are written even when null, so old successors from the previous step are
        // cleared.
        this.nextProductsId.update { it.copy(likeProductId = likeProductId, dislikeProductId = dislikeProductId) }

        return this.nextProductsId.value.likeProductId != null && this.nextProductsId.value.dislikeProductId != null
    }

    private fun registerUserAction(userAction: UserAction) {
        when (userAction) {
            UserAction.DISLIKE -> this.registerAction("dislike")
            UserAction.LIKE -> this.registerAction("like")
            UserAction.SUPERLIKE -> this.registerAction("superlike")
        }
    }

    private fun registerAction(userAction: String) {
        // The step is 1-based: with no answers yet, the first product is reported as photo "1".
        val step = this.answeredProducts.intValue + 1
        this.analytic.registerMatchEvent(
            eventName = userAction,
            productModel = this.selectedProductId.value,
            numberPhoto = step.toString(),
        )
    }

    private fun openResults(productIds: List<Id>) {
        val params: String = this.subBrandId ?: this.preferencesHelper.selectedBrand.shopId
        // For example, with a null subBrandId the analytics id becomes the shop id followed by
        // ":match".
        this.navigator.navigateToMangoMatchResults(itemIds = productIds, analyticsId = "$params:match")
    }
    // endregion
}
