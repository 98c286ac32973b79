/*
 * Coordinates a horizontally paged gallery of product detail sheets, each a GalleryDetailSheetVM,
 * built from the references in GalleryDetailOptions. Page selection flows from the observable
 * position into a CurrentPageController, which activates the visible sheet and deactivates the
 * others. The visible sheet's destinations, toolbar back events, bag clicks and screenshot share
 * dialogs are all funnelled into one navigation channel that the screen consumes. Sheets report
 * sheet-state and zoom changes through ParentCallbacks, and those reports keep toolbar appearance,
 * back-press interception and paging consistent. The references must be non-empty, and a sheet is
 * driven by the controller only after itemCreateCallback has registered it.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.abangfadli.shotwatch.ShotWatch
import com.pelmebex.activities.bag.navigation.BagDestinationsFactory
import com.pelmebex.activities.bag.navigation.destinationsToBag
import com.pelmebex.activities.detail.analytic.ProductDetailAnalytic
import com.pelmebex.activities.detail.presentation.util.ActivationMode
import com.pelmebex.activities.detail.presentation.util.CurrentPageController
import com.pelmebex.activities.detail.presentation.view.BottomSheetLayout
import com.pelmebex.activities.detail.presentation.view.createShareDialog
import com.pelmebex.activities.detail.presentation.view.GalleryDetailOptions
import com.pelmebex.activities.detail.presentation.view.SheetMode
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailItem.InitializedItem
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailItem.Reference
import com.pelmebex.activities.domain.events.ConnectorHandler
import com.pelmebex.activities.domain.events.processEventsWith
import com.pelmebex.activities.domain.events.standardConnectorHandler
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.home.domain.usecase.GetBadgesCountUseCase
import com.pelmebex.activities.presentation.vm.ItemWithSourceCreatedCallback
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.GoBackDestination
import com.pelmebex.core.navigator.NavigationResponsesCallback
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.processors.CustomShareProcessor
import com.pelmebex.core.navigator.processors.CustomShareResult
import com.pelmebex.core.presentation.CoroutineScopeViewModel
import com.pelmebex.core.presentation.toolbar.NavigationBack
import com.pelmebex.core.presentation.toolbar.ToolbarHolder
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.presentation.toolbar.TransparentToolbarStyle
import com.pelmebex.core.presentation.toolbar.options.BagButtonOptionVM
import com.pelmebex.core.presentation.toolbar.options.ToolbarOptionVM
import com.pelmebex.core.presentation.toolbar.options.toToolbarItem
import com.pelmebex.core.presentation.toolbar.ownershipResponder
import com.pelmebex.core.util.ExtrasBundleProvider
import com.pelmebex.core.util.ObservableData
import com.pelmebex.settings.domain.SettingsRepository
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Construction alone performs only the setup in init. Toolbar work, the bag option and screenshot
 * watching start when toolbar ownership is gained through toolbarTriggerResponder.
 */
