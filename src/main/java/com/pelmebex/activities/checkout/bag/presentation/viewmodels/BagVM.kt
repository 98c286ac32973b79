/*
 * Connects the bag screen to its message-driven state. Views, toolbar options, item view models
 * and dialogs mostly either post a BagMessage or log analytics, and the display state follows
 * whatever the processor and merger produce. There is one exception: removing an item or moving it
 * to favourites from an item's pop-up calls the use cases directly in a coroutine, skipping the
 * messages. The toolbar is shared with other screens, so this screen pushes its content only while
 * an ownership responder reports that it holds the toolbar. Each subscription to item events is
 * registered as a connector, and onCleared calls dispose().
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import android.view.View
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics
import com.pelmebex.activities.checkout.bag.availablelikes.AvailableLikesVM
import com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselListVM
import com.pelmebex.activities.checkout.bag.domain.usecases.DeleteBagItemsUseCase
import com.pelmebex.activities.checkout.bag.domain.usecases.MoveToFavouritesUseCase
import com.pelmebex.activities.domain.events.ConnectorHandler
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.processEventsWith
import com.pelmebex.activities.domain.events.standardConnectorHandler
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.home.navigation.HomeDestinationsFactory.createJumpHomeDestination
import com.pelmebex.activities.home.navigation.destinationsToHome
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.shoppingbag.presentation.logOutOfStockDialogClickCTA
import com.pelmebex.activities.shoppingbag.presentation.logOutOfStockDialogDismiss
import com.pelmebex.activities.shoppingbag.presentation.logOutOfStockDialogShow
import com.pelmebex.activities.shoppingbag.presentation.logPartialOutOfStockDialogShow
import com.pelmebex.activities.shoppingbag.presentation.onPartialOutOfStockBeginCheckout
import com.pelmebex.activities.shoppingbag.presentation.onPartialOutOfStockReturnToBag
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.bindingadapter.BackKeyListener
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.NavigationResponsesCallback
import com.pelmebex.core.navigator.SideEffects
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.presentation.AsyncStateViewModel
import com.pelmebex.core.presentation.toolbar.OwnershipTriggerResponder
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.presentation.toolbar.options.OPTION_DELETE
import com.pelmebex.core.presentation.toolbar.options.OPTION_EDIT
import com.pelmebex.core.presentation.toolbar.options.OPTION_FAVORITE
import com.pelmebex.core.presentation.toolbar.options.ToolbarOptionVM
import com.pelmebex.core.presentation.toolbar.options.createDeleteOption
import com.pelmebex.core.presentation.toolbar.options.createEditOption
import com.pelmebex.core.presentation.toolbar.options.createMoveToFavsOption
import com.pelmebex.core.presentation.toolbar.options.toToolbarItem
import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.util.FakeActivator
import com.pelmebex.settings.domain.SettingsRepository
import dagger.Lazy
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The old bag screen's view model: bag messages go to the bag processor, whose commands the merger
 * turns into BagLogicalState, applied onto BagDisplayState. Item events, toolbar options and the
 * out-of-stock dialogs are turned into messages here; the items' side effects are published through
 * [sideEffects]. Navigation results go to the processor, which awaits them.
 */
