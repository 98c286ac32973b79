/*
 * Drives the favourites list screen. It maps the favourites stream into item view models that all
 * share one edit-mode flag. It mirrors list emptiness and edit mode into toolbar options, or into
 * an external callback when no toolbar is connected. Adding to the bag runs as a chain: fresh
 * product info, then either a size selector or a bag-limit check, then Notify Me or the actual
 * add. A successful add removes the favourite and shows a snackbar. Pending add work lives in one
 * SerialDisposable and one coroutine Job, and both are cancelled on stop or on a new add.
 * setNavigator must run before any flow that navigates.
 */
package com.pelmebex.activities.favourites.presentation

import android.os.Bundle
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.inqbarna.adapters.BasicBindingAdapter
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.domain.entities.BagLimitError
import com.pelmebex.activities.checkout.bag.domain.usecases.AddItemToBagUseCase
import com.pelmebex.activities.checkout.bag.domain.usecases.CheckBagLimitsUseCase
import com.pelmebex.activities.checkout.bag.presentation.events.BagLimitExceededEvent
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.createSnackbar
import com.pelmebex.activities.client.notifyme.presentation.NotifyMeFeedbackProcessor
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.data.local.FavouritesDao
import com.pelmebex.activities.data.local.realm.countFavourites
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.domain.events.ConnectorHandler
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.multiEventProcessor
import com.pelmebex.activities.domain.events.standardConnectorHandler
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.domain.managers.FavouritesManager
import com.pelmebex.activities.favourites.analytics.FavouritesAnalytics
import com.pelmebex.activities.favourites.navigation.FavouritesNavigatorSource
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.activities.inspiration.product.navigation.garmentSizeToSheetSize
import com.pelmebex.activities.presentation.binding.vm.FullItemListVM
import com.pelmebex.activities.presentation.binding.vm.StatelessItemListVM
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.activities.utils.analytic.createOfGarment
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.GarmentSize
import com.pelmebex.core.domain.model.garment.RelatedSize
import com.pelmebex.core.domain.model.garment.SelfSize
import com.pelmebex.core.domain.model.garment.copyWithColorSize
import com.pelmebex.core.domain.model.garment.findMatching
import com.pelmebex.core.domain.model.garment.getSingleSize
import com.pelmebex.core.domain.model.garment.isSingleSizeGarment
import com.pelmebex.core.domain.model.garment.targetReference
import com.pelmebex.core.error.MangoErrorException
import com.pelmebex.core.error.asFeatureError
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.awaitNavigationResult
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.processors.DialogResult
import com.pelmebex.core.navigator.processors.SelectSizeResult
import com.pelmebex.core.navigator.processors.dialogResponseProcessor
import com.pelmebex.core.navigator.standardCoroutinesResultHandler
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.presentation.toolbar.options.ToolbarOptionVM
import com.pelmebex.core.presentation.toolbar.options.createDoneOption
import com.pelmebex.core.presentation.toolbar.options.createEditOption
import com.pelmebex.core.presentation.toolbar.options.toToolbarItem
import com.pelmebex.core.util.exhaustive
import com.pelmebex.settings.domain.SettingsRepository
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Lifecycle observer and list view model for favourites. Event pushing, connector handling and
 * coroutine result handling come from the standard delegate implementations.
 * configureExternalOptionItem only takes part when connectViewModels was never called with a
 * toolbar.
 */
