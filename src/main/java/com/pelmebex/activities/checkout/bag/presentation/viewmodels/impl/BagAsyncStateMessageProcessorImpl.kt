/*
 * Turns bag screen messages into streams of BagCommand for a state machine, and sends navigation
 * targets on a separate channel that the screen's navigator reads. setAsideChannel has to run
 * first: it builds the item, favourites-count and recommendations workers on the aside scope,
 * starts tracking whether the user is logged in, and may raise the available-likes banner. After
 * that, processMessage hands each message to actualProduce. actualProduce reads a snapshot of the
 * current logical state and calls a helper that runs use cases, records analytics and emits
 * commands or destinations. Some flows need a user answer, such as size choice, confirmation
 * dialogs and notify-me; they send a destination, register a result processor through the
 * delegated CoroutineResultsHandler, and suspend until the answer arrives.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics
import com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselItemType
import com.pelmebex.activities.checkout.bag.data.repository.BagSessionRepository
import com.pelmebex.activities.checkout.bag.domain.usecases.AddItemToBagUseCase
import com.pelmebex.activities.checkout.bag.domain.usecases.CheckBagLimitsUseCase
import com.pelmebex.activities.checkout.bag.domain.usecases.DeleteBagItemsUseCase
import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsLiveUseCase
import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagScreenConfigUseCase
import com.pelmebex.activities.checkout.bag.domain.usecases.GetNumFavouritesLiveUseCase
import com.pelmebex.activities.checkout.bag.domain.usecases.MarkSyncOperationsAsReadUseCase
import com.pelmebex.activities.checkout.bag.domain.usecases.MoveToFavouritesUseCase
import com.pelmebex.activities.checkout.bag.domain.usecases.RefreshBagItemsUseCase
import com.pelmebex.activities.checkout.bag.domain.usecases.RefreshRecap
import com.pelmebex.activities.checkout.bag.domain.usecases.RefreshTaskDescriptor
import com.pelmebex.activities.checkout.bag.domain.usecases.StockState
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagAsyncStateMessageProcessor
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagMessage
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagPayload
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.createSnackbar
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.stateMetadata
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.statePayload
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.usecases.GetPurchaseConditionsUseCase
import com.pelmebex.activities.checkout.bag.recommendations.presentation.RecommendationsGatherer
import com.pelmebex.activities.checkout.bag.recommendations.presentation.RecommendationsGathererWorkerFactory
import com.pelmebex.activities.checkout.bag.summary.domain.entities.SummaryModelPresenter
import com.pelmebex.activities.checkout.bag.summary.domain.usecases.GetBagSummaryUseCase
import com.pelmebex.activities.checkout.presentation.CheckoutDestinationsFactory.navigateToCheckout
import com.pelmebex.activities.checkout.presentation.CheckoutDestinationsFactory.navigateToLoginCheckout
import com.pelmebex.activities.checkout.presentation.destinationsToCheckout
import com.pelmebex.activities.client.notifyme.presentation.NotifyMeFeedbackProcessor
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.domain.managers.BagManager
import com.pelmebex.activities.inspiration.product.analytic.wrapProcessorWithVioletaAnalytic
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.activities.inspiration.product.navigation.garmentSizeToSheetSize
import com.pelmebex.activities.recommendations.domain.usecase.GetEmptyShoppingBagRecommendationsUseCase
import com.pelmebex.activities.recommendations.domain.usecase.GetShoppingBagRecommendationsUseCase
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.core.analytic.AnalyticHelpersFactory
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.bindingadapter.RecyclerViewScroll
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.appendAnalyticFromGarment
import com.pelmebex.core.domain.model.garment.copyWithColorSize
import com.pelmebex.core.domain.model.garment.isSingleSizeGarment
import com.pelmebex.core.domain.model.garment.RelatedSize
import com.pelmebex.core.domain.model.garment.SelfSize
import com.pelmebex.core.domain.model.garment.findMatching
import com.pelmebex.core.domain.model.garment.getSingleSizeId
import com.pelmebex.core.domain.model.garment.isSingleSized
import com.pelmebex.core.domain.model.garment.searchSelfSize
import com.pelmebex.core.domain.model.garment.targetReference
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.GoBackDestination
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.processors.DialogResult
import com.pelmebex.core.navigator.processors.SelectSizeResult
import com.pelmebex.core.navigator.processors.dialogResponseProcessor
import com.pelmebex.core.navigator.processors.selectSizeProcessor
import com.pelmebex.core.navigator.standardCoroutinesResultHandler
import com.pelmebex.core.network.ApiError
import com.pelmebex.core.presenters.async.AsideCommandProcessor
import com.pelmebex.core.presenters.async.StateMachineContext
import com.pelmebex.core.util.exhaustive
import com.pelmebex.settings.domain.SettingsRepository
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Completable
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import timber.log.Timber

/**
 * Takes the results handler explicitly so the CoroutineResultsHandler members, addResultProcessor
 * and awaitResult, are delegated to it. Parameters without val or var are used only to build the
 * worker factories below.
 */
