/*
 * Turns detail-sheet messages into GalleryDetailCommand values. processMessage opens one producer
 * per message and reads the state once. It then either sends commands directly or hands off to the
 * task functions, which call back into the internal helpers here. Heavy loads run in the scope and
 * channel passed to setAsideChannel; until that call, performHeavyTasksOnAsideChannel starts
 * nothing. productListName is shared state: a SetProductListName message sets it, and the
 * garment-view analytics, bag analytics and carousel navigation read it. Each load helper reports
 * through the channel it is given, sending a command on success and either an error command or
 * nothing on failure.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.activities.completelook.domain.usecase.GetCompleteLookUseCase
import com.pelmebex.activities.detail.analytic.ProductDetailAnalytic
import com.pelmebex.activities.detail.domain.model.DetailError
import com.pelmebex.activities.detail.domain.usecase.CheckFavouriteUseCase
import com.pelmebex.activities.detail.domain.usecase.GetGarmentDetailInfoUseCase
import com.pelmebex.activities.detail.domain.usecase.GetProductDisclaimerUseCase
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.detail.presentation.view.SheetMode
import com.pelmebex.activities.domain.managers.FavouritesManager
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity
import com.pelmebex.activities.lastseen.domain.usecase.AddToLastSeenUseCase
import com.pelmebex.activities.recommendations.domain.usecase.GetProductCardRecommendationsUseCase
import com.pelmebex.activities.shoppingbag.domain.usecases.AddToBagUseCase
import com.pelmebex.activities.similaritems.domain.usecase.GetSimilarItemsUseCase
import com.pelmebex.activities.technologies.domain.GetTechnologiesUseCase
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id
import com.pelmebex.core.abtesting.ABTestingAnalytic
import com.pelmebex.core.debug.PerformanceTracer
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.domain.model.garment.copyWithColorSize
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.processors.SelectSizeResult
import com.pelmebex.core.navigator.standardCoroutinesResultHandler
import com.pelmebex.core.presenters.async.AsideCommandProcessor
import com.pelmebex.core.presenters.async.StateMachineContext
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.launch

/**
 * Turns the detail sheet's messages into commands. Heavy loads (detail info, technologies,
 * complete look, similar and recommended items) run on the aside channel the state machine hands
 * over, so they outlive the message that started them. The task files beside this one hold the
 * single steps.
 */