class FavouritesVM(
    bindingComponent: DataBindingComponent,
    private val targetDestinationHelper: TargetDestinationHelper,
    internal val userRepository: UserRepository,
    private val favouritesManager: FavouritesManager,
    private val favouritesDao: FavouritesDao,
    private val getProductInfoUseCase: GetProductInfoUseCase,
    private val checkBagLimitsUseCase: CheckBagLimitsUseCase,
    internal val favouritesAnalytics: FavouritesAnalytics,
    internal val addToBagUseCase: AddItemToBagUseCase,
    private val settingsRepository: SettingsRepository,
    featureSwitch: FeatureSwitch,
    internal val shoppingBagRepository: ShoppingBagRepository,
    private val configureExternalOptionItem: ((activateOption: Boolean, editMode: Boolean) -> Unit)? = null
) : StatelessItemListVM<FavouritesGenericItemVM>(bindingComponent), // Base definition
    EventManager by standardEventManager(), // State field event related "delegations"
    ConnectorHandler by standardConnectorHandler(),
    CoroutineResultsHandler by standardCoroutinesResultHandler(),
    DefaultLifecycleObserver {

    /**
     * Assigned only in setNavigator. Any dialog, error or Notify Me path reached before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var navigator: MangoNavigator
    private var toolbarVM: ToolbarVM? = null
    /**
     * Read once at construction by blocking the constructing thread, and never refreshed.
     * emptyMessage and the adapter's logged flag keep this snapshot even if the session changes.
     * onResume reads its own fresh copy.
     */
    val user = runBlocking { userRepository.getSnapshotUser() }

    /**
     * Copy of the last list handed to onItemsUpdated. Its emptiness decides whether an edit option
     * is offered, and its indexes give the start position in onOpenItem.
     */
    private var currentItemList = listOf<FavouritesGenericItemVM>()

    private val navigationSource = FavouritesNavigatorSource(targetDestinationHelper, favouritesAnalytics.tracker)

    /**
     * The same instance is passed to every item view model in createDataStream, so one toggle
     * switches edit mode on all rows at once.
     */
    private var isEditMode = ObservableBoolean(false)
    /**
     * Holds the current add-to-bag Rx chain. Setting a new chain disposes the previous one, and
     * endSubscribe clears it with null.
     */
    private val disposable = SerialDisposable()
    /**
     * The single coroutine for the product-info and size-selection flow, or for the Notify Me
     * navigation. It runs on GlobalScope, so only explicit cancel through this reference stops it.
     */
    private var activeJob: Job? = null

    /**
     * Created lazily on first access, with the logged flag taken from the construction-time user
     * snapshot.
     */
    internal val _adapter by lazy {
        FavouritesAdapter(
            navigationSource,
            favouritesAnalytics,
            user is LoggedUser
        )
    }

    /**
     * Toolbar click events from both edit-mode options are routed to clickEdit.
     */
    internal var clickEvent: Observable<out ToolbarOptionVM.ClickEvent> by multiEventProcessor(::clickEdit)

    /**
     * The edit and done options both emit into clickEvent. syncWithToolbarMode shows at most one
     * of them at a time.
     */
    private val editModeToolbarItem =
        createEditOption(R.string.favoritos_FavoriteListEdit).toToolbarItem(::clickEvent)
    private val doneEditToolbarItem =
        createDoneOption(R.string.favoritos_FavoriteListEditDone).toToolbarItem(::clickEvent)
    val onBagLimitExceededEvent by event<BagLimitExceededEvent>()

    val saveFavsMessage = Simple.ResourceString(R.string.favoritos_FavoriteEmptyTest)
    val emptyButtonText = Simple.ResourceString(R.string.favoritos_FavoriteEmptyButton)

    private val favouritesConstantCategory = AnalyticSourceFactories.constantCategory("accion sobre producto")
    private val currentReferences = mutableListOf<ClothingRef>()

    internal val isNewShoppingBagActive = featureSwitch.isNewShoppingBagEnabled()

    /**
     * Publishes the current favourites count to analytics, then configures the list for live
     * subscription with FAV_DIFF-based diffing.
     */
    init {
        setupAnalyticFavouriteCount()
        setConfig(
            FullItemListVM.Config.Builder<FavouritesGenericItemVM>()
                .liveSubscription()
                .withDiff(FavouritesAdapter.FAV_DIFF)
                .build()
        )
    }

    /**
     * The count arrives through a callback. This runs again after each successful add, because the
     * add also removes a favourite.
     */
    private fun setupAnalyticFavouriteCount() {
        favouritesDao.countFavourites {
            favouritesAnalytics.setFavouriteNumberDimension(it)
        }
    }

    /**
     * Called for every new list. The header is refreshed and the toolbar is resynced so the edit
     * option appears or disappears with emptiness.
     */
    override fun onItemsUpdated(viewModels: List<out FavouritesGenericItemVM>) {
        currentItemList = viewModels.toList()
        _adapter.notifyHeaderUpdated()
        syncWithToolbarMode()
    }

    /**
     * The shop-online setting is read once per stream creation by blocking. A missing setting
     * counts as not allowed. Each emission rebuilds every item view model, with callbacks bound
     * back to this view model and observed on the main thread.
     */
    override fun createDataStream(): rx.Observable<List<FavouritesGenericItemVM>> {
        val isShopAllowed = runBlocking {
            settingsRepository.getOrNull()?.online == true
        }
        currentReferences.clear()
        return favouritesManager
            .favouritesStream
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it.map { garment ->
                    currentReferences.add(garment.clothingRef)
                    FavouritesItemVMImpl(
                        garment,
                        ::onOpenItem,
                        ::onAddClicked,
                        ::removeFavItem,
                        isShopAllowed,
                        isEditMode
                    )
                }
            }
    }

    fun connectViewModels(toolbarVM: ToolbarVM) {
        this.toolbarVM = toolbarVM
    }

    /**
     * Ids 1 and 2 both just flip the mode, and other ids are ignored. Example: the mode is off,
     * the user taps edit, toggleEditMode returns true, the edit analytics fire, and the resync
     * swaps in the done option.
     */
    internal fun clickEdit(evt: ToolbarOptionVM.ClickEvent) {
        when (evt.optionId) {
            // Edit and done options
            1, 2 -> {
                if (toggleEditMode()) {
                    favouritesAnalytics.editPressedFromFavouritesScreen()
                } else {
                    favouritesAnalytics.saveEditionPressedFromFavouritesScreen()
                }
                syncWithToolbarMode()
            }
        }
    }

    /**
     * Without a toolbar the callback receives (list not empty, edit mode). With a toolbar both
     * options are removed first, so one is never added twice, and one is added back only for a
     * non-empty list. An empty list in edit mode shows no option while the flag stays true.
     */
    private fun syncWithToolbarMode() {
        if (toolbarVM == null) {
            configureExternalOptionItem?.invoke(currentItemList.isNotEmpty(), isEditMode.get())
        } else {
            toolbarVM?.removeOptionsContent(editModeToolbarItem, doneEditToolbarItem)
            if (currentItemList.isNotEmpty()) {
                toolbarVM?.addOptionsContent(if (isEditMode.get()) doneEditToolbarItem else editModeToolbarItem)
            }
        }
    }

    private fun cleanupToolbar() {
        toolbarVM?.removeOptionsContent(editModeToolbarItem, doneEditToolbarItem)
    }

    /**
     * Taps are ignored in edit mode. If the tapped view model is not in currentItemList (index
     * -1), nothing opens, but the click analytics are still sent. The DAO items are read by
     * blocking the calling thread through the RxJava 1 bridge.
     */
    internal fun onOpenItem(viewModel: FavouritesItemVMImpl) {
        if (isEditMode.get()) return

        currentItemList.indexOf(viewModel).takeIf { it >= 0 }?.let { startPosition ->
            navigationSource.showClothing(
                RxJavaInterop.toV1Single(rxSingle { favouritesDao.getItems() })
                    .toBlocking()
                    .value()
                    .map { item -> item.clothingRef },
                startPosition
            )
        }
        favouritesAnalytics.sendFavouriteItemClick(viewModel.item.analytics)
    }

    /**
     * Returns the navigation source's subscription so the caller can dispose it together with the
     * screen.
     */
    fun setNavigator(navigator: MangoNavigator): Disposable {
        this.navigator = navigator

        return CompositeDisposable(
            navigationSource.setNavigator(navigator)
        )
    }

    /**
     * Launched on each resume. Only logged users get a forced server sync with the
     * IfDataCouldBeOutdated mode.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        owner.lifecycleScope.launch {
            val user = userRepository.getSnapshotUser()
            if (user is LoggedUser) {
                favouritesManager
                    .syncBuilder()
                    .serverSyncMode(FavouritesManager.ServerSyncMode.IfDataCouldBeOutdated)
                    .forced()
                    .start()
            }
        }
    }

    /**
     * After the base stop, any pending add-to-bag work is cancelled and both edit options are
     * taken off the toolbar.
     */
    override fun onStop() {
        super<StatelessItemListVM>.onStop()
        endSubscribe()
        cleanupToolbar()
    }

    /**
     * Returns the new value, so callers know which mode was just entered.
     */
    fun toggleEditMode(): Boolean {
        isEditMode.set(!isEditMode.get())
        return isEditMode.get()
    }

    /**
     * Cancels any earlier add flow, including its Rx chain, before starting a new one. Quick
     * repeated taps therefore leave only the last one running.
     */
    internal fun onAddClicked(viewModel: FavouritesItemVMImpl) {
        endSubscribe()
        getProductInfo(viewModel.item)
    }

    /**
     * Fetches fresh product info for the tapped favourite. Success goes to the size selector when
     * the new shopping bag is enabled, otherwise straight to the bag-limit check. Failure shows
     * the generic error dialog and logs.
     */
    private fun getProductInfo(garment: ExtendedGarment) {
        activeJob?.cancel()

        activeJob = GlobalScope.launch(Dispatchers.Main) {
            val productInfoResult = getProductInfoUseCase(garment.clothingRef)
            productInfoResult.onSuccess { extendedGarment ->
                if (isNewShoppingBagActive) {
                    displaySizeSelector(extendedGarment)
                } else {
                    checkBagLimits(extendedGarment)
                }
            }.onFailure {
                navigator.navigateTo(
                    destinationsToDialog {
                        genericErrorDialog()
                    }
                )
                Timber.e("Failed to get detail info to while checking bag limits")
            }
        }
    }

    /**
     * The Rx limit check is awaited. With no limit error the add runs under NonCancellable, so
     * cancelling activeJob at that point cannot interrupt an add already under way. Cancellation
     * is swallowed silently and any other error is only logged.
     */
    private suspend fun checkBagLimits(garment: ExtendedGarment) {
        try {
            val bagLimitResult = checkBagLimitsUseCase.execute(CheckBagLimitsUseCase.Params.PreInsertCheck(garment)).await()
            val bagLimitError = bagLimitResult.bagLimitError
            if (bagLimitError == null) {
                withContext(NonCancellable) {
                    addToBagUseCase(garment)
                }
            } else {
                showBagLimitError(bagLimitError)
            }
        } catch (exception: Throwable) {
            if (exception is CancellationException) {
                // Do nothing
            } else {
                Timber.e(exception, "Unrecognized error checking bag limits")
            }
        }
    }

    /**
     * Observers of onBagLimitExceededEvent receive a snackbar built from the error with
     * BagLimitSnackBarConfig.
     */
    private fun showBagLimitError(limitExceededError: BagLimitError) {
        pushEvent(
            BagLimitExceededEvent(limitExceededError.createSnackbar(BagLimitSnackBarConfig))
        )
    }

    /**
     * Multi-size items send analytics and open the size selector. anyBaseSize is true when any
     * size of the selected color has lastUnits. A single size in stock is selected directly. A
     * single size without stock first asks for confirmation: Accepted becomes a selection of that
     * size, and any other answer becomes Canceled.
     */
    internal suspend fun displaySizeSelector(garment: ExtendedGarment) {
        val analyticInfo = createOfGarment(garment)
        val anyBaseSize = garment.selectedColor.sizes.any {
            it.lastUnits
        }
        val isSingleSizeItem = garment.isSingleSizeGarment()

        if (!isSingleSizeItem) {
            favouritesAnalytics.displaySizeSelectorElementFromFavouritesScreen(analyticInfo, anyBaseSize)
            processSizeSelectionResult(garment, with(navigationSource) { selectSize(garment) })
        } else {
            // getSingleSize is expected to be non-null once isSingleSizeGarment is true. Otherwise
            // requireNotNull throws IllegalArgumentException.
            val theSize = requireNotNull(
                garment.getSingleSize()
            ) { "We've just checked that it exists!" }
            if (theSize.hasStock) {
                processSizeSelectionResult(
                    garment,
                    SelectSizeResult.Selected(
                        garmentSizeToSheetSize(theSize, garment.garmentId)
                    )
                )
            } else {
                processSizeSelectionResult(
                    garment,
                    awaitNavigationResult(
                        navigator,
                        destinationsToDialog { notifyMeConfirmationDialog() },
                        dialogResponseProcessor()
                    ).let { result ->
                        when (result) {
                            DialogResult.Accepted -> SelectSizeResult.Selected(
                                garmentSizeToSheetSize(theSize, garment.garmentId)
                            )
                            else -> {
                                Timber.i("User decided not to display Notify Me screen, simulate cancelation")
                                SelectSizeResult.Canceled
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Canceled only logs. SizeGuide sends analytics and opens the guide for the garment's genre
     * and family. Selected looks up the matching GarmentSize: an unavailable size goes to Notify
     * Me in a new Job that replaces activeJob, and an available one goes to the Rx add chain.
     * exhaustive() makes the when cover every result type.
     */
    private fun processSizeSelectionResult(garment: ExtendedGarment, sizeSelectResult: SelectSizeResult) {
        when (sizeSelectResult) {
            SelectSizeResult.Canceled -> Timber.d("User cancelled, we don't add")
            SelectSizeResult.SizeGuide -> {
                favouritesAnalytics.sendOpenSizeGuideEvent(garment)
                navigationSource.showSizeGuide(garment.genre, garment.familyId)
            }
            is SelectSizeResult.Selected -> {
                val foundSizeInfo = garment.selectedColor.sizes.findMatching(sizeSelectResult.size)
                if (!sizeSelectResult.size.available) { // We must Notify me
                    activeJob = GlobalScope.launch(Dispatchers.Main) {
                        navigateToNotifyMeScreen(garment, foundSizeInfo)
                    }
                } else {
                    onAddItemToBag(garment, foundSizeInfo)
                }
            }
        }.exhaustive()
    }

    /**
     * The size and the clothing reference are combined into a target reference. A null sizeId
     * throws IllegalArgumentException before any navigation. If the destination returns a result,
     * the Notify Me feedback is awaited as a boolean.
     */
    private suspend fun navigateToNotifyMeScreen(garment: ExtendedGarment, selectedSize: GarmentSize) {
        selectedSize.targetReference(garment.clothingRef).let { target ->
            favouritesAnalytics.sendShowNotifyMeAnalytics(target)

            val destination = destinationsToProduct {
                ProductDestinationFactory.createNotifyMeDestination(
                    target.reference,
                    garment.shortDescription,
                    target.colorId,
                    target.sizeId ?: throw IllegalArgumentException("We've augmented parent reference with proper information"),
                    garment.isSingleSizeGarment(),
                )
            }

            // A snackbar is shown only when the Notify Me screen reports a sent request.
            if (destination.requiresResult()) {
                val notifyMeSuccess = awaitNavigationResult(
                    navigator,
                    destination,
                    NotifyMeFeedbackProcessor()
                )

                if (notifyMeSuccess) {
                    navigator.navigateTo(DialogDestinationFactory.createSnackbarDestination(message = R.string.notifyMe_modal_feedback_title))
                }
            } else {
                navigator.navigateTo(destination)
            }
        }
    }

    override fun saveInstanceState(outState: Bundle) {
        // not used
    }

    override fun createAdapter(): BasicBindingAdapter<FavouritesGenericItemVM> {
        return _adapter
    }

    /**
     * Logged user with a non-blank name: the templated title with that name. Logged user with a
     * null or blank name: the no-name logged title. Guest: the generic title.
     */
    val emptyMessage: TextDefinition
        get() {
            return (user as? LoggedUser)?.name?.takeIf { it.isNotBlank() }?.run {
                Simple.ResourceString(R.string.favoritos_FavoriteEmptyTitleLogged, this)
            } ?: if (user is LoggedUser) {
                Simple.ResourceText(R.string.favoritos_noName_FavoriteEmptyTitleLogged)
            } else {
                Simple.ResourceText(R.string.favoritos_FavoriteEmptyTitle)
            }
        }

    /**
     * A RelatedSize needs product info for its own target reference, while a SelfSize just copies
     * the garment with the chosen size id. The favourite is removed only after the add completes.
     * Results are observed on the main thread: success shows the added snackbar and recounts
     * favourites. Errors are logged, and a dialog appears only with the new shopping bag.
     */
    private fun onAddItemToBag(garment: ExtendedGarment, selectedSize: GarmentSize) {
        disposable.set(
            Single.just(selectedSize)
                .flatMap { size ->
                    when (size) {
                        is RelatedSize -> getRxSingleProductInfo(size.targetReference(garment.clothingRef)).map { productInfo -> productInfo }
                        is SelfSize -> Single.just(
                            garment.copyWithColorSize(sizeId = selectedSize.id)
                        )
                    }
                }.flatMapCompletable { garmentToAdd ->
                    rxCompletable {
                        addToBagUseCase(garmentToAdd)
                    }.doOnComplete {
                        favouritesManager.remove(garment)
                    }
                }
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    navigationSource.showAddedSnackbar()
                    setupAnalyticFavouriteCount()
                }, { error ->
                    Timber.e(error, "Error adding item to bag from favourites")
                    if (isNewShoppingBagActive) {
                        navigator.navigateTo(destinationsToDialog { genericErrorDialog() })
                    }
                })
        )
    }

    /**
     * Turns the suspend result into an RxJava 2 Single. A failure becomes a MangoErrorException
     * wrapping the feature error, emitted as the Single's error. The failure path also replaces
     * the process-wide RxJava error handler with one that only logs.
     */
    private fun getRxSingleProductInfo(clothingRef: ClothingRef): Single<ExtendedGarment> {
        return rxSingle {
            getProductInfoUseCase(clothingRef).recoverCatching {
                RxJavaPlugins.setErrorHandler { error ->
                    Timber.e(error)
                }
                throw MangoErrorException(it.asFeatureError())
            }.getOrThrow()
        }
    }

    /**
     * Disposes the Rx add chain and cancels the coroutine. An add already inside NonCancellable
     * still finishes.
     */
    private fun endSubscribe() {
        disposable.set(null)
        activeJob?.cancel()
        activeJob = null
    }

    /**
     * Delegates to the navigation source, and clearStack is passed through unchanged.
     */
    fun returnHome(clearStack: Boolean) {
        navigationSource.returnHome(clearStack)
    }

    /**
     * Analytics are sent before removal. The list refresh then arrives through the favourites
     * stream.
     */
    internal fun removeFavItem(garment: ExtendedGarment) {
        sendRemoveFavItemAnalytics(garment)
        favouritesManager.remove(garment)
    }

    internal fun sendRemoveFavItemAnalytics(garment: ExtendedGarment) {
        favouritesAnalytics.removeElementPressedFromFavouritesScreen(garment)
    }

    /**
     * The shopping bag is refreshed each time the owner reaches STARTED. The block is cancelled
     * when the owner drops below STARTED and restarted on the next start.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shoppingBagRepository.refresh()
            }
        }
    }

    /**
     * Bridges the lifecycle callback to the list view model's own onStart.
     */
    override fun onStart(owner: LifecycleOwner) {
        onStart()
    }

    /**
     * Stops the list, then unregisters this observer. After the first stop the owner sends no
     * further callbacks unless the observer is added again.
     */
    override fun onStop(owner: LifecycleOwner) {
        onStop()
        owner.lifecycle.removeObserver(this)
    }

    /**
     * Starts the base subscription, then syncs the adapter footer and the toolbar options with the
     * current list and mode.
     */
    override fun onStart() {
        super<StatelessItemListVM>.onStart()
        _adapter.syncFooter()
        syncWithToolbarMode()
    }
}
