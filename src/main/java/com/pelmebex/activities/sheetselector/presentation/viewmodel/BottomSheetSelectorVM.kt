/*
 * View model behind the bottom sheet selector. A delegate taken once from its provider supplies
 * the items, card state, selection stream and outcome flow, and it receives the user's choices,
 * dismissals and size guide requests. Each row view model created by the item factory gets a
 * listener coroutine that forwards its first click to the delegate. When the reverse binding
 * fires, the view model loads the product disclaimer for size sheets, reveals the size guide card
 * and sends an analytics event if a sizes disclaimer is present. Layout orientation and the
 * initial scroll position come from the options.
 */
package com.pelmebex.activities.sheetselector.presentation.viewmodel

import android.content.Context
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelmebex.activities.detail.domain.usecase.GetProductDisclaimerUseCase
import com.pelmebex.activities.detail.presentation.util.hasSizesDisclaimer
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.binding.ReverseBindingReceiver
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.presentation.vm.ItemCreatedCallback
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.activities.sheetselector.domain.model.BottomSheetDisposition
import com.pelmebex.activities.sheetselector.domain.model.BottomSheetItem
import com.pelmebex.activities.sheetselector.domain.model.BottomSheetOptions
import com.pelmebex.activities.sheetselector.domain.model.BottomSheetSelectorDelegate
import com.pelmebex.activities.sheetselector.domain.model.InvalidItem
import com.pelmebex.activities.sheetselector.domain.model.SizeBottomSheetItem
import com.pelmebex.activities.sheetselector.domain.model.disposition
import com.pelmebex.activities.sheetselector.domain.model.isForSizes
import com.pelmebex.activities.sheetselector.presentation.BottomSheetItemFactory
import com.pelmebex.activities.sheetselector.presentation.BottomSheetResultProvider
import com.pelmebex.activities.sheetselector.presentation.SelectionEvent
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.bindingadapter.LayoutManagerProvider
import com.pelmebex.core.bindingadapter.RecyclerViewScroll
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.presentation.CoroutineScopeViewModel
import com.pelmebex.core.util.EphemeralObservableField
import com.pelmebex.core.util.ObservableData

import javax.inject.Inject
import javax.inject.Provider

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst

import timber.log.Timber

private const val ACTION_SHOW_SIZE_DISCLAIMER = "show_disclaimer_size"
private const val EVENT_NAME_SHOW_SIZE_DISCLAIMER = "show_disclaimer_size"

