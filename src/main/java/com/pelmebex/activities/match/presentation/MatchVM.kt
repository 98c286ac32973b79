/*
 * Runs a swipe game over a tree of products: each node has a model id and optional like and
 * dislike branches. The screen shows the current node's product while the products of both
 * branches are fetched ahead. A like, superlike or dislike moves to the branch whose product is
 * already loaded, records the id in the matching list and counts an interaction. When the
 * remaining tree gets shallow, a next tree is fetched in the background from the current node and
 * swapped in once the current one runs out; five flows feed a reducer, and an error flag overrides
 * its result.
 */
package com.pelmebex.activities.match.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelmebex.activities.match.data.recommendations.remote.stringToCloghingRefMapper
import com.pelmebex.activities.match.domain.analytic.MatchAnalytic
import com.pelmebex.activities.match.domain.config.repository.MatchConfigRepository
import com.pelmebex.activities.match.domain.product.entity.MatchProduct
import com.pelmebex.activities.match.domain.product.usecase.GetInfoProductUseCase
import com.pelmebex.activities.match.domain.recommendations.usecase.GetRecommendationsUseCase
import com.pelmebex.activities.match.domain.tree.entity.MatchResults
import com.pelmebex.activities.match.domain.tree.usecase.GetMatchTreeUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.core.domain.model.garment.ClothingRef

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

import timber.log.Timber

