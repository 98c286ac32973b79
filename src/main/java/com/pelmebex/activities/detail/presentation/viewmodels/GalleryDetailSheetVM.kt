/*
 * Drives the product gallery detail sheet: clicks, pager, scroll, zoom and expand-panel events
 * become GalleryDetailMessage values posted to the AsyncStateViewModel base, which turns them into
 * DetailLogicalState and DetailViewState. onStateUpdated then reacts to sheet-mode and visual-mode
 * changes by playing or pausing the shared ExoPlayer, loading the comms banner and notifying the
 * parent callbacks. The pager callback, performVideoClick and onStateUpdated share the player, the
 * videoPaused flag and the current image index, so video playback is decided in those three places
 * together. Carousel impressions reported while a carousel is off screen are buffered and sent
 * later from the scroll listener. setupParent must run before parent callbacks are reached, and
 * shutdown stops the player before the base onCleared.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM
import com.pelmebex.activities.common.error.ErrorPlaceHolderVM
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState
import com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM
import com.pelmebex.activities.completelook.presentation.viewmodel.CompleteLookItemVMFactory
import com.pelmebex.activities.detail.analytic.ProductDetailAnalytic
import com.pelmebex.activities.detail.domain.usecase.GetLookToggleInteractionTimeUseCase
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.detail.domain.usecase.SetLookToggleInteractionTimeUseCase
import com.pelmebex.activities.detail.events.AddToBagClickedEvent
import com.pelmebex.activities.detail.presentation.bindingadapter.DisplacementProvider
import com.pelmebex.activities.detail.presentation.bindingadapter.PhotoViewBindingAdapter.ZoomState
import com.pelmebex.activities.detail.presentation.bindingadapter.PointFixer
import com.pelmebex.activities.detail.presentation.bindingadapter.VerticalPageOverScrollBindingAdapter
import com.pelmebex.activities.detail.presentation.view.SheetMode
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.CarouselAdapter
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.activities.recommendations.presentation.viewmodel.RecommendedItemVMFactory
import com.pelmebex.activities.similaritems.presentation.viewmodel.SimilarItemVMFactory
import com.pelmebex.activities.utils.isVisible
import com.pelmebex.activities.widgets.ExpandablePanel
import com.pelmebex.core.bindingadapter.AdapterCreateCallback
import com.pelmebex.core.bindingadapter.LayoutManagerProvider
import com.pelmebex.core.bindingadapter.ScrollOperation
import com.pelmebex.core.bindingadapter.Simple.ResourceString
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.appendAnalyticFromPreview
import com.pelmebex.core.domain.model.garment.GarmentDetail
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.NavigationResponsesCallback
import com.pelmebex.core.network.isNetworkAvailable
import com.pelmebex.core.presentation.AsyncStateViewModel
import com.pelmebex.core.presentation.withSafeListeners
import com.pelmebex.core.presentation.viewmodel.ItemClickedEvent
import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.util.ObservableData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Navigation responses are delegated to the same processor that handles the messages, so this
 * class only adds view-facing behaviour on top of it.
 */
