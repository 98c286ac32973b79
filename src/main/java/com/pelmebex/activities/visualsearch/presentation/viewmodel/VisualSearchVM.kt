/*
 * Drives the visual search results screen from one observable VSState property, whose observer
 * turns each transition into view visibilities, the result list and the recoverable-error panel.
 * Loads start either from shop changes emitted by the toolbar shop chooser, while this model owns
 * the toolbar, or from the error panel's retry. Each load runs the use case in a coroutine, and
 * its result becomes the next state. Results become item view models through a factory whose
 * callback routes taps to product navigation and long presses to the debug overlay. The overlay
 * and the per-item debug text only act when the visual search debug flag is set.
 */
package com.pelmebex.activities.visualsearch.presentation.viewmodel

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.activities.R
import com.pelmebex.activities.debug.DebugFlagsProvider
import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.activities.presentation.BaseActivity
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.binding.vm.RecoverableErrorVM
import com.pelmebex.activities.presentation.binding.vm.ShopChooserVM
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.presentation.vm.ItemCreatedCallback
import com.pelmebex.activities.visualsearch.analytic.VisualSearchAnalytics
import com.pelmebex.activities.visualsearch.domain.InvalidImageFailure
import com.pelmebex.activities.visualsearch.domain.ServiceFailure
import com.pelmebex.activities.visualsearch.domain.VisualSearchError
import com.pelmebex.activities.visualsearch.domain.usecase.GetVisuallySimilarItemsUseCase
import com.pelmebex.activities.visualsearch.presentation.DebugInfoProvider
import com.pelmebex.activities.visualsearch.presentation.VisualSearchOpenFlowHelper
import com.pelmebex.activities.visualsearch.presentation.VisualSearchOptions
import com.pelmebex.activities.visualsearch.presentation.model.SimilarItemData
import com.pelmebex.core.bindingadapter.LayoutManagerProvider
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.presentation.CoroutineScopeViewModel
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.core.presentation.toolbar.OwnershipTriggerResponder
import com.pelmebex.core.presentation.toolbar.ToolbarHolder
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.presentation.toolbar.options.ChooseShopOptionVM
import com.pelmebex.core.presentation.toolbar.options.toToolbarItem
import com.pelmebex.core.presentation.toolbar.ownershipResponder
import com.pelmebex.core.util.ExtrasBundleProvider
import com.pelmebex.core.util.ObservableData
import com.pelmebex.settings.domain.Brand
import dagger.Lazy
import io.reactivex.disposables.SerialDisposable
import java.text.DecimalFormat
import java.text.NumberFormat
import javax.inject.Inject
import javax.inject.Provider
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/** The chooser keeps the shop as a Brand.Id; the visual search service takes its shop id. */
private fun Brand.Id.toShopAndBrandKey() = ShopAndBrandKey(id)

/**
 * Called once per view model, so the flag is read at creation. With the flag off, long presses
 * show nothing and dismissal never consumes a tap.
 */
private fun DebugUtil(): DebugUtil {
  return if (DebugFlagsProvider.debugFlags.enableVisualSearchDebugIndicators) {
    DebugUtilImpl()
  } else {
    DisabledDebugUtil()
  }
}

/**
 * Built only through VisualSearchVMInstantiator below, which derives VisualSearchOptions from the
 * launching activity's intent.
 */