class MatchVM @Inject internal constructor(
  private val getInfoProductUseCase: GetInfoProductUseCase,
  private val getMatchTreeUseCase: GetMatchTreeUseCase,
  private val getRecommendationsUseCase: GetRecommendationsUseCase,
  private val analytic: MatchAnalytic,
  matchConfigRepository: MatchConfigRepository
) : ViewModel() {

  /**
   * Read once at construction; tree depth, prefetch threshold, minimum steps and recommendation
   * count all come from it.
   */
  private val config = matchConfigRepository.get()

  private val currentProduct = MutableStateFlow<MatchProduct?>(null)
  /**
   * Products of the current node's like and dislike branches, loaded in advance so a selection can
   * show them at once; null until loaded or when the fetch failed.
   */
  private val likeProduct = MutableStateFlow<MatchProduct?>(null)
  private val dislikeProduct = MutableStateFlow<MatchProduct?>(null)
  /**
   * Model id of the node on screen; empty until the first tree loads.
   */
  private var currentModelColorId: String = ""

  // error
  private val showError = MutableStateFlow(false)
  /**
   * Number of selections made so far; registerAction reports it plus one as the step.
   */
  private val interactions = MutableStateFlow(0)
  private var tree: MatchResults? = null
  /**
   * Tree fetched ahead by prefetchTree; it becomes tree when the current one ends, then is nulled.
   */
  private var nextTree: MatchResults? = null

  /**
   * First list holds the recommended products, second the superliked and liked ids.
   */
  val recommendations = MutableStateFlow<Pair<List<ClothingRef>, List<ClothingRef>>>(
    Pair(emptyList(), emptyList())
  )

  /**
   * Ids chosen in each way, in order; every tree and recommendation request sends all three lists.
   */
  private val likes: MutableList<String> = mutableListOf()
  private val dislikes: MutableList<String> = mutableListOf()
  private val superLikes: MutableList<String> = mutableListOf()
  /**
   * LOADING blocks new prefetch requests; ERROR allows a retry only once the tree is used up.
   */
  private var prefetchState = PrefetchState.IDLE

  val minInteractions: Int = config.minSteps
  /**
   * Any change in these five flows rebuilds the game state.
   */
  private val previousCombine = combine(interactions, currentProduct, likeProduct, dislikeProduct, recommendations) {
    interactions, currentProduct, likeProduct, dislikeProduct, recommendations ->
    calculate(
      interactions, currentProduct, likeProduct, dislikeProduct, recommendations
    )
  }.toState(viewModelScope, ViewState.Initial)
  /**
   * Exposed state: Error while showError is true, otherwise the game state.
   */
  val state =
    previousCombine.combine(showError) { viewState, errorState -> calculate(viewState, errorState) }
      .toState(viewModelScope, ViewState.Initial)


  init {
    loadData()
  }

  // Private Function
  private fun setTree(value: MatchResults?) {
    tree = value
    // Each new tree is checked for prefetching, so tree changes go through setTree rather than
    // direct assignment.
    checkPrefetch(value)
  }

  fun fetchRecommendations() = viewModelScope.launch {
    getRecommendationsUseCase(
      subBrandId = null,
      likes = likes,
      dislikes = dislikes,
      superLikes = superLikes,
      numRecs = config.plpNumProducts
    ).run {
      if (isSuccess) {
        // Superliked ids come before liked ids in the second list.
        val list = superLikes.map(stringToCloghingRefMapper) + likes.map(stringToCloghingRefMapper)
        recommendations.value =
          Pair(getOrThrow().map { ClothingRef(it.productId, it.colorId, lookId = it.lookId) }, list)
      } else {
        showError.value = true
      }
    }
  }

  fun exitFromBottomSheet(){
    analytic.registerCloseAndGoToPLP()
  }

  fun clearRecommendations() {
    recommendations.value = Pair(emptyList(), emptyList())
  }

  private fun loadData() = viewModelScope.launch {
    analytic.registerMatchScreenViewed()
    getMatchTreeUseCase(
      depth = config.treeDeep,
      likes = likes,
      dislikes = dislikes,
      superLikes = superLikes,
    ).run {
      if (isSuccess) {
        // The tree must be set first, because loadCurrentProduct reads its model.
        setTree(getOrThrow().results)
        loadCurrentProduct()
      } else {
        showError.value = true
      }
    }
  }

  private fun loadCurrentProduct() = viewModelScope.launch {
    // With no tree there is nothing to load, and the product is left unchanged.
    val model = tree?.model ?: return@launch
    currentModelColorId = model

    getInfoProductUseCase(currentModelColorId).run {
      if (isSuccess) {
        currentProduct.value = getOrThrow()
        loadNextProducts()
      } else {
        showError.value = true
      }
    }
  }

  private fun loadNextProducts() = viewModelScope.launch {

    var likeId: String = tree?.likeResult?.model ?: ""
    var dislikeId: String = tree?.dislikeResult?.model ?: ""

    // When either branch is missing, both ids are taken from the prefetched tree's node for the
    // same model; if there is no such node or branch, the preloaded products stay as they were.
    if (likeId.isEmpty() || dislikeId.isEmpty()) {
      val node = nextTree.fromModelId(currentModelColorId) ?: return@launch

      likeId = node.likeResult?.model ?: return@launch
      dislikeId = node.dislikeResult?.model ?: return@launch
    }

    // A failed fetch leaves that branch null, and choosing it later raises the error.
    likeProduct.value = getInfoProductUseCase(likeId).getOrNull()
    dislikeProduct.value = getInfoProductUseCase(dislikeId).getOrNull()
  }

  private fun clearCurrentProduct() {
    currentProduct.value = null
  }

  // ------ Public Function ------
  fun onLike() {
    likes.add(currentModelColorId)
    onSelection("like", tree?.likeResult, likeProduct.value)
  }

  fun onDislike() {
    dislikes.add(currentModelColorId)
    onSelection("dislike", tree?.dislikeResult, dislikeProduct.value)
  }

  fun onSuperLike() {
    superLikes.add(currentModelColorId)
    // Superlike follows the like branch and shows the liked product; only the list and the event
    // name differ from onLike.
    onSelection("superlike", tree?.likeResult, likeProduct.value)
  }

  fun onCloseAnalytic() {
    registerAction("close")
    // Reports whether the player reached config.minSteps before leaving.
    analytic.registerScreenExitViewed(interactions.value >= minInteractions)
  }

  fun onExitGame() {
    analytic.registerClose()
  }

  fun openPLPAnalyticEvent() {
    registerAction("showplp")
  }

  fun onContinueGaming() {
    analytic.registerContinuePlaying()

  }

  /**
   * Clears the error and loads a fresh tree, still sending the choices made so far.
   */
  fun onRetry() = viewModelScope.launch {
    showError.value = false
    loadData()
  }

  /**
   * Shows the preloaded product, then either ends the tree or steps into the branch and preloads
   * its children; the event and the counter run in every case, including a missing product.
   */
  private fun onSelection(eventName: String, matchResults: MatchResults?, productToCheck: MatchProduct?) {
    if (productToCheck == null) {
      showError.value = true
      clearCurrentProduct()
    } else {
      currentProduct.value = productToCheck
      // A null branch means the current tree has no node past this one.
      if (matchResults == null) {
        endOfCurrentTree()
      } else {
        currentModelColorId = matchResults.model
        setTree(matchResults)
        loadNextProducts()
      }
    }
    registerAction(eventName)
    interactions.value += 1
  }


  private fun registerAction(eventName: String) {
    // Steps start at 1: before the first selection interactions is 0, so the event carries "1".
    val currentStep = interactions.value + 1
    analytic.registerMatchEvent(eventName, currentModelColorId, currentStep.toString())
  }

  private fun endOfCurrentTree() = viewModelScope.launch {
    // A ready next tree is swapped in at once; otherwise the screen empties.
    if (prefetchState == PrefetchState.IDLE && nextTree != null) {
      swapTrees()
    } else {
      if (prefetchState == PrefetchState.ERROR) {
        showError.value = true
      }
      // During LOADING the tree is cleared here; prefetchTree swaps the fetched tree in when it
      // finishes and tree.depth() returns 0.
      setTree(null)
      clearCurrentProduct()
    }
  }

  private fun swapTrees() {
    // clearNextTree reads nextTree, so it must run before nextTree is nulled.
    setTree(clearNextTree())
    nextTree = null
    loadCurrentProduct()
  }

  private fun clearNextTree(): MatchResults? {

    // Continues from the node matching the current model when nextTree has one, else from its
    // root; the three choice lists go to clearRepeated.
    val node: MatchResults? = nextTree.fromModelId(currentModelColorId) ?: nextTree

    return node?.clearRepeated(
      likes = likes, superLikes = superLikes, dislikes = dislikes
    )
  }

  private fun checkPrefetch(value: MatchResults?) = viewModelScope.launch {
    calculatePrefetchState(value)
  }

  private suspend fun calculatePrefetchState(triggerTree: MatchResults?) {
    when (prefetchState) {
      PrefetchState.IDLE -> {
        // Example: with treePrefetch 2, a new tree of depth 2 starts a prefetch when none is held,
        // while one of depth 3 does not.
        if (triggerTree.depth() <= config.treePrefetch && nextTree == null) {
          prefetchTree()
        }
      }

      PrefetchState.ERROR -> {
        // After a failed prefetch, a retry happens only when the tree has run out.
        if (triggerTree.depth() == 0) {
          prefetchTree()
        }
      }

      else -> {

      }
    }
  }

  private suspend fun prefetchTree() {
    // Set before the request so checks made while it runs skip prefetching.
    prefetchState = PrefetchState.LOADING
    // The stump is the current tree, or a bare node for the current model when the tree was
    // cleared.
    val prevTree = tree ?: MatchResults(currentModelColorId)

    getMatchTreeUseCase(
      depth = config.treeDeep,
      likes = likes,
      dislikes = dislikes,
      superLikes = superLikes,
      stump = prevTree
    ).run {
      exceptionOrNull().run {
        if (this == null) {
          nextTree = getOrThrow().results
          // Depth 0 means the player ran out while waiting, so the swap happens now; at depth 1
          // the branches come from nextTree, so they are preloaded again.
          if (tree.depth() == 0) {
            swapTrees()
          } else if (tree.depth() == 1) {
            loadNextProducts()
          }
          prefetchState = PrefetchState.IDLE
        } else {
          Timber.e(this)
          // A failure at depth 0 keeps ERROR so a later endOfCurrentTree shows the error; deeper,
          // IDLE lets the next setTree try again.
          prefetchState = if (tree.depth() == 0) {
            PrefetchState.ERROR
          } else {
            PrefetchState.IDLE
          }
        }
      }
    }
  }
}

// The older game's reducer: no product means nothing to show yet.
private fun calculate(
  interactions: Int,
  currentProduct: MatchProduct?,
  likeProduct: MatchProduct?,
  dislikeProduct: MatchProduct?,
  recommendations: Pair<List<ClothingRef>, List<ClothingRef>>
): ViewState = currentProduct?.let {
  // Branch products may be null; only the current product decides between Match and Initial.
  ViewState.Match(it, likeProduct, dislikeProduct, interactions, recommendations)
} ?: ViewState.Initial

/**
 * An error replaces any game state.
 */
private fun calculate(viewState: ViewState, hasError: Boolean): ViewState =
  if (hasError) ViewState.Error else viewState
