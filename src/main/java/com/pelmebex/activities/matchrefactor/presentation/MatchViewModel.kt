/*
 * Runs a swipe-style match game over a product tree held in totalProducts, which maps a (previous
 * id, current id, selection) triple to the next product id. fetchMatchMap loads or extends that
 * tree and, on the first load, picks the starting product. fetchMatchProduct then resolves the
 * like and dislike successors of the current product and loads their images. loadNextProduct
 * records each answer and follows the chosen branch, refetching the tree once few levels remain
 * ahead. processState and state combine the images, successor ids, error flag and UI flow into the
 * screen state.
 */
package com.pelmebex.activities.matchrefactor.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.match.data.recommendations.remote.stringToCloghingRefMapper
import com.pelmebex.activities.match.data.tree.entity.ProductSelection
import com.pelmebex.activities.match.domain.analytic.MatchAnalytic
import com.pelmebex.activities.match.domain.config.repository.MatchConfigRepository
import com.pelmebex.activities.match.domain.recommendations.usecase.GetRecommendationsUseCase
import com.pelmebex.activities.match.domain.tree.entity.MatchResults
import com.pelmebex.activities.matchrefactor.domain.usecases.GetImagesInfoUseCase
import com.pelmebex.activities.matchrefactor.domain.usecases.GetMatchMapUseCase
import com.pelmebex.activities.matchrefactor.presentation.model.MatchImagesInfo
import com.pelmebex.activities.matchrefactor.presentation.model.NextProductsId
import com.pelmebex.activities.utils.toState
import com.pelmebex.core.domain.model.garment.ClothingRef
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MatchViewModel @Inject constructor(
  private val getImagesInfoUseCase: GetImagesInfoUseCase,
  private val getMatchMapUseCase: GetMatchMapUseCase,
  private val getRecommendationsUseCase: GetRecommendationsUseCase,
  private val analytic: MatchAnalytic,
  matchConfigRepository: MatchConfigRepository,
  savedStateHandle: SavedStateHandle
) : ViewModel() {
  private val config = matchConfigRepository.get()
  private val subBrandId = savedStateHandle.get<String>(PARAM_SUB_BRAND_ID) ?: ""

  /**
   * Keys take the previous id, which starts as null, so the first lookups from the starting
   * product use null there; a value may be null.
   */
  private val totalProducts = mutableMapOf<Triple<String?, String, ProductSelection>, String?>()
  /**
   * Paired with config.minSteps as interactions, so 3 answers with minSteps 10 give 3 to 10.
   */
  private val answeredProducts = mutableStateOf(0)
  private val likes = mutableListOf<String>()
  private val dislikes = mutableListOf<String>()
  private val superLikes = mutableListOf<String>()
  private val selectedProductId = mutableStateOf("")
  private val previousProductId = mutableStateOf<String?>(null)
  /**
   * Stops getNextProduct from starting a second tree fetch while one is still running.
   */
  private val fetchInProgress = mutableStateOf(false)
  private val matchImagesInfo = MutableStateFlow<MatchImagesInfo?>(null)
  private val nextProductsId = MutableStateFlow(NextProductsId())
  private val showError = MutableStateFlow(false)
  private val matchUI = MutableStateFlow(ViewState.MatchUI())

  /**
   * Recomputed on every read, so callers pass the position the user is at when the call is made.
   */
  private val stump get() = getStump(previousProductId.value, selectedProductId.value, totalProducts)
  private val processState = combine(matchImagesInfo, nextProductsId, showError) { matchImagesInfo, nextProductsId, showError ->
    calculate(
      matchImagesInfo,
      nextProductsId,
      showError
    )
  }.toState(viewModelScope, ProcessState.Initial)

  val state = combine(processState, matchUI) { state, ui ->
    calculate(state, ui)
  }.toState(viewModelScope, ViewState.Loading)

  companion object {
    const val PARAM_SUB_BRAND_ID = "subBrandId"
  }

  init {
    fetchMatchMap()
    analytic.registerMatchScreenViewed()
  }

  /**
   * putAll merges each new map into the known tree, adding keys and overwriting repeated ones.
   * Before any answer the tree's firstProduct becomes the current product; after that, products
   * are reloaded only if the process state is Initial or EndOfProducts.
   */
  private fun fetchMatchMap(stump: MatchResults? = null, firstFetch: Boolean = true) = viewModelScope.launch {
    fetchInProgress.value = true
    getMatchMapUseCase(subBrandId, config.treeDeep, likes, dislikes, superLikes, stump = stump, firstFetch = firstFetch).onSuccess { matchMap ->
      fetchInProgress.value = false
      totalProducts.putAll(matchMap.products)

      if(answeredProducts.value == 0){
        selectedProductId.value = matchMap.firstProduct
        fetchMatchProduct()
      } else if(processState.value == ProcessState.Initial || processState.value == ProcessState.EndOfProducts){
        fetchMatchProduct()
      }
    }.onFailure {
      // The flag is cleared on failure as well, otherwise no later tree fetch could start.
      fetchInProgress.value = false
      showError.value = true
    }
  }

  private fun fetchMatchProduct() = viewModelScope.launch {
    // If either successor is not in the tree yet, no images are loaded; a later successful
    // fetchMatchMap may call this again.
    if (!getNextProductsId()) return@launch
    getImagesInfoUseCase(selectedProductId.value, nextProductsId.value.likeProductId, nextProductsId.value.dislikeProductId)
      .onSuccess { matchImagesInfo ->
        this@MatchViewModel.matchImagesInfo.value = matchImagesInfo
        // A null result still replaces matchImagesInfo but leaves matchUI unchanged.
        matchImagesInfo?.let {
          matchUI.update { ui ->
            ui.copy(
              imagesInfo = matchImagesInfo,
              interactions = answeredProducts.value to config.minSteps
            )
          }
        }
      }.onFailure {
        showError.value = true
      }
  }

  /**
   * An empty subBrandId is sent as null. The second list of the pair holds superlikes first, then
   * likes, converted by the mapper.
   */
  fun getRecommendations() = viewModelScope.launch {
    getRecommendationsUseCase(
      subBrandId = subBrandId.ifEmpty { null },
      likes = likes,
      dislikes = dislikes,
      superLikes = superLikes,
      numRecs = config.plpNumProducts
    ).onSuccess { recommendations ->
         matchUI.update {
             ui -> ui.copy(
          recommendations = Pair(
            recommendations.map { ClothingRef(it.productId, it.colorId, lookId = it.lookId) },
            superLikes.map(stringToCloghingRefMapper) + likes.map(stringToCloghingRefMapper)
          ))
         }
      }
      .onFailure {
        showError.value = true
      }
  }

  fun onUserAction(userAction: UserAction) {
    matchUI.update { it.copy(userAction = userAction) }
    // Logged before the answer is counted, so the event index is the 1-based number of the
    // question being answered.
    registerUserAction(userAction)
  }

  fun loadNextProduct(userAction: UserAction) {

    // Incremented first so the step pair built below already includes this answer.
    answeredProducts.value++

    matchUI.update { ui ->
      // Update image
      val newImage = ui.imagesInfo?.let { matchImagesInfo ->
        when(userAction) {
          // Shows the preloaded image of the chosen successor at once, falling back to the current
          // image if that successor has none.
          UserAction.DISLIKE -> matchImagesInfo.dislikeProduct ?: matchImagesInfo.visibleProduct
          else -> matchImagesInfo.likeProduct ?: matchImagesInfo.visibleProduct
        }.let { matchImagesInfo.copy(visibleProduct = it) }
      }

      // Step
      val step = answeredProducts.value to config.minSteps

      ui.copy(imagesInfo = newImage, userAction = null, interactions = step)
    }

    // Update selected products lists
    when(userAction) {
      UserAction.LIKE, UserAction.SUPERLIKE -> {
        // The id goes into its list before getNextProduct moves selectedProductId on.
        if (userAction == UserAction.SUPERLIKE) superLikes += selectedProductId.value else likes += selectedProductId.value
        getNextProduct(ProductSelection.LIKE)
      }
      UserAction.DISLIKE -> {
        dislikes += selectedProductId.value
        getNextProduct(ProductSelection.DISLIKE)
      }
      else -> Unit
    }
  }

  /**
   * Clears the images and the error, then reloads the tree from the current position as a first
   * fetch.
   */
  fun onRetry() = viewModelScope.launch {
    matchImagesInfo.value = null
    showError.value = false
    fetchMatchMap(stump, true)
  }

  fun clearRecommendations() {
    matchUI.update { ui -> ui.copy(recommendations = Pair(emptyList(), emptyList())) }
  }

  fun onCloseAnalytic() {
    registerAction("close")
    // Reports whether the user reached config.minSteps answers.
    analytic.registerScreenExitViewed(answeredProducts.value >= config.minSteps)
  }

  fun onExitGame() {
    analytic.registerClose()
  }

  fun exitFromBottomSheet() {
    analytic.registerCloseAndGoToPLP()
  }

  fun openPLPAnalyticEvent() {
    registerAction("showplp")
  }

  fun onContinueGaming() {
    analytic.registerContinuePlaying()
  }

  private fun getNextProduct(selection: ProductSelection) {
    val currentProductId = selectedProductId.value

    // The lookup uses the old previous id, so previousProductId is moved only afterwards; a
    // missing branch leaves an empty id.
    selectedProductId.value = totalProducts[Triple(previousProductId.value, selectedProductId.value, selection)] ?: ""

    previousProductId.value = currentProductId

    // Prefetches more of the tree when two or fewer levels remain below the new position and no
    // fetch is running.
    if (getDepth(previousProductId.value, selectedProductId.value, totalProducts) <= 2 && !fetchInProgress.value)
      fetchMatchMap(stump, false)

    // Called even while a fetch is running; it returns early until both successors exist.
    fetchMatchProduct()
  }

  private fun getNextProductsId(): Boolean {
    nextProductsId.update {
      it.copy(
        likeProductId = totalProducts[Triple(previousProductId.value, selectedProductId.value, ProductSelection.LIKE)],
        dislikeProductId = totalProducts[Triple(previousProductId.value, selectedProductId.value, ProductSelection.DISLIKE)],
      )
    }

    // True only when both branches are known; for example, a known like branch with no dislike
    // branch gives false.
    return nextProductsId.value.likeProductId != null && nextProductsId.value.dislikeProductId != null
  }

  private fun registerUserAction(userAction: UserAction) {
    when (userAction) {
      UserAction.LIKE -> "like"
      UserAction.DISLIKE -> "dislike"
      UserAction.SUPERLIKE -> "superlike"
      else -> null
    }?.let {
      registerAction(it)
    }
  }

  private fun registerAction(action: String) {
    // After 4 answers the event reports "5".
    analytic.registerMatchEvent(action, selectedProductId.value, (answeredProducts.value + 1).toString())
  }
}