class BottomSheetSelectorVM internal constructor(
    tabletEnabled: Boolean,
    private val options: BottomSheetOptions,
    delegateProvider: Provider<BottomSheetSelectorDelegate>,
    itemViewModelFactories: ItemViewModelFactories,
    private val mangoTracker: MangoTracker,
    featureSwitch: FeatureSwitch,
    private val productDisclaimerUseCase: GetProductDisclaimerUseCase
) : CoroutineScopeViewModel(), BottomSheetResultProvider {

    /**
     * Outcomes come straight from the delegate; this view model emits none of its own.
     */
    override fun userOutcomes(): Flow<SelectionEvent> = selectorDelegate.selectionFlow()

    val tabletVisibility = if (tabletEnabled) View.VISIBLE else View.GONE

    val title = Simple.ResourceString(options.title)

    /**
     * With tablet enabled the handler is INVISIBLE rather than GONE, so it still takes up layout
     * space.
     */
    val handlerVisibility = if (tabletEnabled) View.INVISIBLE else View.VISIBLE

    /**
     * This must be initialized before cardText and items, which read it during construction;
     * declaring it below them would leave it null at that point.
     */
    private val selectorDelegate = delegateProvider.get()

    // Child of the view model job, so item listeners are cancelled with it
    private var itemsListenerJob: Job = Job(job)
    private var innerListenerScope = CoroutineScope(itemsListenerJob)

    val cardText: TextDefinition = selectorDelegate.generateTextDefinition()

    val cardTextVisibility = ObservableInt(View.GONE)

    val cardVisibility = ObservableInt(View.GONE)

    /**
     * Starts from the disclaimer in the options, and the reverse binding may replace it with the
     * fetched one.
     */
    var productDisclaimer: ObservableData<String> = ObservableData(options.productDisclaimer)

    /**
     * The factory is looked up by class in the injected map. A missing binding throws
     * NoSuchElementException at construction, and a provider returning another type fails the
     * cast.
     */
    val itemFactory: ItemViewModelFactory<BottomSheetItem, BottomSheetItemVM<*>> =
        ((itemViewModelFactories.providers[BottomSheetItemFactory::class.java]
            ?: throw NoSuchElementException("There's no registered item factory for 'BottomSheetItemFactory'. Bind it through the module"))
            .get() as BottomSheetItemFactory).also { factory ->
            factory.setItemCreatedCallback(object : ItemCreatedCallback<BottomSheetItemVM<*>> { override fun onItemCreated(item: BottomSheetItemVM<*>) {
                // Each created row gets one coroutine in the child scope. awaitFirst resumes on
                // the row's first click, hands the item to the delegate and ends, so this listener
                // does not forward later clicks on the same row view model.
                innerListenerScope.launch {
                    val itemClickedEvent = item.onItemSelectedEvent.awaitFirst()
                    selectorDelegate.onChooseItem(itemClickedEvent.item)
                }
            } })
        }

    val reverseBinding = ReverseBindingReceiver {
        viewModelScope.launch {
            // Only sheets whose first item is a size fetch the disclaimer, and they wait for it so
            // the analytics check below sees the fetched value. An empty list skips the fetch, and
            // a failed fetch leaves the options value in place.
            if (items.firstOrNull() is SizeBottomSheetItem) {
                checkDisclaimerAsync(options.itemRef).await()
            }
            setupSizeGuide()
            if (productDisclaimer.get()?.hasSizesDisclaimer() == true) {
                mangoTracker.sendSafeSingleEvent {
                    MangoEvent.TagManagerEvent(EventAnalytics.EventBuilder("show_disclaimer_size").create())
                }
            }
        }
    }

    val items = selectorDelegate.items

    private suspend fun setupSizeGuide() {
        if (selectorDelegate.cardVisibility) {
            cardVisibility.set(View.VISIBLE)
            // When the delegate reports cardVisibility, the card is shown first and its text 50 ms
            // later.
            delay(50.milliseconds)
            cardTextVisibility.set(View.VISIBLE)
        }
    }

    /**
     * Starts the fetch in viewModelScope and returns the Deferred. On success the value is written
     * to productDisclaimer before the Deferred completes; a failure is only carried in the
     * returned Result.
     */
    private suspend fun checkDisclaimerAsync(clothingRef: ClothingRef): Deferred<Result<String>> {
        return viewModelScope.async {
            productDisclaimerUseCase(clothingRef)
                .onSuccess { productDisclaimer.set(it) }
        }
    }

    /**
     * Lazy, so the delegate's selection flow is collected only from first access. InvalidItem is
     * exposed as null, and any other item as its itemId.
     */
    val selectedItemId: LiveData<String?> by lazy {
        selectorDelegate.selectedItem.map { item ->
            when (item) {
                InvalidItem -> null
                else -> item.itemId
            }
        }.asLiveData(coroutineContext)
    }

    /**
     * This and closeBottomSheet both ask the delegate to dismiss; this one runs in viewModelScope,
     * and the other runs in this view model's own coroutine scope.
     */
    override fun dismissAndProduceResult() {
        viewModelScope.launch {
            selectorDelegate.onDismiss()
        }
    }

    fun openSizeGuideClicked() {
        // For options that are not for sizes, the call only logs an error and the delegate is not
        // told.
        if (!options.isForSizes()) {
            Timber.e("Shouldn't be possible, or at least you shouldn't use this method from color selector")
        } else {
            launch {
                selectorDelegate.onSizeGuideSelected()
            }
        }
    }

    fun closeBottomSheet() {
        launch {
            selectorDelegate.onDismiss()
        }
    }

    val layoutManagerProvider = object : LayoutManagerProvider {
        // Only the Horizontal disposition gives a horizontal list; every other disposition is
        // vertical, and the list is never reversed.
        private val targetOrientation = options.disposition.let { disposition ->
            if (disposition == BottomSheetDisposition.Horizontal) {
                RecyclerView.HORIZONTAL
            } else {
                RecyclerView.VERTICAL
            }
        }

        override fun create(context: Context): RecyclerView.LayoutManager {
            return LinearLayoutManager(context, targetOrientation, false)
        }

        override val id: String = "bs-linear-provider"
    }

    val scrollState: ObservableField<RecyclerViewScroll> = run {
        // Scrolls to the preselected item. If options.selectedItemId matches the fourth item,
        // index 3 gives SmoothScroll(3); no match gives -1 and Neutral.
        val index = options.sheetItems.indexOfFirst { item -> item.itemId == options.selectedItemId }
        EphemeralObservableField<RecyclerViewScroll>(
            if (index != -1) RecyclerViewScroll.SmoothScroll(index) else RecyclerViewScroll.Neutral
        )
    }

    /**
     * Injected factory that builds a new BottomSheetSelectorVM on each createInstance call and
     * resolves the options, item factories and feature switch only at that moment.
     */
    class ViewModelInstantiator @Inject internal constructor(
        private val tabletEnabled: Boolean,
        lazyOptions: dagger.Lazy<BottomSheetOptions>,
        private val delegateProvider: Provider<BottomSheetSelectorDelegate>,
        private val itemFactoryProvider: Provider<ItemViewModelFactories>,
        private val mangoTracker: MangoTracker,
        private val featureSwitchProvider: Provider<FeatureSwitch>,
        private val getProductDisclaimerUseCase: GetProductDisclaimerUseCase
    ) : Instantiator<BottomSheetSelectorVM> {

        /**
         * dagger.Lazy computes the options on the first get and returns that same instance
         * afterwards, so every view model from this instantiator shares one options object.
         */
        private val lazyOptions: dagger.Lazy<BottomSheetOptions> = lazyOptions

        override fun createInstance(): BottomSheetSelectorVM {
            return BottomSheetSelectorVM(
                tabletEnabled,
                lazyOptions.get(),
                delegateProvider,
                itemFactoryProvider.get(),
                mangoTracker,
                featureSwitchProvider.get(),
                getProductDisclaimerUseCase
            )
        }
    }
}