class VisualSearchVM private constructor(
  private val useCase: GetVisuallySimilarItemsUseCase,
  private val targetDestinationHelper: TargetDestinationHelper,
  private val itemViewModelFactories: ItemViewModelFactories,
  private val visualSearchOpenFlowHelperProvider: Provider<VisualSearchOpenFlowHelper>,
  private val visualSearchAnalytics: VisualSearchAnalytics,
  toolbarVMLazy: Lazy<ToolbarVM>,
  shopChooserVMLazy: Lazy<ShopChooserVM>,
  visualSearchOptions: VisualSearchOptions,
  textFormatter: TextFormatter,
) : CoroutineScopeViewModel(), ToolbarHolder {

  /**
   * Every assignment passes through this observer. The state classes are plain classes, not data
   * classes, so != compares references and each new state object counts as a change. Moving back
   * to Initial throws. Recovery bookkeeping only runs when leaving Loading. For example,
   * Loading(isRecovery = true) followed by ServiceError calls didFailRecovery instead of setting a
   * new error message.
   */
  private var state: VSState by Delegates.observable(Initial(visualSearchOptions.imageUri)) { _, oldV, newV ->
    if (oldV != newV) {
      when (newV) {
        is Initial -> throw IllegalArgumentException("This is an unsupported transition")
        is DataDisplay -> {
          loadingVisibility.set(View.GONE)
          dataVisibility.set(View.VISIBLE)
          if (oldV is Loading) {
            if (oldV.isRecovery) {
              recoverableErrorVM.finishedRecovery()
            }
            // We want to check if we're getting a brand different from requested
            if (newV.targetShop != oldV.shopAndBrandKey) {
              Timber.e("We've got results for unrequested brand?!")
            }
          }
          data.set(newV.results)
        }
        is Loading -> {
          loadingVisibility.set(View.VISIBLE)
          dataVisibility.set(View.GONE)
        }
        is ErrorState -> {
          loadingVisibility.set(View.GONE)
          dataVisibility.set(View.GONE)
          if (oldV is Loading) {
            if (oldV.isRecovery) {
              recoverableErrorVM.didFailRecovery()
            } else when (newV) {
              is EmptyResults -> {
                recoverableErrorVM.setErrorState(REQUEST_CODE_VISUALSEARCH_ERROR, message = R.string.visearch_visearchNoResultsText)
                recoverableErrorVM.retryButtonText.set(Simple.ResourceString(R.string.visearch_visearchNoResultsCta))
              }
              is ServiceError -> {
                recoverableErrorVM.setErrorState(REQUEST_CODE_VISUALSEARCH_ERROR, message = R.string.common_alertErrorDownloadDataRetry)
                recoverableErrorVM.retryButtonText.set(Simple.ResourceString(R.string.common_retry))
              }
            }
          }
        }
      }
    }
  }

  /**
   * Resolved from the Lazy on first access, which at the latest happens when ownership is first
   * gained.
   */
  override val toolbarVM: ToolbarVM by lazy { toolbarVMLazy.get() }

  /* Data driving the layout visibility */
  val dataVisibility = ObservableInt()

  val loadingVisibility = ObservableInt()

  /**
   * Replaced only on DataDisplay, so after an error it still holds the previous results while
   * hidden. debugTextAt and openItems read from it.
   */
  val data = ObservableData(emptyList<SimilarItemData>())

  private val debugUtil = DebugUtil()

  val factoryName = "generic-adapter-key"

  /**
   * The column count comes from R.integer.num_grid_columns, so it can vary by resource qualifier.
   */
  val layoutManagerProvider = object : LayoutManagerProvider {
    override val id = "com.pelmebex.visualsearch.layout_provider"
    override fun create(context: Context): RecyclerView.LayoutManager {
      return GridLayoutManager(context, context.resources.getInteger(R.integer.num_grid_columns))
    }
  }

  /* ShopAndBrandKey chooser */
  private val shopChooserVM = shopChooserVMLazy.get()
  /**
   * Toolbar entry that is added when toolbar ownership is gained and removed when it is lost.
   */
  private val chooserOptionItem = ChooseShopOptionVM(shopChooserVM).toToolbarItem()

  /**
   * Supplies debug text per position; a position outside the current list yields "Unknown info".
   * Percent formatting follows the default locale, so a score of 0.87 shows as 87% in English.
   */
  val debugInfoProvider = object : DebugInfoProvider {
    override val enabled: Boolean = DebugFlagsProvider.debugFlags.enableVisualSearchDebugIndicators
    private val formatter = DecimalFormat.getPercentInstance()
    override fun debugTextAt(itemPosition: Int): String {
      return createDebugText(requireNotNull(data.get()).getOrNull(itemPosition), formatter)
    }
  }

  /**
   * Holds the single shop-change subscription. set disposes the previous subscription, so repeated
   * ownership gains don't stack subscriptions.
   */
  private var disposable = SerialDisposable()
  /**
   * Handles retries only for REQUEST_CODE_VISUALSEARCH_ERROR and returns false for any other code.
   * It expects to run in an ErrorState and throws otherwise.
   */
  private val recoveryDelegate: RecoverableErrorVM.RecoveryDelegate = object : RecoverableErrorVM.RecoveryDelegate {
    override fun tryResolveError(view: View, requestCode: Int): Boolean {
      if (requestCode == REQUEST_CODE_VISUALSEARCH_ERROR) {
        val errorState = state as? ErrorState ?: throw IllegalStateException("Expected to be in error state, but instead it was: $state")
        // EmptyResults asks for a new image and loads it for the chooser's current shop. Passing
        // the new uri stops loadItems' same-shop EmptyResults guard from skipping the load. If no
        // image comes back, the recovery is marked as failed. ServiceError reloads the current
        // image for the chooser's shop.
        when (errorState) {
          is EmptyResults -> visualSearchOpenFlowHelperProvider.get().run {
            launch {
              requestVisualSearch(view, textFormatter) {
                val wrapper = it.uri
                if (wrapper.isPresent) {
                  loadItems(shopChooserVM.shopKey.toShopAndBrandKey(), wrapper.get())
                } else {
                  recoverableErrorVM.didFailRecovery()
                }
              }
            }
          }
          is ServiceError -> loadItems(shopChooserVM.shopKey.toShopAndBrandKey())
        }
        // True means a retry has started; its outcome arrives later through the state observer.
        return true
      }
      return false
    }
  }

  /**
   * Declared after recoveryDelegate because Kotlin initializes properties in declaration order, so
   * the delegate is already set when it is registered.
   */
  val recoverableErrorVM = RecoverableErrorVM().apply { setRecoveryDelegate(this@VisualSearchVM.recoveryDelegate) }

  /**
   * Only while this model owns the toolbar does the chooser appear and shop changes trigger loads.
   */
  var toolbarOwnershipResponder: OwnershipTriggerResponder by ownershipResponder(::onToolbarOwnershipGain, ::onToolbarOwnershipLost)

  private fun onToolbarOwnershipGain() {
    toolbarVM.addOptionsContent(chooserOptionItem)
    disposable.set(shopChooserVM.shopChangedEvent.subscribe {
      // While the state is still Initial no search has run yet, so this load is not reported as a
      // brand switch.
      if (state !is Initial) visualSearchAnalytics.onSwitchBrand(it.shopAnalyticTag)
      loadItems(it.key.toShopAndBrandKey())
    })
  }

  private fun onToolbarOwnershipLost() {
    toolbarVM.removeOptionsContent(chooserOptionItem)
    disposable.set(null)
  }

  /**
   * Each read gets a factory from the provider and sets its creation callback. It throws
   * NoSuchElementException when VisualSimilarItemVMFactory is not bound. Every item the factory
   * creates sends taps to openItems and long presses to the debug overlay.
   */
  val itemFactory: VisualSimilarItemVMFactory
    get() {
      val provider = itemViewModelFactories.providers[VisualSimilarItemVMFactory::class.java]
        ?: throw NoSuchElementException("There's no registered item factory for 'VisualSimilarItemVMFactory'. Bind it through the module")
      val factory = provider.get() as VisualSimilarItemVMFactory
      factory.setItemCreatedCallback(object : ItemCreatedCallback<VisualSimilarItemVM> {
        override fun onItemCreated(item: VisualSimilarItemVM) {
          item.onItemClickedEvent.subscribe(::openItems)
          with(debugUtil) {
            item.onLongClickEvent.subscribe { showDebugOverlay(it) }
          }
        }
      })
      return factory
    }

  /**
   * The score and detection type come from the metadata entry for this garment's clothingRef.
   */
  private fun createDebugText(item: SimilarItemData?, formatter: NumberFormat): String {
    return if (item == null) {
      "Unknown info"
    } else {
      val dinfo = item.detectionMetadata.getDetectionInfo(item.garment.clothingRef)
      "Score: ${formatter.format(dinfo.score)}. Type: ${dinfo.detectionType}"
    }
  }

  val hasError: ObservableBoolean
    get() = recoverableErrorVM.hasError

  /**
   * Job of the latest load; it is cancelled before a new load starts.
   */
  private var currentLoad: Job? = null

  /**
   * Skips redundant loads. While results for shop A are shown, loadItems(A) returns at once but
   * loadItems(B) proceeds. Any call during Loading is dropped. After EmptyResults for A, a load
   * for A only runs when it has a new image uri. Otherwise it reuses the last state's image unless
   * an override is given, moves to Loading and maps the use-case result to the next state.
   */
  private fun loadItems(shopAndBrandKey: ShopAndBrandKey, imageUriOverride: Uri? = null) {
    val lastState = state
    if (lastState is DataDisplay && lastState.targetShop == shopAndBrandKey) return
    else if (lastState is Loading) return
    else if (lastState is EmptyResults && imageUriOverride == null && shopAndBrandKey == lastState.targetShop) return
    val uriToLoad = imageUriOverride ?: lastState.imageUri
    currentLoad?.cancel()
    currentLoad = launch {
      // Loading after an error state counts as a recovery
      state = Loading(shopAndBrandKey, lastState is ErrorState, uriToLoad)
      useCase.execute(GetVisuallySimilarItemsUseCase.Params(uriToLoad, shopAndBrandKey)) { result ->
        when (result) {
          is Either.Left -> when (val cause = result.a.target as VisualSearchError) {
            is ServiceFailure -> {
              Timber.e("Service failure: ${cause.msg}")
              ServiceError(uriToLoad)
            }
            is InvalidImageFailure -> {
              Timber.e("The image is invalid!!")
              EmptyResults(uriToLoad, shopAndBrandKey) // Handle as no results
            }
            com.pelmebex.activities.visualsearch.domain.EmptyResults -> EmptyResults(uriToLoad, shopAndBrandKey)
            else -> {
              Timber.e("Unknown error loading similar images: $cause")
              ServiceError(uriToLoad)
            }
          }.let { newState -> state = newState }
          is Either.Right -> updateData(result.b)
        }
      }
    }
  }

  /**
   * Must run while Loading, which loadItems sets before calling execute. The shop shown is the one
   * in the returned metadata, not the requested key, and a mismatch is only logged. An empty list
   * becomes EmptyResults.
   */
  private fun updateData(results: GetVisuallySimilarItemsUseCase.Results) {
    val lastState = state as? Loading ?: throw IllegalStateException("Required to be in loading state to call this method")
    with(results.detectionMetadata) {
      if (lastState.shopAndBrandKey != shopAndBrandKey) Timber.d("Shouldn't be happening, getting results from different shop!")
    }
    if (results.similarItems.isNotEmpty()) {
      val itemsWithDetectionData = results.similarItems.map { SimilarItemData(it, results.detectionMetadata) }
      state = DataDisplay(itemsWithDetectionData, results.detectionMetadata.shopAndBrandKey, lastState.imageUri)
      Timber.d("Got ${results.similarItems.size} similar items!")
    } else {
      state = EmptyResults(lastState.imageUri, results.detectionMetadata.shopAndBrandKey)
      Timber.e("Empty results in visual search for shop: ${results.detectionMetadata.shopAndBrandKey}")
    }
  }

  /**
   * Ignored unless results are shown. When a debug overlay is open, the tap only closes it.
   * Otherwise it opens garment detail over the whole result list at the tapped garment, which is
   * matched by reference (===).
   */
  fun openItems(event: VisualSimilarItemClickedEvent) {
    val (view, item) = event
    if (state !is DataDisplay) return
    if (debugUtil.dismissOverlay(view)) return
    visualSearchAnalytics.onResultItemClicked(item)
    val currentList = requireNotNull(data.get())
    val pos = currentList.indexOfFirst { it.garment === item }
    val destination = destinationsToProduct {
      ProductDestinationFactory.createOpenGarmentDetailDestination(
        targetDestinationHelper,
        ClothingReferences.fromGarments(currentList.map { it.garment }),
        pos
      )
    }
    view.navigator.navigateTo(destination)
  }

  /**
   * Captures the activity's intent at construction. Each createInstance call builds a new
   * VisualSearchVM whose initial image uri comes from that intent's extras through
   * VisualSearchOptions.
   */
  class VisualSearchVMInstantiator @Inject internal constructor(
    private val useCase: GetVisuallySimilarItemsUseCase,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val itemViewModelFactories: ItemViewModelFactories,
    private val toolbarVMLazy: Lazy<ToolbarVM>,
    private val shopChooserVMLazy: Lazy<ShopChooserVM>,
    private val visualSearchOpenFlowHelperProvider: Provider<VisualSearchOpenFlowHelper>,
    private val visualSearchAnalytics: VisualSearchAnalytics,
    baseActivity: BaseActivity,
    private val textFormatter: TextFormatter,
  ) : Instantiator<VisualSearchVM> {
    private val intent = baseActivity.intent
    override fun createInstance() = VisualSearchVM(
      useCase,
      targetDestinationHelper,
      itemViewModelFactories,
      visualSearchOpenFlowHelperProvider,
      visualSearchAnalytics,
      toolbarVMLazy, shopChooserVMLazy,
      VisualSearchOptions(ExtrasBundleProvider.intentInitializer(intent)),
      textFormatter
    )
  }

  companion object {
    /**
     * Shared by setErrorState and the recovery delegate, which only handles retries that carry
     * this code.
     */
    private const val REQUEST_CODE_VISUALSEARCH_ERROR = 600
  }
}