class GalleryDetailTopVM(
            val options: GalleryDetailOptions,
            getBadgesCountUseCase: GetBadgesCountUseCase,
            private val toolbarVMLazy: Lazy<ToolbarVM>,
            private val targetDestinationHelperLazy: Lazy<TargetDestinationHelper>,
            private val settingsRepository : SettingsRepository,
            contentResolver: ContentResolver,
            private val productDetailAnalytic: ProductDetailAnalytic,
            private val featureSwitch: FeatureSwitch,
                         ) : CoroutineScopeViewModel(),
		NavigationResponsesCallback,
		DefaultLifecycleObserver,
		ConnectorHandler by standardConnectorHandler(),
		ToolbarHolder
{



	companion object
	{
		const val FACTORY_CLASS_NAME = "com.pelmebex.activities.detail.presentation.viewmodels.ReferenceToDetailSheetVMFactory"
	}

	// The channel is created with the default rendezvous capacity, so each send suspends its
	// coroutine until the screen receives the destination.
	val navigations : ReceiveChannel<TargetDestination> get() = navigationChannel
	// Assignments go through ownershipResponder, which is handed onToolbarOwnershipGained and
	// onToolbarOwnershipLost as its two handlers.
	var toolbarTriggerResponder by ownershipResponder(this::onToolbarOwnershipGained, this::onToolbarOwnershipLost)
	override val toolbarVM : ToolbarVM get() = toolbarVMLazy.get()
	// Click events are routed to onToolbarItemClickedEvent; the property reference is handed to
	// bagToolbarItem below.
	private var toolbarClickEventProcessor by processEventsWith<ToolbarOptionVM.ClickEvent>(this::onToolbarItemClickedEvent)
	private var toolbarNavigationConnection : Disposable? = null
	private var currentNavigationListenerTask : Job? = null
	private var currentTask : Job? = null
	private var lifecycleOwner : LifecycleOwner? = null
	// Set on the first detected screenshot and cleared only in processShareDialogResults, so later
	// screenshots are ignored until a share dialog result arrives.
	private var screenshotInProgress = false //Avoid surpass in case of shot watch.
	
	// Recomputed on every read; when the settings value is null it counts as offline, which hides
	// the bag option.
	private val hasBagToolbarOption : Boolean get() = options.hasBagToolbarOption && (settingsRepository.blocking?.online ?: false)
	
	private val navigationChannel = Channel<TargetDestination>()
	// The lazy is first touched in init after references has been set, so its initial size is the
	// number of option references. Reading it earlier would size it from the empty list instead.
	private val currentPageController by lazy{ CurrentPageController.create<GalleryDetailSheetVM>(references.get()?.size ?: 0, ::defaultItemActivation, ::defaultItemDeactivation)}
	
	private val bagToolbarItem = BagButtonOptionVM(getBadgesCountUseCase).toToolbarItem((::toolbarClickEventProcessor))
	
	/** Tracking items scrolling behaviour */
	var imagesSeen: Int = 1
	
	/** Callbacks handed to each sheet so it can report back to this VM */
	private val parentCallbacks = object : ParentCallbacks {
		
		// Sheets bump this counter; onPageSelected reports it and then resets it to 1.
		override fun onImagesSeenUpdated() {
			imagesSeen += 1
		}
		
		// A downward transition restores the transparent toolbar with a back button before it
		// fades in, and an upward transition hides the toolbar once it ends.
		override val toolbarCoordinationAnimateClient = object : BottomSheetLayout.TransitionClient() {
			
			override fun onStartTransition(direction: BottomSheetLayout.TransitionClient.Direction) {
				if (direction == BottomSheetLayout.TransitionClient.Direction.Down) {
					toolbarVM.requestMode(ToolbarVM.Mode.MODE_TRANSPARENCY)
					toolbarVM.updateNavigationButton(NavigationBack)
					toolbarVM.updateToolbarBackground(TransparentToolbarStyle)
				}
			}
			
			override fun onTransitionTimelineUpdate(t: Float) {
				// Alpha is the inverse of the timeline, so t = 0.25 gives alpha 0.75 and t = 1
				// gives a fully transparent toolbar.
				toolbarVM.requestAlphaLevel(1F - t)
			}
			
			override fun onTransitionEnded(direction: BottomSheetLayout.TransitionClient.Direction) {
				if (direction == BottomSheetLayout.TransitionClient.Direction.Up)
					toolbarVM.requestMode(ToolbarVM.Mode.MODE_HIDDEN)
			}
			
		}
		
		override fun onSheetStateUpdated(newState : SheetMode) {
			syncToolbarVisualStateForCurrentPage()
			// Swiping between pages is only allowed while the sheet is neither fully open nor
			// hidden.
			pagingEnabled.set(newState != SheetMode.FullOpen && newState != SheetMode.Hidden)
		}
		
		override fun setZoomMode(enable: Boolean) {
			// A forced sync re-applies the toolbar mode as well, because zooming hides the toolbar
			// and leaving zoom has to restore it.
			syncToolbarVisualStateForCurrentPage(true)
			if (enable) pagingEnabled.set(false) else pagingEnabled.set(true)
		}
	}
	
	val onPageChangedListener = object : ViewPager.OnPageChangeListener {
		override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
		override fun onPageScrollStateChanged(state: Int) = Unit
		// The player of the item the controller still treats as visible is released. The direction
		// is judged by comparing the new index with position's current value, so selecting 3 from
		// position 2 reports "next".
		override fun onPageSelected(selectedPos: Int) {
			
			currentPageController.currentVisibleItem?.releasePlayer()
			
			val key= if(selectedPos > position.get()) "next" else "previous"
			productDetailAnalytic.onNavigateBetweenDetails(key, imagesSeen)
			imagesSeen = 1
		}
	}
	
	/** References of this VM's items */
	val references = ObservableData(emptyList<GalleryDetailItem>())
	// ObservableInt notifies only when the value actually changes, so setting the same index again
	// does not re-run setItemVisible.
	val position = ObservableInt(-1).apply {
		addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable, propertyId: Int) {
				setItemVisible((sender as ObservableInt).get())
			}
		})
	}
	
	val pagingEnabled = ObservableBoolean(true)

	// Maps each created sheet to its slot in references. Its comms banner is attached to the
	// lifecycle only while the screen is resumed, since lifecycleOwner is null otherwise.
	val itemCreateCallback = object : ItemWithSourceCreatedCallback<GalleryDetailItem, GalleryDetailSheetVM> {
		override fun onItemCreated(model: GalleryDetailItem, item: GalleryDetailSheetVM) {
			lifecycleOwner?.lifecycle?.addObserver(item.commsBannerVM)
			val refs = references.get()
			if (refs != null) {
				//Locate the item in the list and record its position.
				locateProperPositionOf(refs, model.matchingItemPredicate())
					.takeIf { it >= 0 }?.let { position ->
						item.setupParent(parentCallbacks)
						// A delayed request for the initial position is made after every
						// registration. Each request cancels the previous one, so several sheets
						// created in quick succession lead to a single position update.
						item.setProductListName(options.productListName)
						currentPageController[position] = item
						setItemVisible(options.initialPosition, true)
					} ?: Timber.w("Shouldn't be happening. Item $model not in original data source!!")
			}
		}
		
		// Both sides are compared in network form. An initialized garment has its size stripped
		// first, so a sized garment matches a plain reference to the same item.
		private fun GalleryDetailItem.matchingItemPredicate(): (GalleryDetailItem) -> Boolean {
			val referenceToSearch = when (this) {
				is InitializedItem -> garment.clothingRef.stripSize().toNetwork()
				is Reference -> clothingRef.toNetwork()
			}
			
			return { item ->
				val referenceInList = when (item) {
					is InitializedItem -> item.garment.clothingRef.stripSize().toNetwork()
					is Reference -> item.clothingRef.toNetwork()
				}
				referenceInList == referenceToSearch
			}
		}
		
		// Returns the first matching index whose slot is still uninitialized, so two entries with
		// the same reference fill successive slots. It returns -1 when every match is taken, and
		// that leads to the warning log.
		private fun locateProperPositionOf(
		        list: List<GalleryDetailItem>,
		        comparator: (GalleryDetailItem) -> Boolean
		                                  ) : Int
		{
			list.forEachIndexed { i, item ->
				if (comparator(item) && !currentPageController.isInitialized(i))
					return i
			}
			return -1
		}
	}
	// Created disabled, and enabled by syncToolbarVisualStateForCurrentPage only while the visible
	// sheet is fully open or zooming. That lets a normal back press leave the screen.
	val backButtonHandler = object:OnBackPressedCallback(false)
	{
		override fun handleOnBackPressed()
		{
			// Both checks are independent: a sheet that is fully open and zooming gets both
			// collapsed to Open and its zoom closed in the same press.
			val visibleItem = currentPageController.currentVisibleItem
			val requiresToCloseSheet = visibleItem?.sheetInfo?.mode == SheetMode.FullOpen
			val requiresToClosedZoom = visibleItem?.sheetInfo?.zoomState == VisualMode.Zooming
			
			if (requiresToCloseSheet)
			{
				visibleItem!!.requestSheetMode(SheetMode.Open)
				isEnabled = false //Will be enabled again by sheet sync code in case of fail to change.
			}
			if (requiresToClosedZoom)
			{
				visibleItem!!.closeZoomMode()
				isEnabled = false //Will be enabled again by sheet sync code in case of fail to change.
			}
		}
	}
	
	init
	{
		// An empty reference list fails fast, since the controller and the pager both need at
		// least one page.
		if (options.references.isEmpty()) throw IllegalArgumentException("Cannot be empty")
		references.set(options.references.map(::Reference))
		currentPageController.resizeTo(options.references.size)
	}
	
	private fun onToolbarOwnershipGained()
	{
		// A toolbar back press on a fully open sheet only collapses it to Open. In every other
		// state a GoBackDestination is sent from a coroutine, because the channel send suspends.
		toolbarNavigationConnection = toolbarVM.toolbarNavigationEvent.subscribe {
			val horizontalModeSheet = currentPageController.currentVisibleItem?.sheetInfo?.mode == SheetMode.FullOpen
			if (horizontalModeSheet) { currentPageController.currentVisibleItem?.requestSheetMode(SheetMode.Open) }
			else { launch { navigationChannel.send(GoBackDestination()) }}
		}
		if (hasBagToolbarOption) toolbarVM.addOptionsContent(bagToolbarItem)
		// Re-marks the current sheet as visible without preloading, for the case where it was
		// already active before ownership was gained.
		currentPageController.currentVisibleItem?.setUserVisibleHint(true, false)
		syncToolbarVisualStateForCurrentPage()
		shotWatch.register()
	}
	private fun onToolbarItemClickedEvent(evt : ToolbarOptionVM.ClickEvent)
	{
		when(evt.optionId)
		{
			// Only the bag option id is handled; every other option id is ignored here.
			BagButtonOptionVM.ID -> launch{ navigationChannel.send(destinationsToBag { targetDestinationHelperLazy.get().createBagDestination() })}
		}
	}
	
	
	/**
	 * When triggered with (forceAll = true), it will sync also the non owner controlled data
	 * such as background, mode and navigation button.
	 */
	private fun syncToolbarVisualStateForCurrentPage(forceAll : Boolean = false)
	{
		currentPageController.currentVisibleItem?.let{
			val sheetInfo = it.sheetInfo
			// Fully open or zooming both hide the toolbar and intercept back presses; any other
			// state shows the transparent toolbar and releases the back handler.
			if(sheetInfo.mode == SheetMode.FullOpen || sheetInfo.zoomState == VisualMode.Zooming)
			{
				backButtonHandler.isEnabled = true
				if(forceAll)
					toolbarVM.requestMode(ToolbarVM.Mode.MODE_HIDDEN)
			}
			else
			{
				backButtonHandler.isEnabled = false
				if(forceAll)
				{
					toolbarVM.requestMode(ToolbarVM.Mode.MODE_TRANSPARENCY)
					toolbarVM.updateNavigationButton(NavigationBack)
					toolbarVM.updateToolbarBackground(TransparentToolbarStyle)
				}
			}
			
		}
	}
	
	// Reverses onToolbarOwnershipGained: removes the bag option, drops the navigation subscription
	// and stops screenshot watching. The visible sheet's visibility hint is not changed here.
	private fun onToolbarOwnershipLost()
	{
		if (hasBagToolbarOption) { toolbarVM.removeOptionsContent(bagToolbarItem) }
		toolbarNavigationConnection?.dispose()
		toolbarNavigationConnection = null
		shotWatch.unregister()
	}
	
	private fun defaultItemDeactivation(item : GalleryDetailSheetVM)
	{
		item.setUserVisibleHint(false, false)
	}
	// FullVisible gives (visible true, preload false), Preload gives (false, true), and any other
	// mode gives (false, false).
	private fun defaultItemActivation(activationMode: ActivationMode, item : GalleryDetailSheetVM)
	{
		item.setUserVisibleHint(activationMode == ActivationMode.FullVisible, activationMode == ActivationMode.Preload)
	}
	
	// Delayed mode only sets position after 30 ms, and that change re-enters here in immediate
	// mode through the position callback. Immediate mode switches the controller, syncs the
	// toolbar and rewires navigation forwarding, then clears currentTask by returning null.
	private fun setItemVisible(itemIndex : Int, delayedOperationMode : Boolean = false)
	{
		currentTask?.cancel()
		currentTask = if(delayedOperationMode)
			launch {delay(30L);this@GalleryDetailTopVM.position.set(itemIndex) }
		else{
			currentPageController.updateCurrentToMatchIndex(itemIndex)
			syncToolbarVisualStateForCurrentPage()
			connectCurrentNavigationEvents()
			null
		}
	}
	
	private fun connectCurrentNavigationEvents()
	{
		currentNavigationListenerTask?.cancel()
		// Cancels the previous sheet's forwarding, then relays every destination of the newly
		// visible sheet until its channel closes or the job is cancelled. The result is null when
		// no sheet is visible.
		currentNavigationListenerTask = (currentPageController.currentVisibleItem?.let{ vm ->
			launch {
				for (destination in vm.getNavigation()) navigationChannel.send(destination)
			}
		})
	}
	
	//region DefaultLifecycleObserver
	override fun onPause(owner: LifecycleOwner)
	{
		super<DefaultLifecycleObserver>.onPause(owner)
		// A sheet created while paused gets no lifecycle observer for its comms banner, because
		// onItemCreated finds this null.
		lifecycleOwner = null
	}
	
	override fun onResume(owner: LifecycleOwner)
	{
		super<DefaultLifecycleObserver>.onResume(owner)
		// Cleared again in onPause.
		lifecycleOwner = owner //Used to attach each created sheet's comms banner to the lifecycle.
	}
	//endregion
	
	//region ShotWatch
	private var shotWatch = ShotWatch(contentResolver)
	{
		if(!screenshotInProgress)
		{
			screenshotInProgress = true
			onScreenshotDetected()
		}
	}
	private fun onScreenshotDetected()
	{
		// The analytics event is sent for every detection with a current garment; the share dialog
		// is added only when the feature switch enables it.
		getCurrentGarment()?.let {
			productDetailAnalytic.sendScreenshotDetectionEvent(it)
			if(featureSwitch.isShareScreenshotEnabled) showShareDialog(it)
		}
	}
	private fun showShareDialog(item: ExtendedGarment)
	{
		
		// The method returns without showing anything when the visible sheet has no detail info
		// yet.
		val detail = (currentPageController.currentVisibleItem?.currentGarmentDetailInfo ?: return)
		launch {
			productDetailAnalytic.sendShowShareDialogEvent()
			// The selected colour's URL is preferred, then the spec for the selected colour id is
			// consulted; both may be missing, and then a null URL is passed.
			val shareUrl = item.selectedColor.shareUrl ?: detail.findSpecs(item.selectedColorId)?.shareUrl
			val currentVisibleImage = currentPageController.currentVisibleItem?.currentImage
			navigationChannel.send(destinationsToDialog {
				DialogDestinationFactory.createShareDialog(item.clothingRef, item.name, currentVisibleImage, shareUrl)
			})
		}
	}
	//endregion
	
	
	//region NavigationCallback
	override fun onNavigationResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
	{
		//The share dialog result is handled here; any other result goes to the visible sheet.
		return if(requestCode == 109)
		{
			// Returning true marks the result as consumed. For other codes, false is returned when
			// there is no visible sheet.
			processShareDialogResults(resultCode, data)
			true
		}
		else currentPageController.currentVisibleItem?.onNavigationResult(requestCode, resultCode, data) ?: false
	}
	
	private fun processShareDialogResults(resultCode: Int, data: Intent?)
	{
		// Re-opens screenshot detection whatever the dialog result was.
		screenshotInProgress = false
		val handler = CustomShareProcessor()
		val garment = getCurrentGarment()
		// The processor is invoked as a function to classify the result code and intent.
		when(handler(resultCode, data))
		{
			CustomShareResult.PerformShareRequest -> garment?.run { productDetailAnalytic.sendShareFromScreenshotEvent(this) }
			//Update the image's favourite status.
			CustomShareResult.ToggleFavouriteRequested ->
			{
				garment?.run { productDetailAnalytic.sendAddToFavFromScreenshotEvent() }
				// Asks the visible sheet to update its favourite state after a toggle requested
				// from the dialog.
				currentPageController.currentVisibleItem?.updateFavState()
			}
			CustomShareResult.DialogDismissed -> Timber.d("Custom share dialog -> Result cancel")
			else -> Unit
		}
	}
	
	// Null when no sheet is visible or the visible one has no garment loaded.
	private fun getCurrentGarment(): ExtendedGarment? = currentPageController.currentVisibleItem?.currentGarment
	//endregion
	
	//region ViewModel
	override fun onCleared()
	{
		super.onCleared()
		// Shuts down every sheet the controller still holds, so their own work ends with this VM.
		currentPageController.release{viewModel -> viewModel.shutdown()}
	}
	//endregion
	
	class GalleryDetailInstantiator @Inject constructor(
	        @ApplicationContext
	        private val context: Context,
	        activity: Activity,
	        private val getBadgesCountUseCase : GetBadgesCountUseCase,
	        private val toolbarVMLazy: Lazy<ToolbarVM>,
	        private val targetDestinationHelperLazy: Lazy<TargetDestinationHelper>,
	        private val productDetailAnalyticProvider: Provider<ProductDetailAnalytic>,
	        private val featureSwitchProvider: Provider<FeatureSwitch>,
	        private val settingsRepository : SettingsRepository,
	                                                   ) : Instantiator<GalleryDetailTopVM>
	{
		/**
		 * The intent is captured once, and GalleryDetailOptions is rebuilt from its extras on
		 * every createInstance call.
		 */
		private val intent : Intent = activity.intent
		
		override fun createInstance(): GalleryDetailTopVM
			= GalleryDetailTopVM(
			        GalleryDetailOptions(ExtrasBundleProvider.intentInitializer(intent)),
			        getBadgesCountUseCase,
			        toolbarVMLazy,
			        targetDestinationHelperLazy,
			        settingsRepository,
			        context.contentResolver,
			        productDetailAnalyticProvider.get(),
			        featureSwitchProvider.get(),
			                    )
	}
	
	// The contract sheets receive through setupParent. Their state and zoom reports drive toolbar
	// syncing and the pagingEnabled flag.
	interface ParentCallbacks
	{
		val toolbarCoordinationAnimateClient : BottomSheetLayout.TransitionClient
		fun onImagesSeenUpdated()
		fun onSheetStateUpdated(newState : SheetMode)
		fun setZoomMode(enable: Boolean)
	}
	
}