class BagVM(
    merger: AsyncStateMerger<BagCommand, BagLogicalState>,
    private val processor: BagAsyncStateMessageProcessor,
    private val toolbarVMLazy: Lazy<ToolbarVM>,
    private val featureSwitch: FeatureSwitch,
    private val settingsRepository: SettingsRepository,
    itemViewModelFactories: ItemViewModelFactories,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val bagAnalytics: BagAnalytics,
    private val analyticsHelper: AnalyticsHelper,
    private val deleteBagItemsUseCase: DeleteBagItemsUseCase,
    private val moveToFavouritesUseCase: MoveToFavouritesUseCase
) : AsyncStateViewModel<BagMessage, BagCommand, BagLogicalState, BagDisplayState>(merger, processor),
    NavigationResponsesCallback by processor,
    EventManager by standardEventManager(),
    ConnectorHandler by standardConnectorHandler() {

    /**
     * Views subscribe here for navigation and other one-off effects. connectEventsForItem forwards
     * each item's own side effects through pushEvent.
     */
    val sideEffects: Observable<out com.pelmebex.core.navigator.SideEffect> by SideEffects.sideEffects()

    /**
     * There are three separate click streams, one per toolbar option, all processed by
     * onToolbarOptionClicked, which tells them apart by the event's optionId.
     */
    private var editClicks: Observable<out ToolbarOptionVM.ClickEvent> by processEventsWith(::onToolbarOptionClicked)
    private var deleteClicks: Observable<out ToolbarOptionVM.ClickEvent> by processEventsWith(::onToolbarOptionClicked)
    private var moveToFavsClicks: Observable<out ToolbarOptionVM.ClickEvent> by processEventsWith(::onToolbarOptionClicked)

    /**
     * toToolbarItem receives the click property by reference (::editClicks), not its current
     * value, so each option feeds the stream that its delegate processes.
     */
    private val editItem = createEditOption(R.string.favoritos_FavoriteListEdit).toToolbarItem(::editClicks)
    private val deleteItem = createDeleteOption().toToolbarItem(::deleteClicks)
    private val moveToFavsItem = createMoveToFavsOption().toToolbarItem(::moveToFavsClicks)

    /**
     * Kept so that a replacement responder, or onCleared, can clear the previous one before it is
     * dropped.
     */
    private var ownershipResponder: OwnershipTriggerResponder? = null

    /**
     * The bag list's item factory; every element it creates gets its events connected to this
     * screen.
     */
    val itemViewModelFactory: BagElementVMFactory =
        itemViewModelFactories.itemFactory(BagElementVMFactory::class.java).apply {
            // Runs for every element the factory creates, so each bag item, empty-bag item, likes
            // block or carousel gets its events wired as it is made.
            setItemCreatedCallback { connectEventsForItem(it) }
        }

    /**
     * Live data flow (bag items, favourites count) runs while the bound view is active.
     */
    val fakeActivator = FakeActivator(
        { postMessage(BagMessage.LiveEnable) },
        { postMessage(BagMessage.LiveShutdown) }
    )

    /**
     * Back leaves edit mode, or the screen outside it (the processor decides).
     */
    val backKeyListener = object : BackKeyListener {
        override fun onBackPressed(): Boolean {
            // The back press is always consumed (the method returns true). fromBackKey marks the
            // request as coming from the key.
            postMessage(BagMessage.CancelEditModeOrExit(fromBackKey = true))
            return true
        }
    }

    /**
     * Builds the initial display state: the three toolbar options, ownership false until a
     * responder reports otherwise, and a summary whose checkout action posts PerformCheckout. The
     * country id is read once, here, and is left empty when the settings hold none.
     */
    override fun createViewState(): BagDisplayState = BagDisplayState(
        toolbarVMLazy,
        editItem,
        deleteItem,
        moveToFavsItem,
        false,
        SummaryDisplayVM(featureSwitch, settingsRepository.blockingIdOrNull?.countryId.orEmpty()) {
            postMessage(BagMessage.PerformCheckout)
        }
    )

    /**
     * The toolbar follows the logical state only while this screen owns it.
     */
    fun setToolbarOwnershipResponder(responder: OwnershipTriggerResponder) {
        // The old responder is cleared first, so two responders never drive the toolbar for this
        // screen at the same time.
        ownershipResponder?.clear()
        ownershipResponder = responder.withToolbar(toolbarVMLazy.get()) {
            // Gaining ownership replays the current logical state onto the toolbar. Losing it only
            // clears the flag and leaves the toolbar to its new owner.
            onOwnershipGained { onToolbarOwnershipGained() }
            onOwnershipLost { viewState.haveOwnership = false }
        }
    }

    private fun onToolbarOwnershipGained() {
        viewState.haveOwnership = true
        currentState.onToolbarOwnershipGained(viewState)
    }

    /**
     * Whether the read-only toolbar shows a back button; applied at once when this screen owns the
     * toolbar.
     */
    fun setNavigationBack(navigationBack: Boolean) {
        // The value is stored even without ownership, so it takes effect the next time ownership
        // is gained, when the logical state is replayed with this view state.
        viewState.navigationBack = navigationBack
        if (viewState.haveOwnership) {
            currentState.onToolbarOwnershipGained(viewState)
        }
    }

    fun onNoticeClick() {
        postMessage(BagMessage.OnModificationNoticeClicked)
    }

    /**
     * "Continue shopping" of the empty bag: back to the home screen.
     */
    fun returnSearch(view: View) {
        // The navigator comes from the view passed in; the empty-bag item passes its own view from
        // the click event.
        view.navigator.navigateTo(destinationsToHome { targetDestinationHelper.createJumpHomeDestination() })
    }

    /**
     * The impression callbacks only log analytics and change no state.
     */
    fun onOutOfStockDialogImpression() {
        analyticsHelper.logOutOfStockDialogShow()
    }

    /**
     * Dismissing the dialog and pressing its back-to-bag button post the same message; only the
     * analytics event differs.
     */
    fun onOutOfStockDialogHide() {
        analyticsHelper.logOutOfStockDialogDismiss()
        postMessage(BagMessage.DismissOutOfStockDialog)
    }

    fun onOutOfStockDialogBackToBag() {
        analyticsHelper.logOutOfStockDialogClickCTA()
        postMessage(BagMessage.DismissOutOfStockDialog)
    }

    fun onPartialOutOfStockDialogImpression() {
        analyticsHelper.logPartialOutOfStockDialogShow()
    }

    fun onPartialOutOfStockDialogHide() {
        analyticsHelper.onPartialOutOfStockReturnToBag()
        postMessage(BagMessage.DismissOutOfStockDialog)
    }

    /**
     * Goes on to checkout with the items that have stock.
     */
    fun onPartialOutOfStockContinue() {
        // Posted in sequence: the dialog is dismissed first, then checkout starts exactly as from
        // the summary's checkout button in createViewState.
        analyticsHelper.onPartialOutOfStockBeginCheckout()
        postMessage(BagMessage.DismissOutOfStockDialog)
        postMessage(BagMessage.PerformCheckout)
    }

    internal fun onToolbarOptionClicked(event: ToolbarOptionVM.ClickEvent) {
        // Option ids other than edit, delete and favourite are ignored. Delete and favourite act
        // on the items currently selected in edit mode.
        when (event.optionId) {
            OPTION_EDIT -> postMessage(BagMessage.RequestEditMode)
            OPTION_DELETE -> postMessage(BagMessage.RemoveSelected)
            OPTION_FAVORITE -> postMessage(BagMessage.ConvertSelectedToFavourites)
        }
    }

    private fun connectEventsForItem(item: BagElementVM) {
        // Every item forwards its side effects, whatever its type, before the type-specific wiring
        // below. Types not listed in the when get only this forwarding.
        registerConnector(item.sideEffects.subscribe { pushEvent(it) })
        when (item) {
            is BagItemVM -> {
                registerConnector(item.bagItemClickedEvent.subscribe { postMessage(BagMessage.OpenBagItem(it.storageId)) })
                registerConnector(item.bagItemLongClickedEvent.subscribe { postMessage(BagMessage.RequestEditMode) })
                registerConnector(item.bagItemCheckedChangedEvent.subscribe { postMessage(BagMessage.ToggleSelection(it.storageId)) })
                registerConnector(item.availabilityNoticeClickedEvent.subscribe { postMessage(BagMessage.OnAvailabilityNoticeClicked(it.garment)) })
                // Pop-up remove and move-to-favourites go straight to the use cases through
                // removeItem and moveItemToFavourites, not through the processor.
                registerConnector(item.removeBagItemOnPopUpEvent.subscribe { removeItem(it.garment) })
                registerConnector(item.moveBagItemToFavOnPopUpEvent.subscribe { moveItemToFavourites(it.garment) })
            }
            is EmptyBagItemVM ->
                registerConnector(item.continueShoppingClickedEvent.subscribe { returnSearch(it.view) })
            is AvailableLikesVM ->
                registerConnector(item.closeAvailableLikes.subscribe { postMessage(BagMessage.CloseAvailableLikes) })
            is BagCarouselListVM ->
                registerConnector(item.addItemToBagClickedEvent.subscribe {
                    postMessage(BagMessage.OnAddItemFromCarousel(it.detailGarment, it.bagCarouselItemType))
                })
            else -> {}
        }
    }

    private fun removeItem(garment: BagGarment) {
        // Runs in the view model's coroutine scope. On success the removal is logged with the
        // garment and its clothing ref; on failure an error event is logged and the exception goes
        // to Timber with the item's storage id.
        launch {
            deleteBagItemsUseCase(listOf(garment))
                .onSuccess { bagAnalytics.onRemoveFromBag(garment, garment.clothingRef) }
                .onFailure {
                    bagAnalytics.onRemoveFromBagError()
                    Timber.e(it, "Failed to remove bag item ${garment.storageId}")
                }
        }
    }

    private fun moveItemToFavourites(garment: BagGarment) {
        launch {
            // The use case gets true as its second argument. A successful move is logged both as a
            // removal from the bag and as a move to favourites, and a failure is logged with the
            // same error event as a failed removal.
            moveToFavouritesUseCase(listOf(garment), true)
                .onSuccess {
                    bagAnalytics.onRemoveFromBag(garment, garment.clothingRef)
                    bagAnalytics.onMoveItemsToFavourites(garment)
                }
                .onFailure {
                    bagAnalytics.onRemoveFromBagError()
                    Timber.e(it, "Failed to move bag item ${garment.storageId} to favourites")
                }
        }
    }

    override fun onCleared() {
        // The toolbar responder is cleared here as well as on every replacement in
        // setToolbarOwnershipResponder. dispose() and the base class's onCleared follow.
        ownershipResponder?.clear()
        dispose()
        super.onCleared()
    }

    /**
     * Injectable creator: it holds the same eleven dependencies the view model takes and passes
     * them on in constructor order.
     */
    class InstanceCreator @Inject constructor(
        private val merger: AsyncStateMerger<BagCommand, BagLogicalState>,
        private val processor: BagAsyncStateMessageProcessor,
        private val toolbarVMLazy: Lazy<ToolbarVM>,
        private val featureSwitch: FeatureSwitch,
        private val settingsRepository: SettingsRepository,
        private val itemViewModelFactories: ItemViewModelFactories,
        private val targetDestinationHelper: TargetDestinationHelper,
        private val bagAnalytics: BagAnalytics,
        private val analyticsHelper: AnalyticsHelper,
        private val deleteBagItemsUseCase: DeleteBagItemsUseCase,
        private val moveToFavouritesUseCase: MoveToFavouritesUseCase
    ) : Instantiator<BagVM> {
        /**
         * Each call builds a new BagVM. Keeping one instance per screen is up to whoever calls
         * createInstance.
         */
        override fun createInstance(): BagVM = BagVM(
            merger,
            processor,
            toolbarVMLazy,
            featureSwitch,
            settingsRepository,
            itemViewModelFactories,
            targetDestinationHelper,
            bagAnalytics,
            analyticsHelper,
            deleteBagItemsUseCase,
            moveToFavouritesUseCase
        )
    }
}