class GalleryDetailSheetVM internal constructor(
    val context: Context,
    val itemFactory: CompleteLookItemVMFactory,
    val similarItemFactory: SimilarItemVMFactory,
    val recommendedItemVMFactory: RecommendedItemVMFactory,
    merger: AsyncStateMerger<GalleryDetailCommand, DetailLogicalState>,
    processor: GalleryDetailMessageProcessor,
    private val productDetailAnalytic: ProductDetailAnalytic,
    val featureSwitch: FeatureSwitch,
    val chatbotComponentVM: ChatbotComponentVM,
    val commsBannerVM: CommsBannerVM,
    private val lookToggleInteractionTimeUseCase: SetLookToggleInteractionTimeUseCase,
    val getLookToggleInteractionTimeUseCase : GetLookToggleInteractionTimeUseCase,
    private val getProductInfoUseCase  : GetProductInfoUseCase,
    private  val exoPlayer : ExoPlayer
) : AsyncStateViewModel<GalleryDetailMessage, GalleryDetailCommand, DetailLogicalState, DetailViewState>(merger, processor), TypeMarker, ErrorPlaceHolderVM,
    NavigationResponsesCallback by processor {

    private val storeAvailabilityText = ResourceString(R.string.weardetails_weardetails_store_availability)
    private val shareText = ResourceString(R.string.weardetails_share)

    val similarItemsTitle = ResourceString(R.string.ficha_similares)

    val completeLookTitle = ResourceString(R.string.pdp_crossSelling_mango_title)

    val recommendationsTitle = ResourceString(R.string.pdp_crossSelling_relatedItems_popular_title)

    val retryButtonText = ResourceString(R.string.common_retry)

    /**
     * Buffer for carousel impressions reported while their list was not yet on screen; the scroll
     * listener drains it per carousel type once that list becomes visible.
     */
    internal val carouselItemInitialToTrack =  mutableSetOf<CarouselItem>()

    /**
     * Read once at construction, so the add-to-bag subscriptions made in init follow the switch
     * value at that moment only.
     */
    private val isXsellingATBEnabled = featureSwitch.isXsellingATBEnabled()
    /**
     * Lets only one carousel add-to-bag product fetch run at a time; taps made while it is true
     * are dropped, not queued.
     */
    private val preventAddToBagAction = AtomicBoolean(false)



    fun getStoreAvailabilityText(): ResourceString {
        return storeAvailabilityText
    }

    fun getShareText(): ResourceString {
        return shareText
    }
    /**
     * Stays null until setupParent is called, and every use goes through ?. so sheet, zoom,
     * image-seen and toolbar notifications are skipped until then.
     */
    private var parentCallbacks: GalleryDetailTopVM.ParentCallbacks? = null

    init {
        // Every item built by the complete-look factory gets its click routed to
        // onCompleteLookItemClicked; add-to-bag events are wired only when the cross-selling
        // switch was on.
        itemFactory.setItemCreatedCallback { item ->
            item.onClickedEvent.subscribe(::onCompleteLookItemClicked)
            if(isXsellingATBEnabled)
                item.onAddToBagEvent.subscribe(::onAddToBagFromCarouselClicked)

        }

        // Similar-item callbacks are registered only when that module is enabled, so items from
        // this factory get no subscriptions otherwise.
        if(featureSwitch.isSimilarItemsModuleEnabled()) {
            similarItemFactory.setItemCreatedCallback { item ->
                item.onClickedEvent.subscribe(::onSimilarItemClicked)
                if (isXsellingATBEnabled)
                    item.onAddToBagEvent.subscribe(::onAddToBagFromCarouselClicked)
            }
        }

        // Same wiring for recommended items, gated by the recommendations switch.
        if(featureSwitch.isPDPRecommendationsEnabled()) {
            recommendedItemVMFactory.setItemCreatedCallback { item ->
                item.onClickedEvent.subscribe(::onRecommendedItemClicked)
                if (isXsellingATBEnabled)
                    item.onAddToBagEvent.subscribe(::onAddToBagFromCarouselClicked)
            }
        }
    }

    /**
     * This one PointFixer instance is both exposed through getBinder and handed to the image
     * factory as its dimension provider, so the binding adapter and the page view models share it.
     */
    private val debugBinder = PointFixer()
    fun getBinder(): DisplacementProvider.Binder {
        return debugBinder
    }


    val imagesFactoryName = "generic-adapter-key"
    /**
     * The trailing lambda tells the factory whether an item is the first gallery entry;
     * checkNotNull throws if galleryItems is still null when it runs, and with an empty list the
     * getOrElse fallback is compared instead.
     */
    private fun generateImagesItemViewModelFactory(): ItemViewModelFactory<DetailItem, DetailItemVM> {
        return DetailImageViewModelFactory(viewState, dimenProvider = debugBinder,  exoPlayer = exoPlayer, productDetailAnalytic = productDetailAnalytic) {
            val items = checkNotNull(viewState.galleryItems.get()) { "By design this shouldn't happen" }
            items.getOrElse(0) { "" } == it
        }.apply {
            setItemCreatedCallback {
                it.imageClickedEvent.subscribe { onImageItemClicked() }
                it.videoClickedEvent.subscribe{performVideoClick()}
                // Every video error posts OnVideoError; an elapsed time of 8 or more is reported
                // as a timeout, with the message picked by network availability, while e.g. 5 goes
                // to onVideoError(5, error).
                it.videoErrorEvent.subscribe{error->
                    postMessage(GalleryDetailMessage.OnVideoError)
                    if(error.ellapsedTime >= 8){
                        val errorMessage = if (context.isNetworkAvailable()) "Video not loaded in 8 seconds" else "No network available"
                        productDetailAnalytic.onVideoTimeoutError(errorMessage)
                    }else{
                        productDetailAnalytic.onVideoError(error.ellapsedTime, error.error)
                    }
                }
                it.videoPlayingEvent.subscribe{isPlaying ->
                    postMessage(GalleryDetailMessage.SetVideoPlayingState(isPlaying.isPlaying))
                }
                // Readiness is posted as a message before the load time is sent to analytics.
                it.videoReadyEvent.subscribe{video ->
                    postMessage(GalleryDetailMessage.SetVideoReady(true))
                    productDetailAnalytic.onVideoReady(video.loadTime)
                }
            }
        }
    }


    /**
     * Lazy so the factory and its item subscriptions are built once, on first access, when
     * viewState already exists.
     */
    val imagesItemViewModelFactory by lazy {
        generateImagesItemViewModelFactory()
    }


    /**
     * Count comes from the logical state, not from the view state.
     */
    fun getTechnologyCount(): Int {
       return currentState.technologies.size
    }


    /**
     * Pager callback that keeps zoom and video playback in step with paging; it reads
     * currentImageIdx, which the currentImage listener in createViewState keeps updated.
     */
    private fun getPageChangeCallback(): ViewPager2.OnPageChangeCallback {
        return  object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                // When the pager settles while zoomed, zoom is re-applied for the page now shown.
                if(viewState.zoomState.get() == ZoomState.ZoomOn && state == ViewPager2.SCROLL_STATE_IDLE) postMessage(GalleryDetailMessage.SetImageZoom(true))
                val items = viewState.galleryItems.get()
                // Video handling applies only when the feature is on, the gallery holds a video
                // and no video error has been recorded.
                val isVideoEnable = featureSwitch.isPDPVideoEnabled() && containsVideo(items) && !currentState.videoError
                if(viewState.zoomState.get() == ZoomState.ZoomOff && isVideoEnable){
                    // Dragging clears video readiness; settling sets it from whether the page at
                    // the current index is a video.
                    when(state){
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            postMessage(GalleryDetailMessage.SetVideoReady(false))
                        }
                        ViewPager2.SCROLL_STATE_IDLE ->{
                            postMessage(GalleryDetailMessage.SetVideoReady(isVideoAt(items, currentState.currentImageIdx)))
                        }
                    }
                }

            }

            override fun onPageSelected(position: Int) {
                val items = viewState.galleryItems.get()
                val isVideoEnable = featureSwitch.isPDPVideoEnabled() && containsVideo(items) && !currentState.videoError
                // While zoomed, a page change only ends zoom and skips all video handling.
                if(viewState.zoomState.get() == ZoomState.ZoomOn) postMessage(GalleryDetailMessage.SetImageZoom(false))
                else if(isVideoEnable && position != currentState.currentImageIdx){
                    postMessage(GalleryDetailMessage.SetVideoPlayingState(isVideoAt(items, position) && !videoPaused))
                    if(isVideoAt(items, position) && !videoPaused) exoPlayer.play() else exoPlayer.pause();
                }
            }
        }
    }



    /**
     * A null list yields false; identity comparison is enough here because enum constants are
     * singletons.
     */
    private fun containsVideo(items : List<DetailItem>?): Boolean{
        if (items != null) {
            items.toMutableList().forEach{
                if(it.detailItemKind === DetailItemKind.VIDEO)
                    return true
            }
        }
        return false
    }

    /**
     * Running click counts passed to analytics; nothing in this class resets them.
     */
    private var videoPauseClicked : Int = 0
    private var videoPlayClicked : Int = 0

    /**
     * Set only by performVideoClick; page changes and the return to Open read it so a video the
     * user paused is not restarted automatically.
     */
    private var videoPaused : Boolean = false
    /**
     * A null list or an out-of-range position both give false.
     */
    fun isVideoAt(items: List<DetailItem>?, position : Int): Boolean{
        val item = if (items != null) items.getOrNull(position) else null;
        return item !== null && item.detailItemKind == DetailItemKind.VIDEO;
    }

    /**
     * Fixed keys and carousel type exposed to the binding layer for the carousel adapters.
     */
    val adapterFactoryName = "com.pelmebex.carousel-adapter-key"
    val carouselItemType: CarouselItemType.GeneralPurposeCarouselItemType = CarouselItemType.GeneralPurposeCarouselItemType.CompleteLook

    /**
     * Every carousel gets a horizontal, non-reversed linear layout under one fixed provider id.
     */
    val layoutManagerProvider = object : LayoutManagerProvider {
        override val id = "com.pelmebex.completelook.layout_provider"
        override fun create(context: Context): RecyclerView.LayoutManager {
            return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * New adapters start marked invisible, so their first reports land in
     * carouselItemInitialToTrack; once the scroll listener marks them visible, reports are posted
     * directly, typed by the first reported item.
     */
    val adapterCallback = AdapterCreateCallback<CarouselAdapter<CarouselItem, CarouselItemVM>> { adapter ->
        adapter.carouselListAnalyticsClient.isVisible = false

        adapter.reportProvider = { carouselItems ->
            if(adapter.carouselListAnalyticsClient.isVisible){
                postMessage(GalleryDetailMessage.SendCarouselImpressions(carouselItems, carouselItems[0].itemType))
            }else
                carouselItemInitialToTrack.addAll(carouselItems)
        }
    }




    /**
     * Fixed dp values converted to pixels with the system density; e.g. at density 3.0, 180dp
     * becomes 540f.
     */
    private val marginBottom0dp = 0 * Resources.getSystem().getDisplayMetrics().density;
    private val marginBottom180dp = 180 * Resources.getSystem().getDisplayMetrics().density;

    /**
     * Starts with the 180dp margin, matching the not-zoomed layout.
     */
    val marginBottom : ObservableFloat = ObservableFloat(marginBottom180dp)

    init {
        // Zoom on drops the bottom margin to 0, any other zoom state restores 180dp; the cast
        // assumes zoomState is an ObservableData.
        viewState.zoomState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, id: Int) {
                @Suppress("UNCHECKED_CAST")
                val zoomState = sender as ObservableData<ZoomState>
                marginBottom.set(if (zoomState.get() == ZoomState.ZoomOn) marginBottom0dp else marginBottom180dp)
            }
        })
    }

    /**
     * Overscrolling past the last page asks for the fully open sheet.
     */
    val overscrollLastListener = VerticalPageOverScrollBindingAdapter.OverscrollLastListener {
        requestSheetMode(SheetMode.FullOpen)
    }

    /**
     * The interaction time is saved in the background while the look switch is posted at once.
     */
    val lookSelectorListener = View.OnClickListener {
        updateLookToggleInteraction()
        postMessage(GalleryDetailMessage.SelectLook(calculateNextLook()))
    }

    val isDetailDescriptionExpanded = ObservableBoolean(false)
    val isDetailCaresExpanded = ObservableBoolean(false)

    val detailDescriptionVisibility = ObservableInt(View.GONE)
    val detailCaresVisibility = ObservableInt(View.GONE)


    val productDetailHeaderText = ResourceString(R.string.wear_productDetailsButton)
    val detailCaresHeaderText = ResourceString(R.string.pdp_composition_mango_title)


    /**
     * Each callback lets the panel proceed first, then updates the flag and visibility for the two
     * known panel ids; other ids only proceed.
     */
    val onExpandableClick = object : ExpandablePanel.OnExpandListener {
        override fun onExpand(
            idView: Int,
            handle: View,
            content: View,
            expandFinished: Boolean,
            interceptor: ExpandablePanel.OperationInterceptor,
            parentScrollView: NestedScrollView?
        ) {
            interceptor.proceed()
            when(idView){
                R.id.expandable_bottom_sheet_details_description -> {
                    isDetailDescriptionExpanded.set(true)
                    detailDescriptionVisibility.set(View.VISIBLE)
                }
                R.id.expandable_bottom_sheet_details_cares -> {
                    isDetailCaresExpanded.set(true)
                    detailCaresVisibility.set(View.VISIBLE)
                }
            }
        }

        override fun onCollapse(
            idView: Int,
            handle: View,
            content: View,
            collapseFinished: Boolean,
            interceptor: ExpandablePanel.OperationInterceptor
        ) {
            interceptor.proceed()
            when(idView){
                R.id.expandable_bottom_sheet_details_description -> {
                    isDetailDescriptionExpanded.set(false)
                    detailDescriptionVisibility.set(View.GONE)
                }
                R.id.expandable_bottom_sheet_details_cares -> {
                    isDetailCaresExpanded.set(false)
                    detailCaresVisibility.set(View.GONE)
                }
            }
        }
    }

    /**
     * Built once, so the same callback instance is handed to the pager on every binding.
     */
    val onImagePageChange = getPageChangeCallback()

    /**
     * The first check means the bottom was reached; e.g. child height 2000, view height 800 and
     * bottom padding 100 fire the chatbot analytics at scrollY 1300 or more, on every such scroll
     * event.
     */
    val scrollListener = NestedScrollView.OnScrollChangeListener{ v, _, scrollY, _, _ ->
        if(scrollY >= v.getChildAt(0).measuredHeight - v.measuredHeight + v.paddingBottom)
            chatbotComponentVM.onShowScreenAnalytics("ficha");

        // Every scroll event re-checks all three carousels; the layout must contain each
        // RecyclerView id, as the non-null assertions throw otherwise.
        sendInitialCarouselAnalytics(v.findViewById<RecyclerView>(R.id.rv_gallery_detail_similar_items)!!, DetailCarouselItemType.SimilarItem)
        sendInitialCarouselAnalytics(v.findViewById<RecyclerView>(R.id.rv_gallery_detail_complete_look)!!, DetailCarouselItemType.CompleteLook)
        sendInitialCarouselAnalytics(v.findViewById<RecyclerView>(R.id.rv_gallery_detail_recommendations)!!, DetailCarouselItemType.RecommendedItem)

    }

    /**
     * The global visible rectangle decides the adapter visibility flag; adapters that are not
     * CarouselAdapter are left untouched.
     */
    private fun sendInitialCarouselAnalytics(recyclerView: RecyclerView, itemType: DetailCarouselItemType){
        val recyclerViewBounds =  Rect()
        recyclerView.getGlobalVisibleRect(recyclerViewBounds)

        val isVisible = recyclerViewBounds.isVisible

        (recyclerView.adapter as? CarouselAdapter<*,*>)?.let {adapter ->
            adapter.carouselListAnalyticsClient.isVisible = isVisible

            if(isVisible){
                // Only buffered items of this carousel's type are sent, and they are removed
                // afterwards so the same impressions are not posted again.
                val itemsToTrack = carouselItemInitialToTrack.filter { it.itemType == itemType }

                if(itemsToTrack.isNotEmpty()) {
                    postMessage(GalleryDetailMessage.SendCarouselImpressions(itemsToTrack, itemsToTrack.first().itemType))
                    carouselItemInitialToTrack.removeAll(itemsToTrack)
                }
            }
        }

    }


    // actions
    fun onExpandDescription() {
        // Analytics receives how many images have been seen so far.
        productDetailAnalytic.onExpandDescription(currentState.imagesSeen)
    }

    fun onExpandCares() {
        productDetailAnalytic.onExpandCares(currentState.imagesSeen)
    }

    fun clickToggleFavourite() {
        postMessage(GalleryDetailMessage.ToggleFavouriteState)
    }


    /**
     * Pause happens only when the player is playing and the controller state is true; any other
     * call, including one while playing with the controller off, counts as a play click and calls
     * play.
     */
    fun performVideoClick(){
        if(exoPlayer.isPlaying && viewState.controllerState.get() ){
            videoPauseClicked++
            productDetailAnalytic.onVideoPauseClicked(videoPauseClicked)
            exoPlayer.pause()
            videoPaused = true
        }else{
            videoPlayClicked++
            productDetailAnalytic.onVideoPlayClicked(videoPlayClicked)
            exoPlayer.play()
            videoPaused = false
        }
    }

    fun clickSizeSelector() {
        postMessage(GalleryDetailMessage.SelectSize)
    }

    fun clickOpenTechnologies() {
        postMessage(GalleryDetailMessage.OpenTechnologies)
    }

    fun clickAddToBag() {
        postMessage(GalleryDetailMessage.AddToBag)
    }

    fun clickStoreAvailability() {
        postMessage(GalleryDetailMessage.OnStoreAvailability)
    }

    val technicalQualitiesTextDefinition = ResourceString(R.string.pdp_performance_technicalQualities_title)

    fun clickCollapsePanelButton() {
        // Collapsing asks for the Open mode, not for the sheet to close.
        postMessage(GalleryDetailMessage.RequestPanelStateChange(SheetMode.Open))
    }

    fun clickShareButton() {
        postMessage(GalleryDetailMessage.ShareItem)
    }
    fun clickCloseZoomMode(){
        postMessage(GalleryDetailMessage.OnEndZoom(true))
    }

    /**
     * Must be called before parent notifications can be delivered; a later call replaces the
     * earlier callbacks.
     */
    fun setupParent(parentCallbacks: GalleryDetailTopVM.ParentCallbacks) {
        this.parentCallbacks = parentCallbacks
    }

    /**
     * The listeners turn view-state edits made by bindings into messages; null panel, color and
     * zoom values are ignored, while an image index change also tells the parent that images seen
     * changed.
     */
    override fun createViewState(): DetailViewState {
        return DetailViewState().withSafeListeners { viewState ->

            viewState.currentImage.safeListener {
                postMessage(GalleryDetailMessage.SetImageIndex(it))
                parentCallbacks?.onImagesSeenUpdated()
            }

            viewState.panelState.safeListener {
                if (it != null) {
                    postMessage(GalleryDetailMessage.RequestPanelStateChange(it))
                }
            }

            viewState.selectedColorId.safeListener {
                if (it != null) {
                    postMessage(GalleryDetailMessage.SelectColor(it))
                }
            }

            viewState.zoomState.safeListener {
                if(it != null)
                    // ZoomOn begins zoom; any other non-null state ends it with the message's
                    // default argument.
                    postMessage(if(it == ZoomState.ZoomOn) GalleryDetailMessage.OnBeginZoom else GalleryDetailMessage.OnEndZoom())
            }


        }
    }

    fun setProductListName(productListName: String) {
        postMessage(GalleryDetailMessage.SetProductListName(productListName))
    }


    /**
     * Each carousel click is resolved against the matching list held in the current logical state.
     */
    private fun onCompleteLookItemClicked(event: ItemClickedEvent) {
        onCarouselItemClicked(event, currentState.completeLookGarments, DetailCarouselItemType.CompleteLook)
    }


    private fun onImageItemClicked() {
        if(viewState.zoomState.get() != ZoomState.ZoomOn) {
            postMessage(GalleryDetailMessage.OnBeginZoom)
        }
    }

    private fun onSimilarItemClicked(event: ItemClickedEvent) {
        onCarouselItemClicked(event, currentState.similarItems, DetailCarouselItemType.SimilarItem)
    }

    private fun onRecommendedItemClicked(event: ItemClickedEvent) {
        onCarouselItemClicked(event, currentState.recommendedItems, DetailCarouselItemType.RecommendedItem)
    }

    /**
     * The index is found by clothingRef; a reference missing from the list posts nothing, and
     * duplicates resolve to the first match.
     */
    private fun onCarouselItemClicked(event: ItemClickedEvent, items: List<CarouselItem>, type: DetailCarouselItemType){
        items.indexOfFirst { it.clothingRef == event.item.clothingRef }.takeIf { it != -1 }?.let {
            postMessage(GalleryDetailMessage.ClickCarouselItem(it, type))
        }
    }

    private fun onAddToBagFromCarouselClicked(event: AddToBagClickedEvent) {

        // compareAndSet lets the first tap win; the flag is cleared in both the success and the
        // failure branch so later taps are accepted again.
        if(preventAddToBagAction.compareAndSet(false, true))
            GlobalScope.launch {
                val result = getProductInfoUseCase(event.item.clothingRef)

                if(result.isSuccess){
                    // The fetched garment is merged with analytics data from the tapped preview.
                    postMessage(GalleryDetailMessage.AddToBagFromCarousel(result.getOrThrow().appendAnalyticFromPreview(event.item),  event.item.itemType))
                    preventAddToBagAction.set(false)
                }

                if(result.isFailure){
                    Timber.e("Error getting product info")
                    preventAddToBagAction.set(false)
                }

            }

    }

    /**
     * The player is stopped and emptied first, then the base cleanup runs.
     */
    internal fun shutdown() {
        releasePlayer();
        super.onCleared();
    }

    /**
     * Order is pause, stop, then clear the media items; the player instance itself stays held by
     * this class.
     */
    internal fun releasePlayer(){
        exoPlayer.pause();
        exoPlayer.stop();
        exoPlayer.clearMediaItems();
    }

    // logic update

    override fun onStateUpdated(oldState: DetailLogicalState, newState: DetailLogicalState) {
        // The base update runs before the sheet and visual mode reactions below.
        super.onStateUpdated(oldState, newState)
        // The parent learns every sheet mode change before scroll and playback are adjusted.
        if (oldState.sheetMode != newState.sheetMode) {
            parentCallbacks?.onSheetStateUpdated(newState.sheetMode)
            // restore scroll when we are moving from fullscreen to normal


            if (newState.sheetMode == SheetMode.Open && oldState.sheetMode == SheetMode.FullOpen) {
                viewState.panelScrollOperation.set(ScrollOperation.resetToTop())
            }
            // Fully open loads the comms banner and pauses video; back in Open, playback resumes
            // only if the feature is on, there is no video error, the current page is a video and
            // the user had not paused it, otherwise an auto-play-false event is logged.
            if (newState.sheetMode == SheetMode.FullOpen) {
                commsBannerVM.loadData()
                exoPlayer.pause()
            }else if (newState.sheetMode == SheetMode.Open){
                val items = viewState.galleryItems.get()
               if( featureSwitch.isPDPVideoEnabled() && containsVideo(items) && !currentState.videoError
                   && isVideoAt(items, currentState.currentImageIdx)
                   && !videoPaused)
                   exoPlayer.play()
               else
                   productDetailAnalytic.onVideoAutoPlayedOrPaused(false)

            }
        }

        // Any visual mode change is forwarded to the parent; returning to Regular also posts
        // OnEndZoom.
        if(oldState.visualMode != newState.visualMode){
            setZoomMode(newState)

            if(newState.visualMode == VisualMode.Regular)
                postMessage(GalleryDetailMessage.OnEndZoom())
        }
    }

    /**
     * Only Zooming turns the parent's zoom mode on; every other mode turns it off.
     */
    private fun setZoomMode(newState: DetailLogicalState) {
        when{
            newState.visualMode == VisualMode.Zooming ->{
                parentCallbacks?.setZoomMode(true)
            }
            else -> {
                parentCallbacks?.setZoomMode(false)
            }
        }
    }

    /**
     * Layout id used as the item type for this page.
     */
    override fun getItemType() = R.layout.page_gallery_detail

    /**
     * With preload, Activate is posted before SetVisible; the toolbar animation client is attached
     * only while visible and cleared otherwise.
     */
    fun setUserVisibleHint(userVisibleHint: Boolean, preload: Boolean) {

        if(preload)
            postMessage(GalleryDetailMessage.Activate)
        postMessage(GalleryDetailMessage.SetVisible(userVisibleHint) )


        if(userVisibleHint)
            viewState.toolbarAnimationClient.set(parentCallbacks?.toolbarCoordinationAnimateClient)
        else
            viewState.toolbarAnimationClient.set(null)

    }

    /**
     * The error placeholder's retry goes through the same Retry message as doRetry.
     */
    override fun startErrorRecovery(view: View?) {
        doRetry()
    }

    fun doRetry(){
        postMessage(GalleryDetailMessage.Retry)
    }

    /**
     * The view state itself serves as the error placeholder state.
     */
    override val errorState: ErrorPlaceHolderViewState
        get() = viewState

    fun requestSheetMode(mode: SheetMode) {
        postMessage(GalleryDetailMessage.RequestPanelStateChange(mode))
    }

    fun closeZoomMode() {
        postMessage(GalleryDetailMessage.OnEndZoom())
    }

    data class SheetBriefInfo(val mode: SheetMode, val title: String, val subtitle: String, val zoomState : VisualMode)

    /**
     * Built fresh on each read; a null title or brand becomes an empty string.
     */
    val sheetInfo: SheetBriefInfo get() {
        return SheetBriefInfo(currentState.sheetMode, viewState.garmentTitle.get() ?: "", viewState.marcas.get() ?: "", currentState.visualMode)
    }

    val currentGarment: ExtendedGarment? get() = currentState.garment

    val currentGarmentDetailInfo: GarmentDetail? get() = currentState.detailInfo

    /**
     * A null gallery list or null url gives an empty string; the index itself must lie within the
     * list, as get is used.
     */
    val currentImage: String get() {
        return viewState.galleryItems.get()?.get(currentState.currentImageIdx)?.url ?: ""
    }

    fun updateFavState(){
        postMessage(GalleryDetailMessage.ToggleFavouriteState)
    }


    /**
     * Runs in viewModelScope, and the result is only logged either way.
     */
    private fun updateLookToggleInteraction() {
        viewModelScope.launch {
            val result = lookToggleInteractionTimeUseCase()
            if (result.isSuccess) {
                Timber.d("Success saving look toggle interaction time")
            }
            if(result.isFailure){
                Timber.e("Error saving look toggle interaction time")
            }
        }
    }



    /**
     * A selected look equal to DEFAULT's id switches to ALTERNATIVE; any other value, including
     * null, goes back to DEFAULT.
     */
    private fun calculateNextLook() : NextLook = if(viewState.selectedLook.get() == NextLook.DEFAULT.lookId)
        NextLook.ALTERNATIVE
        else
        NextLook.DEFAULT
}