class GalleryDetailMessageProcessorImpl internal constructor(
    internal val getProductInfoUseCase: GetProductInfoUseCase,
    internal val addToLastSeenUseCase: AddToLastSeenUseCase,
    internal val productDetailAnalytic: ProductDetailAnalytic,
    internal val abTestingAnalytic: ABTestingAnalytic,
    internal val getTechnologiesUseCase: GetTechnologiesUseCase,
    internal val performanceTracer: PerformanceTracer,
    internal val targetDestinationHelper: TargetDestinationHelper,
    private val checkFavouriteUseCase: CheckFavouriteUseCase,
    private val getProductDisclaimerUseCase: GetProductDisclaimerUseCase,
    private val getGarmentDetailInfoUseCase: GetGarmentDetailInfoUseCase,
    private val getCompleteLookUseCase: GetCompleteLookUseCase,
    private val getSimilarItemsUseCase: GetSimilarItemsUseCase,
    private val getRecommendationsUseCase: GetProductCardRecommendationsUseCase,
    private val favouritesManager: FavouritesManager,
    private val addToBagUseCase: AddToBagUseCase,
    featureSwitch: FeatureSwitch,
    coroutineResultsHandler: CoroutineResultsHandler,
) : GalleryDetailMessageProcessor, AsideCommandProcessor<GalleryDetailCommand, DetailLogicalState>,
    CoroutineResultsHandler by coroutineResultsHandler {

    /**
     * Constructor used by injection. It forwards every dependency and fills the results handler
     * with standardCoroutinesResultHandler(), so the graph needs no binding for it. The primary
     * constructor takes the handler as an argument, and the class delegates
     * CoroutineResultsHandler to whichever one it got.
     */
    @Inject
    internal constructor(
        getProductInfoUseCase: GetProductInfoUseCase,
        addToLastSeenUseCase: AddToLastSeenUseCase,
        productDetailAnalytic: ProductDetailAnalytic,
        abTestingAnalytic: ABTestingAnalytic,
        getTechnologiesUseCase: GetTechnologiesUseCase,
        performanceTracer: PerformanceTracer,
        targetDestinationHelper: TargetDestinationHelper,
        checkFavouriteUseCase: CheckFavouriteUseCase,
        getProductDisclaimerUseCase: GetProductDisclaimerUseCase,
        getGarmentDetailInfoUseCase: GetGarmentDetailInfoUseCase,
        getCompleteLookUseCase: GetCompleteLookUseCase,
        getSimilarItemsUseCase: GetSimilarItemsUseCase,
        getRecommendationsUseCase: GetProductCardRecommendationsUseCase,
        favouritesManager: FavouritesManager,
        addToBagUseCase: AddToBagUseCase,
        featureSwitch: FeatureSwitch,
    ) : this(
        getProductInfoUseCase, addToLastSeenUseCase, productDetailAnalytic, abTestingAnalytic,
        getTechnologiesUseCase, performanceTracer, targetDestinationHelper, checkFavouriteUseCase,
        getProductDisclaimerUseCase, getGarmentDetailInfoUseCase, getCompleteLookUseCase,
        getSimilarItemsUseCase, getRecommendationsUseCase, favouritesManager, addToBagUseCase, featureSwitch,
        standardCoroutinesResultHandler(),
    )

    /**
     * Both switches are read once here, so a later change to the FeatureSwitch is not seen by this
     * instance.
     */
    val similarItemsEnabled: Boolean = featureSwitch.isPDPCrossSellingSimilarsEnabled
    val recommendedItemsEnabled: Boolean = featureSwitch.isPDPCrossSellingRecommendationsEnabled

    /** The sheet always offers picking a size before adding to the bag. */
    val addSizeToBagEnabled: Boolean = true

    /**
     * Unlimited capacity means a send here never suspends the sender, however far the reader lags;
     * navigationChannel exposes the receive side.
     */
    internal val outNavigations = Channel<TargetDestination>(Channel.UNLIMITED)

    /**
     * Both stay null until setAsideChannel runs; while either is null,
     * performHeavyTasksOnAsideChannel returns at once.
     */
    private var asideScope: CoroutineScope? = null
    private var asideChannel: SendChannel<GalleryDetailCommand>? = null
    /**
     * Empty until a SetProductListName message arrives, so analytics and detail navigation sent
     * before then carry the empty name.
     */
    private var productListName: String = ""

    override fun navigationChannel(): ReceiveChannel<TargetDestination> = outNavigations

    override fun setAsideChannel(
        asideChannelContext: CoroutineContext,
        channel: SendChannel<GalleryDetailCommand>,
        stateMachineContext: StateMachineContext<DetailLogicalState>
    ) {
        // CoroutineScope adds a Job only when the context has none, so aside work lives as long as
        // the context handed in, not as long as the producer of a single message.
        asideScope = CoroutineScope(asideChannelContext)
        asideChannel = channel
    }

    /**
     * Each message gets its own named producer. The returned channel closes when the branch
     * finishes, and branches that send nothing yield an empty channel.
     */
    override fun CoroutineScope.processMessage(
        context: StateMachineContext<DetailLogicalState>,
        message: GalleryDetailMessage
    ): ReceiveChannel<GalleryDetailCommand> = produce(CoroutineName("gallery-detail-message-processor")) {
        // Read once: every branch decides on this snapshot, even if the state changes while it
        // runs.
        val state = context.getCurrentState()
        when (message) {
            // Passes the garment in state with its ref. refreshGarmentForRelatedColorOrSize uses a
            // non-null garment as is and loads by ref only when it is null.
            GalleryDetailMessage.Activate ->
                loadActivation(this@GalleryDetailMessageProcessorImpl, this, context, { it.garment to it.clothingRef }, state, true)
            // Retry gives a null garment, so with this extractor
            // refreshGarmentForRelatedColorOrSize loads the product again by ref each time.
            GalleryDetailMessage.Retry ->
                loadActivation(this@GalleryDetailMessageProcessorImpl, this, context, { null to it.clothingRef }, state, true)
            is GalleryDetailMessage.SelectColor -> state.garment?.let { garment ->
                if (garment.selectedColorId != message.colorId) {
                    // Only a colour different from the selected one is applied; choosing the
                    // current colour again sends nothing.
                    val recoloured = garment.copyWithColorSize(colorId = message.colorId)
                    onSelectColorTasks(recoloured, this@GalleryDetailMessageProcessorImpl, this, state)
                }
            }
            is GalleryDetailMessage.SelectLook -> state.garment?.let { garment ->
                productDetailAnalytic.onLookSelectorClicked(garment.clothingRef)
                // The selector click is logged before the look tasks run; with no garment in
                // state, neither happens.
                runSelectLookTasks(garment, this, this@GalleryDetailMessageProcessorImpl)
            }
            is GalleryDetailMessage.SetImageIndex ->
                send(GalleryDetailCommand.SetImageIndex(message.idx, maxOf(state.imagesSeen, message.idx + 1)))
            is GalleryDetailMessage.RequestPanelStateChange -> {
                // The sheet mode is logged first, then set; the second flag of SetupSheetMode is
                // true only for SheetMode.Closed.
                productDetailAnalytic.sendSheetStateMode(message.state)
                send(GalleryDetailCommand.SetupSheetMode(message.state, message.state == SheetMode.Closed))
            }
            is GalleryDetailMessage.SetVisible -> send(GalleryDetailCommand.SetVisible(message.visible))
            is GalleryDetailMessage.SetVideoPlayingState -> send(GalleryDetailCommand.SetVideoPlayingState(message.isPlaying))
            is GalleryDetailMessage.SetVideoReady -> send(GalleryDetailCommand.SetVideoReady(message.ready))
            GalleryDetailMessage.OnVideoError -> send(GalleryDetailCommand.SetVideoError)
            is GalleryDetailMessage.SetImageZoom -> send(GalleryDetailCommand.SetZoom(message.zoomIn))
            GalleryDetailMessage.OnBeginZoom -> {
                // imagesSeen grows as max(old, idx + 1) on each SetImageIndex. After showing
                // indexes 0, 3 and 1 it is 4, and the zoom analytics report 4.
                productDetailAnalytic.sendClickOpenZoomMode(state.imagesSeen)
                send(GalleryDetailCommand.SetMode(VisualMode.Zooming))
            }
            is GalleryDetailMessage.OnEndZoom -> {
                // Close analytics fire only when the user clicked; other ends just restore the
                // regular mode.
                if (message.clicked) productDetailAnalytic.sendClickCloseZoomMode(state.imagesSeen)
                send(GalleryDetailCommand.SetMode(VisualMode.Regular))
            }
            is GalleryDetailMessage.SetProductListName -> productListName = message.productListName
            // With no garment in state the toggle does nothing. Otherwise the manager call and the
            // analytic follow the snapshot's flag, and the flag sent is its negation.
            GalleryDetailMessage.ToggleFavouriteState -> state.garment?.let { garment ->
                if (state.isFavourite) {
                    favouritesManager.remove(garment)
                    productDetailAnalytic.sendItemRemovedFromFavouritesEvent(garment)
                } else {
                    favouritesManager.add(garment)
                    productDetailAnalytic.sendItemAddedToFavouritesEvent(garment)
                }
                send(GalleryDetailCommand.SetFavourite(!state.isFavourite))
            }
            // Share and store availability only log analytics; they send no command and need a
            // garment in state.
            GalleryDetailMessage.ShareItem -> state.garment?.let {
                productDetailAnalytic.sendOnClickShare(it, state.imagesSeen)
            }
            GalleryDetailMessage.OnStoreAvailability -> state.garment?.let {
                productDetailAnalytic.sendAvailabilityStoreOpened(it, state.imagesSeen)
            }
            GalleryDetailMessage.OpenTechnologies -> productDetailAnalytic.sendOpenMoreQualities()
            // SelectSize and AddToBag only log whether any size of the selected colour has stock;
            // a colour with no sizes logs false.
            GalleryDetailMessage.SelectSize, GalleryDetailMessage.AddToBag -> state.garment?.let {
                productDetailAnalytic.sendOpenSizeSelector(it.selectedColor.sizes.any { size -> size.hasStock })
            }
            is GalleryDetailMessage.ClickCarouselItem -> {
                // The carousel type chooses which state list the target index points into.
                val items = when (message.carouselItemType) {
                    DetailCarouselItemType.CompleteLook -> state.completeLookGarments
                    DetailCarouselItemType.SimilarItem -> state.similarItems
                    DetailCarouselItemType.RecommendedItem -> state.recommendedItems
                }
                // An index outside the chosen list is ignored. A found item opens its product
                // detail, using Id.DEFAULT_LOOK when the item has no look id, tagged with the
                // current productListName.
                items.getOrNull(message.targetIndex)?.let { item ->
                    val id = BasicId(item.clothingRef.reference, item.clothingRef.colorId, item.clothingRef.lookId ?: Id.DEFAULT_LOOK)
                    sendDestination(with(ProductDetailActivity) { targetDestinationHelper.createProductDetailDestination(id, productListName) })
                }
            }
            is GalleryDetailMessage.SendCarouselImpressions -> Unit
            is GalleryDetailMessage.AddToBagFromCarousel ->
                sendGarmentAddedToBagAnalytic(message.item, productListName, message.carouselItemType)
        }
    }

    /** Sends the garment; when only one size has stock it is picked for the user. */
    internal suspend fun sendGarmentWithAutoSelectedSize(channel: SendChannel<GalleryDetailCommand>, garment: ExtendedGarment) {
        // A selectedSizeId of -1 is treated as no size chosen. With sizes S (out of stock), M (in
        // stock) and L (out of stock), M is selected before sending. With two sizes in stock, or a
        // size already chosen, the garment goes out unchanged.
        val inStock = garment.selectedColor.sizes.filter { it.hasStock }
        val target = if (garment.selectedSizeId == -1 && inStock.size == 1) {
            generateGarmentWithProperSizeSelected(garment, inStock.first().id)
        } else {
            garment
        }
        channel.send(GalleryDetailCommand.SetGarment(target))
    }

    /**
     * Shared by auto-selection and addToBagWithSize, so both build the sized garment the same way.
     */
    internal fun generateGarmentWithProperSizeSelected(garment: ExtendedGarment, sizeId: Int): ExtendedGarment =
        garment.copyWithColorSize(sizeId = sizeId)

    /**
     * Reads productListName at call time, so the name in force when the garment arrives is the one
     * logged.
     */
    internal fun sendGarmentViewAnalytic(garment: ExtendedGarment) =
        productDetailAnalytic.sendGarmentView(garment, productListName)

    /**
     * addToBagWithSize passes a null carousel type, while AddToBagFromCarousel passes the carousel
     * it came from.
     */
    internal fun sendGarmentAddedToBagAnalytic(garment: ExtendedGarment, listName: String, carouselItemType: DetailCarouselItemType?) =
        productDetailAnalytic.sendAddToBagAnalytic(garment, listName, carouselItemType)

    internal suspend fun checkFavoriteState(channel: SendChannel<GalleryDetailCommand>, ref: ClothingRef) {
        // A failed check sends nothing, leaving the favourite flag in state as it was.
        checkFavouriteUseCase(ref).onSuccess { channel.send(GalleryDetailCommand.SetFavourite(it.isFavourite)) }
    }

    /**
     * As with the favourite check, a failure sends no command.
     */
    internal suspend fun checkProductDisclaimer(channel: SendChannel<GalleryDetailCommand>, ref: ClothingRef) {
        getProductDisclaimerUseCase(ref).onSuccess { channel.send(GalleryDetailCommand.SetDisclaimer(it)) }
    }

    internal suspend fun updateGarmentDetailInfo(channel: SendChannel<GalleryDetailCommand>, garment: ExtendedGarment) {
        // Details are looked up by the garment's ref; a failure sends nothing, so earlier details
        // stay in state.
        getGarmentDetailInfoUseCase(garment.clothingRef).onSuccess { channel.send(GalleryDetailCommand.SetGarmentDetails(it)) }
    }

    internal suspend fun updateCompleteLook(channel: SendChannel<GalleryDetailCommand>, ref: ClothingRef) {
        // Loading is raised first and lowered at the end on both paths. An empty list sends
        // SetCompleteLook with no items, then EmptyCompleteLook, then loading false. A failure
        // sends FailedLoadCompleteLook and then loading false, with no list.
        channel.send(GalleryDetailCommand.SetCompleteLookLoading(true))
        getCompleteLookUseCase.invoke(ref)
            .onSuccess { items ->
                channel.send(GalleryDetailCommand.SetCompleteLook(items.toCarousel(ref, DetailCarouselItemType.CompleteLook)))
                if (items.isEmpty()) channel.send(GalleryDetailCommand.SetError(DetailError.CompleteLookError.EmptyCompleteLook))
            }
            .onFailure { channel.send(GalleryDetailCommand.SetError(DetailError.CompleteLookError.FailedLoadCompleteLook)) }
        channel.send(GalleryDetailCommand.SetCompleteLookLoading(false))
    }

    internal suspend fun updateSimilarItems(channel: SendChannel<GalleryDetailCommand>, ref: ClothingRef) {
        // Same sequence as updateCompleteLook: loading on, then the list and the empty error or
        // the failure error, then loading off.
        channel.send(GalleryDetailCommand.SetSimilarItemsLoading(true))
        getSimilarItemsUseCase(ref)
            .onSuccess { items ->
                channel.send(GalleryDetailCommand.SetSimilarItems(items.toCarousel(ref, DetailCarouselItemType.SimilarItem)))
                if (items.isEmpty()) channel.send(GalleryDetailCommand.SetError(DetailError.SimilarItemsError.EmptySimilarItems))
            }
            .onFailure { channel.send(GalleryDetailCommand.SetError(DetailError.SimilarItemsError.FailedLoadSimilarItems)) }
        channel.send(GalleryDetailCommand.SetSimilarItemsLoading(false))
    }

    internal suspend fun updateRecommendedItems(channel: SendChannel<GalleryDetailCommand>, garment: ExtendedGarment, state: DetailLogicalState) {
        channel.send(GalleryDetailCommand.SetRecommendedItemsLoading(true))
        // Recommendations are asked for with the similar and complete-look lists of the state
        // passed in, so items loaded after that snapshot are not taken into account.
        getRecommendationsUseCase(garment, state.similarItems, state.completeLookGarments)
            .onSuccess { result ->
                channel.send(GalleryDetailCommand.SetRecommendedItems(result.items.toCarousel(garment.clothingRef, DetailCarouselItemType.RecommendedItem)))
                if (result.items.isEmpty()) channel.send(GalleryDetailCommand.SetError(DetailError.RecommendedItemsError.EmptyRecommendedItems))
            }
            .onFailure { channel.send(GalleryDetailCommand.SetError(DetailError.RecommendedItemsError.FailedLoadRecommendedItems)) }
        channel.send(GalleryDetailCommand.SetRecommendedItemsLoading(false))
    }

    /**
     * Reloads the garment the extractor points at. Returns false when the load failed, so callers
     * stop there.
     */
    internal suspend fun refreshGarmentForRelatedColorOrSize(
        channel: SendChannel<GalleryDetailCommand>,
        context: StateMachineContext<DetailLogicalState>,
        extractor: (DetailLogicalState) -> Pair<ExtendedGarment?, ClothingRef>,
    ): Boolean {
        // The extractor sees the current state at call time, not the snapshot of the message that
        // started the work.
        val (garment, ref) = extractor(context.getCurrentState())
        // On failure, getOrElse returns from the whole function: the error is sent, and no garment
        // or view analytic follows.
        val loaded = garment ?: getProductInfoUseCase(ref).getOrElse {
            channel.send(GalleryDetailCommand.SetError(DetailError.GarmentError.FailedLoadDetail))
            return false
        }
        // The garment, possibly with a size picked, goes to the state before the view is logged;
        // the analytic gets the loaded garment without that pick.
        sendGarmentWithAutoSelectedSize(channel, loaded)
        sendGarmentViewAnalytic(loaded)
        return true
    }

    /** Starts the loads that hang on the garment on the aside channel (or here before it is set). */
    internal suspend fun performHeavyTasksOnAsideChannel(
        context: StateMachineContext<DetailLogicalState>,
        garment: ExtendedGarment,
        reloaded: Boolean,
    ) {
        // Without both the aside channel and the aside scope nothing is started, and the caller is
        // not told.
        val channel = asideChannel ?: return
        val scope = asideScope ?: return
        // Hands over to the task-level overload with this processor, so the loads send into the
        // aside channel rather than into the message's producer.
        performHeavyTasksOnAsideChannel(scope, this, reloaded, context, channel, garment)
    }

    /**
     * The size id goes to the use case as a string. onAdded runs only on success, and a failure is
     * dropped without any command.
     */
    internal suspend fun addToBag(garment: ExtendedGarment, sizeId: Int, onAdded: suspend (ExtendedGarment) -> Unit) {
        addToBagUseCase(garment.garmentId, sizeId.toString(), garment.selectedColorId, garment.clothingRef.lookId)
            .onSuccess { onAdded(garment) }
    }

    internal suspend fun addToBagWithSize(channel: SendChannel<GalleryDetailCommand>, garment: ExtendedGarment, sizeId: Int) {
        // The sized garment is sent before the bag call, so the state shows the chosen size even
        // when adding fails.
        val withSize = generateGarmentWithProperSizeSelected(garment, sizeId)
        channel.send(GalleryDetailCommand.SetGarment(withSize))
        addToBag(withSize, sizeId) { sendGarmentAddedToBagAnalytic(it, productListName, null) }
    }

    /**
     * These wrappers pass this processor to the look task functions, which call back into its
     * helpers.
     */
    internal suspend fun updateDetailInfoTask(garment: ExtendedGarment, scope: ProducerScope<GalleryDetailCommand>) =
        onSelectLookUpdateDetailInfoTask(garment, scope, this)

    internal suspend fun addToLastSeenTask(garment: ExtendedGarment) = onSelectLookAddToLastSeenTask(this, garment)

    internal suspend fun updateCompleteLookTask(garment: ExtendedGarment, scope: ProducerScope<GalleryDetailCommand>) =
        onSelectLookUpdateCompleteLookTask(this, scope, garment)

    /**
     * Each preview is wrapped with the parent garment's ref and the carousel it belongs to.
     */
    private fun List<GarmentPreview>.toCarousel(parent: ClothingRef, type: DetailCarouselItemType) =
        map { CarouselItem(parent, it, type) }

    /** Reports a size picked in the selector for the garment shown, with where it was picked. */
    inner class DisplayAnalyticCallbackImpl {
        operator fun invoke(garment: ExtendedGarment, selected: SelectSizeResult.Selected, location: String) {
            // Reports the garment with the name of the picked size.
            productDetailAnalytic.sendSizeSelectedEvent(garment, selected.size.name)
        }
    }
}