class BagAsyncStateMessageProcessorImpl(
    getBagItemsUseCase: GetBagItemsLiveUseCase,
    internal val getBagSummaryUseCase: GetBagSummaryUseCase,
    getNumFavouritesLiveUseCase: GetNumFavouritesLiveUseCase,
    internal val getBagScreenConfigUseCase: GetBagScreenConfigUseCase,
    internal val checkBagLimitsUseCase: CheckBagLimitsUseCase,
    private val refreshBagItemsUseCase: RefreshBagItemsUseCase,
    private val addItemToBagUseCase: AddItemToBagUseCase,
    private val webViewURLUtils: WebViewURLUtils,
    internal val targetDestinationHelper: TargetDestinationHelper,
    private val bagManager: BagManager,
    private val moveToFavouritesUseCase: MoveToFavouritesUseCase,
    internal val markSyncOperationsAsReadUseCase: MarkSyncOperationsAsReadUseCase,
    internal val getPurchaseConditionsUseCase: GetPurchaseConditionsUseCase,
    private val analyticsFactory: AnalyticHelpersFactory,
    private val deleteBagItemsUseCase: DeleteBagItemsUseCase,
    private val getProductInfoUseCase: GetProductInfoUseCase,
    private val featureSwitch: FeatureSwitch,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val bagSessionRepository: BagSessionRepository,
    getShoppingBagRecommendationsUseCase: GetShoppingBagRecommendationsUseCase,
    getEmptyShoppingBagRecommendationsUseCase: GetEmptyShoppingBagRecommendationsUseCase,
    resultsHandler: CoroutineResultsHandler
) : CoroutineResultsHandler by resultsHandler,
    BagAsyncStateMessageProcessor,
    AsideCommandProcessor<BagCommand, BagLogicalState>
{
    // Injection entry point; it supplies standardCoroutinesResultHandler() as the results handler.
    // Its parameter order differs from the primary constructor's, so the forwarding call reorders
    // the arguments by position. Adding a parameter means updating both lists in step.
    @Inject constructor(
        getBagItemsUseCase: GetBagItemsLiveUseCase,
        getBagSummaryUseCase: GetBagSummaryUseCase,
        getNumFavouritesLiveUseCase: GetNumFavouritesLiveUseCase,
        getBagScreenConfigUseCase: GetBagScreenConfigUseCase,
        checkBagLimitsUseCase: CheckBagLimitsUseCase,
        refreshBagItemsUseCase: RefreshBagItemsUseCase,
        addItemToBagUseCase: AddItemToBagUseCase,
        webViewURLUtils: WebViewURLUtils,
        targetDestinationHelper: TargetDestinationHelper,
        bagManager: BagManager,
        markSyncOperationsAsReadUseCase: MarkSyncOperationsAsReadUseCase,
        getPurchaseConditionsUseCase: GetPurchaseConditionsUseCase,
        moveToFavouritesUseCase: MoveToFavouritesUseCase,
        analyticsHelpersFactory: AnalyticHelpersFactory,
        deleteBagItemsUseCase: DeleteBagItemsUseCase,
        getProductInfoUseCase: GetProductInfoUseCase,
        featureSwitch: FeatureSwitch,
        getShoppingBagRecommendationsUseCase: GetShoppingBagRecommendationsUseCase,
        getEmptyShoppingBagRecommendationsUseCase: GetEmptyShoppingBagRecommendationsUseCase,
        settingsRepository: SettingsRepository,
        userRepository: UserRepository,
        bagSessionRepository: BagSessionRepository
    ) : this(
        getBagItemsUseCase,
        getBagSummaryUseCase,
        getNumFavouritesLiveUseCase,
        getBagScreenConfigUseCase,
        checkBagLimitsUseCase,
        refreshBagItemsUseCase,
        addItemToBagUseCase,
        webViewURLUtils,
        targetDestinationHelper,
        bagManager,
        moveToFavouritesUseCase,
        markSyncOperationsAsReadUseCase,
        getPurchaseConditionsUseCase,
        analyticsHelpersFactory,
        deleteBagItemsUseCase,
        getProductInfoUseCase,
        featureSwitch,
        settingsRepository,
        userRepository,
        bagSessionRepository,
        getShoppingBagRecommendationsUseCase,
        getEmptyShoppingBagRecommendationsUseCase,
        standardCoroutinesResultHandler()
    )

    // Exposes the same channel that every navigation in this class is sent to.
    override fun navigationChannel(): ReceiveChannel<TargetDestination> = navigations

    // Assigned only in setAsideChannel, so reading it before that call throws.
    internal lateinit var recommendationsWorker: RecommendationsGatherer

    // Read on every access from the settings snapshot. A null snapshot or null currency list
    // counts as empty, so favourites are shown; any listed additional currency hides them.
    private val shouldDisplayFavourites: Boolean
        get() = settingsRepository.blocking?.additionalCurrencies.isNullOrEmpty()

    internal val bagAnalytics =
        analyticsFactory.obtainAnalyticHelper<BagAnalytics>("com.pelmebex.bag-analytics-key")
    // Built once per processor; each setAsideChannel call creates a fresh worker from these
    // factories.
    private val gathererFactory = BagItemsGathererFactory(getBagItemsUseCase)
    private val favsGathererFactory =
        FavouriteCountWorkerFactory(
            getNumFavouritesLiveUseCase,
            analyticsFactory.obtainAnalyticHelper("com.pelmebex.bag-favourite-analytic-key")
        )
    private val recommendationsGathererWorkerFactory =
        RecommendationsGathererWorkerFactory(
            getShoppingBagRecommendationsUseCase,
            getEmptyShoppingBagRecommendationsUseCase
        )

    // Both stay null until setAsideChannel runs. The favourites worker also stays null when
    // favourites are hidden, so the safe calls in connect and disconnect skip it.
    private var itemGatherer: BagItemsGatherer? = null
    private var favouritesCountWorker: GathererWorker? = null
    // Starts false and is kept current by the collector started in setAsideChannel. Until the
    // first emission arrives, checkout takes the login path.
    internal var isUserLogged = false

    // The state machine's read access, kept from setAsideChannel for checks made off the message
    // flow.
    private var asideStateContext: StateMachineContext<out BagLogicalState>? = null

    // Created with no capacity argument, so it is a rendezvous channel: each send suspends until
    // the navigator receives. Code after a navigation send therefore runs only once the
    // destination has been taken.
    internal val navigations = Channel<TargetDestination>()
    // Holds whichever dispatcher the last scroll-to-top request returned; noScroll() is the
    // starting value.
    internal var scrollDispatcher: ScrollOperationDispatcher = noScroll()
    // Starts at -1, below any real list size.
    internal var lastBagSize = -1

    // Wires the long-lived workers to the state machine's aside channel. Every coroutine started
    // here belongs to a scope built from the given context, so they all end when that context's
    // job is cancelled.
    override fun setAsideChannel(
        asideChannelContext: CoroutineContext,
        channel: SendChannel<BagCommand>,
        stateMachineContext: StateMachineContext<out BagLogicalState>
    ) {
        val scope = CoroutineScope(asideChannelContext)
        asideStateContext = stateMachineContext
        // The callbacks get the state context, this processor and the command channel, so the
        // gatherer can call back into the processor's internal members.
        itemGatherer =
            gathererFactory.create(
                scope,
                channel,
                stateMachineContext,
                SetAsideChannelCallbacks(stateMachineContext, this, channel)
            )
        // collectLatest keeps the login flag in line with every user emission for the life of the
        // scope.
        scope.launch {
            userRepository.user.collectLatest { user ->
                isUserLogged = user is LoggedUser
            }
        }
        // One-shot loyalty check made when wiring. For example, a logged user with 5 available
        // likes and a reminder threshold of 3 sees the banner, unless it was closed earlier in
        // this bag session. Missing loyalty data becomes 0 on both sides, and 0 >= 0 also shows
        // it.
        scope.launch {
            val appSettings = settingsRepository.get()
            val user = userRepository.getSnapshotUser()
            if (user is LoggedUser && appSettings.isLoyalty) {
                val availableLikes = user.loyalty?.available ?: 0
                val likesThreshold = appSettings.loyalty?.needToLoginReminder ?: 0
                if (availableLikes >= likesThreshold && !bagSessionRepository.hasCloseAvailableLikesMessage.value!!) {
                    channel.send(BagCommand.ShowAvailableLikes(show = true))
                    bagAnalytics.sendShowAvailableLikes()
                }
            }
        }
        // Evaluated once here, so a later change to the currency settings does not add or remove
        // the favourites worker.
        if(shouldDisplayFavourites){
            favouritesCountWorker = favsGathererFactory.create(scope, channel, stateMachineContext)
        }
        // The recommendations worker is always created, whatever the favourites setting.
        recommendationsWorker = recommendationsGathererWorkerFactory.create(scope, channel, featureSwitch)
    }

    // Each message gets its own producer coroutine. The returned channel closes when that
    // coroutine completes, and that includes waiting for children such as the sync started by
    // LiveEnable.
    override fun CoroutineScope.processMessage(
        context: StateMachineContext<out BagLogicalState>,
        message: BagMessage
    ): ReceiveChannel<BagCommand> = produce(CoroutineName("bag-message-processor")) {
        actualProduce(this, context, message)
    }


    // Dispatches one message. Each branch reads the state at the moment it handles the message, so
    // two messages can see different snapshots.
    @Suppress("UnnecessaryVariable")
    private suspend fun actualProduce(
        scope: ProducerScope<BagCommand>,
        context: StateMachineContext<out BagLogicalState>,
        message: BagMessage
    ) {
        when (message) {
            // Loading is only signalled when the bag is still empty, so a populated list is not
            // hidden behind a spinner.
            BagMessage.LiveEnable -> {
                // Initial sync
                if (context.getCurrentState() is BagLogicalState.EmptyBag) {
                    scope.send(BagCommand.SetLoading(true))
                }
                // Started as a child and not awaited, so the gatherers connect at once while the
                // server sync runs. Sync errors are logged inside launchBagSynchronization and do
                // not fail the producer.
                scope.async { launchBagSynchronization() }

                connectContinuousDataFlow()
            }

            BagMessage.LiveShutdown -> {
                // Turns the spinner off only if shutdown arrives while still loading. The
                // gatherers are then disconnected and the analytics tracking state is reset for
                // the next LiveEnable.
                if (context.getCurrentState() is BagLogicalState.Loading) {
                    scope.send(BagCommand.SetLoading(false))
                }
                disconnectContinuousDataFlow()
                bagAnalytics.resetTrackingState()
            }

            // Edit mode handling
            BagMessage.RequestEditMode -> {
                // The update notice is cleared before edit mode starts, so it is not left over the
                // editable list.
                bagAnalytics.onEnterEditMode()
                dismissNotice(scope.channel)
                scope.send(BagCommand.SetEditMode)
            }
            BagMessage.CancelEditMode -> {
                // Back to read-only mode, followed by a request to scroll to the top.
                scope.send(BagCommand.SetReadOnlyMode)
                scrollDispatcher = ifNotInSync(RecyclerViewScroll.SmoothScroll(0)).dispatchScroll(scope.channel)
            }

            is BagMessage.CancelEditModeOrExit -> {
                // The back key and the cancel action share this path; fromBackKey only adds
                // back-press analytics.
                val currentState = context.getCurrentState()
                submitChanges(scope, currentState, message.fromBackKey)
            }

            // Item deletion & moving
            BagMessage.RemoveSelected -> {
                // Deletion and moving both act on the selection held in the current state
                // snapshot.
                val currentState = context.getCurrentState()
                deleteSelectedItems(scope, currentState)
            }

            BagMessage.ConvertSelectedToFavourites -> {
                val currentState = context.getCurrentState()
                moveSelectedItemsToFavourites(scope, currentState)
            }

            // Normal bag interactions
            is BagMessage.ToggleSelection -> {
                // Selection is toggled by storage id, not by position, because positions can shift
                // while the list updates.
                val currentState = context.getCurrentState()
                toggleItemSelection(scope, currentState, message.storageId)
            }

            BagMessage.OnModificationNoticeClicked -> {
                dismissNotice(scope.channel)
            }
            is BagMessage.OpenBagItem -> {
                val currentState = context.getCurrentState()

                navigateToItem(scope, currentState, message.storageId)
            }

            is BagMessage.OnAddItemFromCarousel -> {
                val currentState = context.getCurrentState()
                // The carousel type chooses the analytics event and location used throughout the
                // add-to-bag flow.
                initAddToBagProcess(currentState, message.garment, message.carouselType)
            }

            // Plain checkout: the stock state from the refresh is ignored.
            BagMessage.PerformCheckout -> initCheckoutProcess(scope, context)

            // Same flow, but the refreshed stock state decides between checkout and an
            // out-of-stock dialog.
            BagMessage.CheckStockPreviousToCheckout -> initCheckoutProcess(scope, context, true)

            // A null dialog type is the command that hides the out-of-stock dialog.
            BagMessage.DismissOutOfStockDialog -> scope.send(BagCommand.ShowDialogOutOfStock(null))

            is BagMessage.OnAvailabilityNoticeClicked -> {
                // Unavailable bag items open notify-me directly with the default analytic
                // category.
                val garment = message.garment.copyAsExtended()
                bagAnalytics.onClickNotifyMeFromNoAvailableItem(garment.clothingRef)
                navigateToNotifyMe(
                    garment.clothingRef,
                    garment.isSingleSizeGarment(),
                    garment.shortDescription
                )
            }

            is BagMessage.CloseAvailableLikes -> {
                scope.send(BagCommand.ShowAvailableLikes(show = false))
                // Stores the dismissal in the session repository so the check in setAsideChannel
                // does not raise the banner again.
                bagSessionRepository.hasCloseAvailableLikesMessage.value=true
                bagAnalytics.sendCloseAvailableLikes()
            }
        }.exhaustive()
    }

    // Shared by several flows that must clear the update notice before changing mode or screen.
    internal suspend fun dismissNotice(channel: SendChannel<BagCommand>) {
        channel.send(BagCommand.CleanupUpdateNotice)
    }

    // Ends editing, or leaves the screen when not editing.
    private suspend fun submitChanges(
        scope: ProducerScope<BagCommand>,
        currentState: BagLogicalState,
        fromBackKey: Boolean
    ) {
        if (currentState !is BagLogicalState.EditState) {
            // Outside edit mode, leave the screen
            navigations.send(GoBackDestination())
            return
        }

        when {
            // With edited items, the selection is deleted, and the switch to read-only is sent
            // from deleteSelectedItems' success path. Otherwise the mode is switched here.
            currentState.metadata.hasEditedItems -> {
                deleteSelectedItems(scope, currentState)
            }

            else -> scope.send(BagCommand.SetReadOnlyMode)
        }

        if (fromBackKey) {
            bagAnalytics.onBackPressed()
        }
        // Scroll-to-top is requested on both branches once editing ends.
        scrollDispatcher = ifNotInSync(RecyclerViewScroll.SmoothScroll(0)).dispatchScroll(scope.channel)
    }

    // Deletes the selected garments. This helper sends read-only mode and the scroll only after
    // the use case succeeds.
    private suspend fun deleteSelectedItems(
        scope: ProducerScope<BagCommand>,
        currentState: BagLogicalState
    ) {
        val selectedGarments = getSelectedGarments(currentState)
        // Early exit when nothing is selected
        if (selectedGarments.isEmpty()) return

        val needsToScrollDown = currentState is BagLogicalState.EditState
        // Cannot be null here: a non-empty selection only comes from a state with a payload.
        val currentListSize = requireNotNull(currentState.statePayload?.bagItems).size

        deleteBagItemsUseCase(selectedGarments)
            .onSuccess {
                selectedGarments.forEach {
                    bagAnalytics.onRemoveFromBag(it, it.clothingRef)
                }
                scope.send(BagCommand.SetReadOnlyMode)

                // Scrolls only when items remain. For example, removing 2 of 5 leaves 3 and
                // scrolls; removing all 5 leaves 0 and does not.
                if (needsToScrollDown && currentListSize - selectedGarments.size > 0) {
                    scrollDispatcher = ifNotInSync(RecyclerViewScroll.SmoothScroll(0)).dispatchScroll(scope.channel)
                }
            }
            .onFailure { e ->
                bagAnalytics.onRemoveFromBagError()
                Timber.e(e, "Failed to remove selected items: $selectedGarments")
            }
    }

    // Same flow as deletion, but moves the garments to favourites. Each moved garment is tracked
    // both as a removal and as a favourite move.
    private suspend fun moveSelectedItemsToFavourites(
        scope: ProducerScope<BagCommand>,
        currentState: BagLogicalState
    ) {
        val selectedGarments = getSelectedGarments(currentState)
        // Early exit when nothing is selected
        if (selectedGarments.isEmpty()) return

        val needsToScrollDown = currentState is BagLogicalState.EditState
        // The same size read, with 0 as the fallback instead of requiring a payload.
        val currentListSize = currentState.statePayload?.bagItems?.size ?: 0

        moveToFavouritesUseCase.invoke(selectedGarments, true)
            .onSuccess {
                selectedGarments.forEach {
                    bagAnalytics.onRemoveFromBag(it, it.clothingRef)
                    bagAnalytics.onMoveItemsToFavourites(it)
                }
                scope.send(BagCommand.SetReadOnlyMode)

                if (needsToScrollDown && currentListSize - selectedGarments.size > 0) {
                    scrollDispatcher = ifNotInSync(RecyclerViewScroll.SmoothScroll(0)).dispatchScroll(scope.channel)
                }
            }
            .onFailure {
                bagAnalytics.onRemoveFromBagError()
                Timber.e("Failed to move items to favourites: ${it.message}")
            }
    }

    // Opens the product screen for a bag item. An unknown storage id or a missing payload is
    // ignored without a command.
    private suspend fun navigateToItem(
        scope: ProducerScope<BagCommand>,
        currentState: BagLogicalState,
        storageId: String
    ) {
        val payload: BagPayload = currentState.statePayload ?: return

        val index = payload.bagItems.indexOfFirst { bagGarment -> bagGarment.storageId == storageId }
        if (index == -1) return

        scope.send(BagCommand.CleanupUpdateNotice)

        bagAnalytics.onClickBagItem(payload.bagItems[index])

        // The destination gets the whole payload and the index, not only the item.
        navigations.send(destinationsToProduct(NavigateToItemDestination(this, payload, index)))
    }

    // Flips one index: an index already in selectedIndices is sent as deselected, any other as
    // selected. An unknown storage id sends nothing.
    private suspend fun toggleItemSelection(
        scope: ProducerScope<BagCommand>,
        currentState: BagLogicalState,
        storageId: String
    ) {
        val payload: BagPayload = currentState.statePayload ?: return

        val index = payload.bagItems.indexOfFirst { it.storageId == storageId }
        if (index >= 0) {
            scope.send(
                BagCommand.SetSelectedIdx(
                    index,
                    !payload.selectedIndices.contains(index)
                )
            )
        }
    }

    // Checkout runs only with a non-empty payload that has no limits error. The order is fixed: a
    // sync first for logged users, then a refresh, and only then navigation or a dialog.
    private suspend fun initCheckoutProcess(
        scope: ProducerScope<BagCommand>,
        context: StateMachineContext<out BagLogicalState>,
        checkStockAB: Boolean = false
    ) {
        val bagStatePayload = context.getCurrentState().statePayload ?: return
        if (bagStatePayload.bagItems.isEmpty()) return
        if (bagStatePayload.limitsErrorMsg != null) return

        bagAnalytics.onClickBuyButton(
            bagStatePayload.bagItems,
            (bagStatePayload.summaryModel as SummaryModelPresenter.Regular).totalPrice
        )

        // Launch bag sync if user is logged
        if (isUserLogged) launchBagSynchronization()

        // Every refresh result is logged, or tracked when done, before the checkout decision.
        refreshBagItemsUseCase()
            .onSuccess { refreshRecap ->
                when (refreshRecap.resultDescriptor) {
                    RefreshTaskDescriptor.SKIPPED -> Timber.d("Refreshing task hasn't been done for some reason")
                    RefreshTaskDescriptor.ERROR -> Timber.e("Something bad happened refreshing bag")
                    RefreshTaskDescriptor.DONE -> trackRefreshTask(refreshRecap)
                }

                when {
                    checkStockAB -> {
                        // DONE goes to checkout, and PARTIAL or NONE shows the matching dialog
                        // type. Any other stock state does nothing and stays on the bag.
                        when (refreshRecap.stockState) {
                            StockState.DONE -> {
                                navigateToCheckout(scope, bagStatePayload)
                            }

                            StockState.PARTIAL -> {
                                Timber.d("STOCK_STATE: Algunos artículos sin stock.")
                                scope.send(
                                    BagCommand.ShowDialogOutOfStock(
                                        BagAsyncStateMergerImpl.OutOfStockDialogType.PARTIAL
                                    )
                                )
                            }

                            StockState.NONE -> {
                                Timber.d("STOCK_STATE: Sin stock en todos los artículos.")
                                scope.send(BagCommand.ShowDialogOutOfStock(BagAsyncStateMergerImpl.OutOfStockDialogType.FULL))
                            }

                            else -> {}
                        }
                    }

                    else -> navigateToCheckout(scope, bagStatePayload)
                }
            }
            .onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                Timber.e(throwable, "Got error preparing checkout!")
                navigations.send(destinationsToDialog(CheckoutErrorDialog(throwable.cause as? ApiError)))
            }
    }

    // Runs the BagManager server sync, converting its result to an RxJava 2 Completable and
    // suspending until it completes. Exceptions are logged here and not passed to the caller.
    internal suspend fun launchBagSynchronization() {
        Timber.d("Start syncro")

        try {
            val rxCompletable: Completable = RxJavaInterop.toV2Completable(bagManager.syncServer())
            rxCompletable.await()
        } catch (e: Exception) {
            Timber.e(e, "Error on Bag sync process")
        }
    }

    /**
     * Bag changes made elsewhere (server sync) that the screen has not shown yet raise the update
     * notice; a notice already shown stays. The sync operations are then marked as read, even if
     * the caller is cancelled meanwhile, so the same changes raise no second notice.
     */
    internal suspend fun checkRemoteNoBagVisual(channel: SendChannel<BagCommand>) {
        // A null aside context, before setAsideChannel, reads as no notice shown.
        val displayUpdateNotice = asideStateContext?.getCurrentState()?.stateMetadata?.displayUpdateNotice == true
        getBagScreenConfigUseCase()
            .onSuccess { config ->
                channel.send(
                    BagCommand.UpdateStatusData(
                        userLoggedIn = isUserLogged,
                        countryWithOnline = config.onlineStatus,
                        hasRemomoteAdds = displayUpdateNotice || config.logOperation?.hasEmptyAdds() == false
                    )
                )
                withContext(NonCancellable) {
                    markSyncOperationsAsReadUseCase()
                }
            }
            .onFailure { Timber.e(it, "Failed to get the bag screen configuration") }
    }

    // Picks the destination from the login flag: logged users go to the web checkout URL, all
    // others to the login checkout.
    private suspend fun navigateToCheckout(
        scope: ProducerScope<BagCommand>,
        bagStatePayload: BagPayload
    ) {
        if (!isUserLogged) {
            Timber.i("User is NOT logged. Navigate to Login Checkout")

            // /login checkout for not logged users
            navigations.send(destinationsToCheckout {
                targetDestinationHelper.navigateToLoginCheckout()
            })
        } else {
            Timber.i("User is logged. Navigate to Checkout")

            // /checkout url web
            webViewURLUtils.getCheckoutUrl().let {
                navigations.send(destinationsToCheckout {
                    targetDestinationHelper.navigateToCheckout(it)
                })
            }
        }
        // Cleanup any update message
        scope.send(BagCommand.CleanupUpdateNotice)
    }


    // A limits error in the payload stops adding from the carousel. A missing payload does not
    // stop it.
    private suspend fun initAddToBagProcess(
        currentState: BagLogicalState,
        garment: ExtendedGarment,
        carouselType: BagCarouselItemType
    ) {
        val maybeBagState = currentState.statePayload
        // Early return cases
        if (maybeBagState?.limitsErrorMsg != null) return

        performAddToBag(garment, carouselType)
    }

    // Runs the pre-insert limits check. When it passes, the size flow starts; when it fails, its
    // error becomes a snackbar.
    private suspend fun performAddToBag(
        garment: ExtendedGarment,
        carouselType: BagCarouselItemType
    ) {
        try {
            val errorOrNot = checkBagLimitsUseCase.execute(
                CheckBagLimitsUseCase.Params.PreInsertCheck(garment)
            ).await()
            val dialog = errorOrNot.bagLimitError

            if (dialog == null) {
                displaySizeSelector(garment, carouselType)
            } else {
                navigations.send(dialog.createSnackbar())
            }
        } catch (throwable: Throwable) {
            // Any failure other than cancellation, including in the size flow, ends in the
            // no-connection dialog.
            if (throwable is CancellationException) throw throwable
            Timber.e(throwable, "Error happened while adding to bag")
            navigations.send(destinationsToDialog(NoConnectionErrorDestination))
        }
    }

    // Produces a size choice. For a single-size colour the only size is used directly, after a
    // confirmation when it has no stock; otherwise the size chooser is opened and its answer
    // awaited.
    private suspend fun displaySizeSelector(
        garment: ExtendedGarment,
        carouselType: BagCarouselItemType
    ) {

        val selectedColor = garment.selectedColor
        // The single size is looked up by its id, and requireNotNull treats a missing entry as a
        // broken model.
        val result = if (selectedColor.isSingleSized) {
            val selfSize = requireNotNull(selectedColor.searchSelfSize(selectedColor.getSingleSizeId())) {
                "We've just checked that it's true, being null is a problem elsewhere"
            }

            when {
                selfSize.hasStock -> SelectSizeResult.Selected(
                    garmentSizeToSheetSize(selfSize, garment.garmentId)
                )

                else -> {
                    // The dialog is sent first and its result processor is registered with the
                    // token afterwards; then the code suspends on the answer.
                    destinationsToDialog(AskUserDestination).let {
                        navigations.send(it)
                        addResultProcessor(it.createResultToken(), dialogResponseProcessor())
                            .awaitResult()
                    }.let {
                        when (it) {
                            // Accepting still yields Selected for the stockless size, which leads
                            // processSizeSelectionResult into the notify-me branch.
                            DialogResult.Accepted -> SelectSizeResult.Selected(
                                garmentSizeToSheetSize(selfSize, garment.garmentId)
                            )

                            else -> {
                                Timber.i("User declined to open Notify me on the stockless single sized item: ${garment.clothingRef}")

                                SelectSizeResult.Canceled
                            }
                        }
                    }
                }
            }
        } else {
            destinationsToProduct(ChooseSizeDestination(garment, selectedColor)).let {
                navigations.send(it)
                // The analytics record whether any size of the colour is on its last units, and
                // which carousel started the flow.
                bagAnalytics.displaySizeSelector(
                    garment.selectedColor.sizes.any { it.lastUnits },
                    getCarouselTypeLocation(carouselType)
                )
                // The size result processor is wrapped so the chooser reports analytics under the
                // favourites category while returning the chosen size.
                addResultProcessor(
                    it.createResultToken(),
                    wrapProcessorWithVioletaAnalytic(
                        bagAnalytics.tracker,
                        AnalyticSourceFactories.constantCategory("favoritos"),
                        garment.analytics,
                        selectSizeProcessor()
                    )
                ).awaitResult()
            }
        }
        processSizeSelectionResult(garment, result, carouselType)
    }

    // Acts on the size answer. Cancel and size guide end the flow; a chosen size in stock is added
    // to the bag; a chosen size without stock opens notify-me.
    private suspend fun processSizeSelectionResult(
        garment: ExtendedGarment,
        result: SelectSizeResult,
        carouselType: BagCarouselItemType
    ) {

        when (result) {
            SelectSizeResult.Canceled -> {
                bagAnalytics.dismissSizeSelector()
                return
            }

            SelectSizeResult.SizeGuide -> {
                bagAnalytics.openSizeGuide(
                    garment,
                    AnalyticSourceFactories.constantLabel(getCarouselTypeLocation(carouselType))
                )
                navigations.send(with(ProductDestinationFactory) {
                    targetDestinationHelper.createOpenSizesGuideDestination(
                        garment.familyId,
                        garment.genre
                    )
                })
                return
            }

            else -> {}
        }
        if (result !is SelectSizeResult.Selected) return

        // The chosen sheet size must match one of the selected colour's sizes; if not, error()
        // throws.
        val targetSize =
            garment.selectedColor.sizes.findMatching(result.size) {
                error("Selected size is not among the sizes of the selected color")
            }
        val target = targetSize.targetReference(garment.clothingRef)

        if (targetSize.hasStock) {

            // A related size points to another product, so its details are fetched again. A self
            // size only needs the garment copied with the new size id.
            val targetedAndFixedGarment = when (targetSize) {
                is RelatedSize -> {
                    val adjustedRef = targetSize.targetReference(garment.clothingRef)

                    getProductInfoUseCase(adjustedRef).getOrNull()
                }

                is SelfSize -> garment.copyWithColorSize(
                    sizeId = targetSize.id
                )
            }

            // A null result, from a failed product fetch, shows the no-connection dialog instead
            // of adding.
            if (targetedAndFixedGarment != null) {
                // The fixed garment, carrying analytics from the carousel garment, is used only
                // for tracking; the unwrapped garment is what is added.
                val fixedGarment = targetedAndFixedGarment.appendAnalyticFromGarment(
                    garment
                )
                when (carouselType) {
                    BagCarouselItemType.FavouritesItem -> bagAnalytics.onAddFavouriteItemToBag(fixedGarment)
                    BagCarouselItemType.RecommendedItem -> bagAnalytics.onAddRecommendedItemToBag(fixedGarment)
                    BagCarouselItemType.EmptyBagRecommendedItem -> bagAnalytics.onAddRecommendedEmptyBagItemToBag(fixedGarment)
                    else -> {}
                }
                addItemToBagUseCase.invoke(targetedAndFixedGarment)
            } else {
                navigations.send(destinationsToDialog(NoConnectionErrorDestination))
            }

        } else {
            bagAnalytics.onClickNotifyMeFromFavs(target)
            val isSingleSize = garment.isSingleSizeGarment()

            // Stockless sizes from this flow always use the favourites category, whatever carousel
            // they came from.
            navigateToNotifyMe(target, isSingleSize, garment.shortDescription, "favoritos")
        }
    }

    // Opens notify-me for a size. The target must carry a size id that parses as an integer; a
    // null id fails requireNotNull.
    private suspend fun navigateToNotifyMe(
        target: ClothingRef,
        isSingleSize: Boolean,
        shortDescription: String,
        analyticCategory: String = "bolsa"
    ) {
        val destination = destinationsToProduct {
            createNotifyMeDestination(
                target.reference, shortDescription,
                target.colorId, requireNotNull(target.sizeId).toInt(), isSingleSize
            )
        }

        navigations.send(destination)
        // Some destinations return no result; for those the flow ends after sending.
        if (!destination.requiresResult())
            return

        val notifyMeSuccess =
            addResultProcessor(destination.createResultToken(), NotifyMeFeedbackProcessor())
                .awaitResult()
        // A confirmed subscription is acknowledged with a feedback snackbar.
        if (notifyMeSuccess) {
            navigations.send(DialogDestinationFactory.createSnackbarDestination(message = R.string.notifyMe_modal_feedback_title))
        }
    }

    // The safe calls make connect and disconnect do nothing before setAsideChannel has built the
    // workers.
    private fun connectContinuousDataFlow() {
        itemGatherer?.connect()
        favouritesCountWorker?.connect()
    }

    private fun disconnectContinuousDataFlow() {
        itemGatherer?.disconnect()
        favouritesCountWorker?.disconnect()
    }

    private fun trackRefreshTask(refreshRecap: RefreshRecap) {
        bagAnalytics.onStockChange(refreshRecap)
    }

    // Splits the items by availability for the show event. For example, 4 items with 1 unavailable
    // report 3 and 1.
    internal fun sendBagShowEvent(payload: BagPayload) {
        val bagItems = payload.bagItems
        val bagAvailableItems = bagItems.filter { it.isAvailable() }
        val bagIeItems = bagItems.filter { !it.isAvailable() }

        bagAnalytics.onShowBagList(
            bagAvailableItems.size,
            bagIeItems.size
        )
    }

    // Maps the carousel type to the analytics location label. The available-likes type is not
    // expected in this flow and logs a warning.
    private fun getCarouselTypeLocation(carouselType: BagCarouselItemType) = when (carouselType) {
        BagCarouselItemType.AvailableLikesItem -> "".also { Timber.w("Shouldn't be possible!")}
        BagCarouselItemType.FavouritesItem -> "bag:favorites"
        BagCarouselItemType.RecommendedItem -> "bag:cross-selling:recommended"
        BagCarouselItemType.EmptyBagRecommendedItem -> "bag:cross-selling:empty-recommended"
    }

    companion object {
        /**
         * Turns selected indices into garments in the order they were selected, dropping indices
         * outside the list. For example, 3 items with selection [0, 5, 2] give items 0 and 2.
         */
        private fun getSelectedGarments(currentState: BagLogicalState): List<BagGarment> {
            val payload: BagPayload = currentState.statePayload ?: return emptyList()

            val indices = payload.bagItems.indices
            return payload.selectedIndices.map { it.toInt() }
                .filter { it in indices }
                .map { payload.bagItems[it] }
        }
    }
}
