/*
 * Drives a product search screen by turning toolbar editor events into searches, keeping the last
 * SearchResult and publishing it through observable fields (items, itemFactory,
 * layoutManagerProvider, position) that a gallery RecyclerView binds to. A search runs through
 * SearchClothesUseCase on a subscription held in one SerialDisposable, so a new search or a
 * cleared query cancels the previous one. Brand, filter and sort requests from DiscoverExtrasVM
 * either run a new search or re-apply ApplyFiltersUseCase to the stored result, and they need a
 * prior result. Before any search, the owner must set shopId and loadingVM and call
 * connectViewModels, because these are read on every search path.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.ImmutableList
import com.pelmebex.activities.R
import com.pelmebex.activities.data.remote.model.BrandFilter
import com.pelmebex.activities.domain.events.BrandFilterChooseEvent
import com.pelmebex.activities.domain.events.ConnectorHandler
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.GalleryModeChangeEvent
import com.pelmebex.activities.domain.events.SortModeSelectedEvent
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.processEventsWith
import com.pelmebex.activities.domain.events.standardConnectorHandler
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.domain.model.FilterData
import com.pelmebex.activities.gallery.analytic.GalleryAnalyticScope
import com.pelmebex.activities.gallery.analytic.GalleryListAnalyticsClient
import com.pelmebex.activities.gallery.presentation.BagAddListener
import com.pelmebex.activities.gallery.presentation.GarmentSelectedListener
import com.pelmebex.activities.gallery.presentation.util.DatasetChange
import com.pelmebex.activities.gallery.presentation.util.GalleryAdapter
import com.pelmebex.activities.gallery.presentation.util.ItemEditedListener
import com.pelmebex.activities.gallery.presentation.viewmodel.BigGalleryItemFactory
import com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemVM
import com.pelmebex.activities.gallery.presentation.viewmodel.SmallGalleryItemFactory
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeVM
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.StdGalleryVMImpl
import com.pelmebex.activities.inspiration.product.analytic.GalleryAnalyticEventFactory
import com.pelmebex.activities.inspiration.product.discover.domain.model.SearchResult
import com.pelmebex.activities.inspiration.product.discover.domain.usecase.ApplyFiltersUseCase
import com.pelmebex.activities.inspiration.product.discover.domain.usecase.SearchClothesUseCase
import com.pelmebex.activities.inspiration.product.discover.domain.usecase.SearchParams
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.activities.presentation.brandsearch.BrandFilterVM
import com.pelmebex.activities.presentation.brandsearch.ChoicesMenuHelper
import com.pelmebex.activities.presentation.brandsearch.SearchAnalytics
import com.pelmebex.activities.presentation.brandsearch.SortMode
import com.pelmebex.activities.presentation.brandsearch.SortVM
import com.pelmebex.activities.presentation.brandsearch.ToolbarSearchVM
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.presentation.filters.FiltersActivity
import com.pelmebex.activities.presentation.filters.createFilterDestination
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.activities.presentation.vm.LoadingVM
import com.pelmebex.activities.search.base.domain.SearchAnalytics as GaSearchAnalytics
import com.pelmebex.activities.utils.SingleItemSelectionController
import com.pelmebex.activities.utils.analytic.ListAnalyticsHelper
import com.pelmebex.activities.utils.sort.Sorts
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.ScreenViewReplays
import com.pelmebex.core.analytic.SearchType
import com.pelmebex.core.bindingadapter.AdapterCreateCallback
import com.pelmebex.core.bindingadapter.LayoutManagerProvider
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.Garment
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.ResultsHandler
import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.navigator.standardResultHandler
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/**
 * pushEvent, registerConnector, dispose and addResultsHandler are not defined in this class, so
 * the calls below go to the standard implementations it delegates to.
 */
class SearchVM @Inject constructor(
        private val searchUseCase: SearchClothesUseCase,
        private val applyFiltersUseCase: ApplyFiltersUseCase,
        private val itemViewModelFactories: ItemViewModelFactories,
        private val targetDestinationHelper: TargetDestinationHelper,
        private val searchAnalytics: SearchAnalytics,
        private val gaSearchAnalytics: GaSearchAnalytics,
        private val textFormatter: TextFormatter,
        private val tracker: MangoTracker
): ViewModel(),
        EventManager by standardEventManager(),
        ConnectorHandler by standardConnectorHandler(),
        ResultsHandler by standardResultHandler() {

    companion object {
        /**
         * Marks that no scroll position is stored; updateList resets both position and
         * tempCurrentPosition to it for each new list.
         */
        private const val NO_POSITION = -1
    }

    // view models
    lateinit var editorVM: ToolbarSearchVM
    /**
     * Set only in connectViewModels. adapterCreateCallback reads it, so an adapter created before
     * that call throws UninitializedPropertyAccessException.
     */
    private lateinit var galleryModeVM: GalleryModeVM
    /**
     * Nothing in this class assigns it, yet performSearch and executeFilterAndSort call it, so the
     * owner must assign it before the first search or filter.
     */
    lateinit var loadingVM: LoadingVM

    // search variables
    private var _shopId: String? = null
    /**
     * Reading it while _shopId is null throws IllegalArgumentException. Every performSearch and
     * refineSearch call reads it, so a shop must be set before searching.
     */
    var shopId: String
        get() = _shopId ?: throw IllegalArgumentException("Shop must be selected to be able to be in this screen")
        set(value) {_shopId = value}

    /**
     * Holds the last result delivered by processResults. refineSearch, doSort and doFilter only
     * log and return while it is null, and clearResults resets it.
     */
    private var searchResult: SearchResult? = null

    /**
     * Its brand, filter and sort events are subscribed in the second init block. Its sortMode
     * supplies the price comparator for refine and filter requests.
     */
    val discoverExtrasVM = DiscoverExtrasVM(SortMode.DEFAULT, searchAnalytics)

    /**
     * Set back to GONE when the query changes and when a search starts; set to VISIBLE only when
     * processResults gets a result without display items.
     */
    val noResultPageVisibility: MutableStateFlow<Int> = MutableStateFlow(View.GONE)

    /**
     * The stream assigned to this property is routed to processSearch by the processEventsWith
     * delegate; the two connectors below route to changeGalleryModeRequested and
     * onQueryTextChangedEvent the same way.
     */
    var searchConnector by processEventsWith(this::processSearch)
    private var galleryModeChangesConnector by processEventsWith(this::changeGalleryModeRequested)
    var textFieldConnector: Observable<out ToolbarSearchVM.QueryTextChangedEvent> by processEventsWith(this::onQueryTextChangedEvent)

    /**
     * Product detail navigation goes through this source, which gets its navigator from
     * setNavigator.
     */
    private val navigationSource = SearchNavigatorSource(targetDestinationHelper)

    // events
    val searchResultsUpdatedEvent by event<SearchListUpdatedEvent>()
    val errorLoadingEvent by event<ErrorLoadingEvent>()

    // observable fields
    val factoryKey = "com.pelmebex.adapter-key.gallery-adapter"
    /**
     * Starts as a mutable ArrayList, and updateList always stores a mutable copy.
     * itemEditedListener casts the value to MutableList and edits it in place, so it has to stay
     * mutable.
     */
    val items = ObservableField<List<ExtendedGarment>>(ArrayList())
    val searchType = MutableStateFlow(SearchType.Keyword)
    /**
     * setupForMode sets this field and layoutManagerProvider together, so item layout and list
     * layout stay matched.
     */
    val itemFactory = ObservableField<ItemViewModelFactory<ExtendedGarment, GalleryItemVM>>()
    val layoutManagerProvider = ObservableField<LayoutManagerProvider>()
    /**
     * Scroll position the gallery restores. adapterCreateCallback copies tempCurrentPosition into
     * it each time an adapter is built.
     */
    val position = ObservableInt(NO_POSITION)

    // standard analytics setup
    private var screenView = ScreenViewReplays.emptyScreenView()

    // controller VM listeners
    private val garmentSelectedListener = object : GarmentSelectedListener {
        override fun onClothingSelected(garment: ExtendedGarment) {
            // A null list gives nothing to open, so the click is ignored.
            val localItems = items.get() ?: return  // just in case

            // indexOf uses equals and gives -1 when the garment is not in the current list.
            val index = localItems.indexOf(garment)
            navigationSource.showClothing(localItems, index)

            // send analytics
            val myTracker = tracker
            // objectInstance is non-null only when GalleryAnalyticScope is a Kotlin object
            // declaration. This throw comes before the try block, so the catch below does not
            // handle it.
            val scope = GalleryAnalyticScope::class.objectInstance
                    ?: throw IllegalArgumentException("Scope is required to be a Singleton Scope object")
            // Navigation has already happened by this point, so a failure while building or
            // sending analytics events is only logged.
            try {
                for (event in GalleryAnalyticEventFactory.createProductClickEvent(
                        scope.listCategory(),
                        garment as Garment,
                        tracker.analyticEnvironment,
                        scope.clothingRefLabelFromGarment(garment),
                        garment.clothingRef.lookId
                )) {
                    myTracker.sendEvent(event)
                }
            } catch (err: Throwable) {
                Timber.e(err, "Failed to generate analytic event: '${err.message}'")
            }
        }
    }

    private val bagAddListener = object : BagAddListener {
        override fun onClothingAddedToBag(view: View, garment: ExtendedGarment) {
            // Confirms the bag addition with a snackbar shown through the view's navigator.
            view.getNavigator().navigateTo(SnackbarDestination(R.string.shoppingbag_lastadded))
        }
    }

    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // Lets closeKeyboard run only once per drag gesture. It is reset when scrolling goes idle.
        private var sentKbClose = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    sentKbClose = false
                    // remember last scroll position
                    val lm = recyclerView.layoutManager
                    if (lm is LinearLayoutManager) {
                        // GridLayoutManager extends LinearLayoutManager, so this check covers both
                        // gallery modes. The first visible index is saved so adapterCreateCallback
                        // can restore it when a new adapter is built, for example after a mode
                        // change.
                        tempCurrentPosition = lm.findFirstVisibleItemPosition()
                    }
                }

                // this means the user started interacting
                RecyclerView.SCROLL_STATE_DRAGGING -> if (!sentKbClose) {
                    sentKbClose = true

                    // hide keyboard
                    editorVM.closeKeyboard(null)
                }
            }
        }
    }

    /**
     * position is declared earlier, so this starts as NO_POSITION.
     */
    private var tempCurrentPosition: Int = position.get()

    /**
     * Holds only the current search subscription. RxJava's SerialDisposable disposes the previous
     * value on set, so a newer search, or clearResults, cancels an older request before it can
     * deliver results.
     */
    private val disposable = SerialDisposable()

    init {
        // Passed to registerConnector, as the extras subscriptions in the later init block are, so
        // it follows the same connector bookkeeping.
        registerConnector(disposable)
    }

    /**
     * A weak reference, so this ViewModel does not keep the adapter reachable after the view drops
     * it.
     */
    private var currentAdapter = WeakReference<GalleryAdapter>(null)

    /**
     * Runs for each newly created GalleryAdapter. The lambda reads itemEditedListener, which is
     * declared later, only when it is called, so by then the field is set. itemFactory must
     * already hold the mode's factory, which setupForMode sets in connectViewModels.
     */
    val adapterCreateCallback = AdapterCreateCallback<GalleryAdapter> {
            it.setItemEditedListener(itemEditedListener)
            it.setParams(GalleryAdapter.Params(itemFactory.get(),
                    garmentSelectedListener,
                    galleryModeVM,
                    bagAddListener,
                    true))

            // restore scroll position of current item
            position.set(tempCurrentPosition)

            // setup analytics
            it.setListAnalyticsHelper(ListAnalyticsHelper(GalleryListAnalyticsClient(tracker) { items.get() ?: emptyList() }))
            currentAdapter = WeakReference(it)
       }

    private val itemEditedListener = object : ItemEditedListener {
        override fun onItemUpdate(datasetChange: DatasetChange) {
            // The results list is the ArrayList the search set; changes are applied to it in place.
            @Suppress("UNCHECKED_CAST")
            datasetChange.applyChangesToDataset(items.get() as MutableList<ExtendedGarment>? ?: ArrayList())
        }
    }

    init {
        // wire up extras
        registerConnector(discoverExtrasVM.changeBrandEvent.subscribe(this::requestedBrandChange))
        // Each extras request is registered as a connector, like the search subscription holder
        // above.
        registerConnector(discoverExtrasVM.editFiltersEvent.subscribe(this::requestedFilterChange))
        registerConnector(discoverExtrasVM.selectSortEvent.subscribe(this::requestedSortModeChange))
    }

    /**
     * Resends the stored screen view on every resume. The observer removes itself on destroy, and
     * each call to this method adds another observer.
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                screenView.sendScreenView()
            }

            override fun onStart(owner: LifecycleOwner) {}

            override fun onStop(owner: LifecycleOwner) {}

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes what the delegated connector handler tracks, which includes the search holder
        // registered in the first init block.
        dispose()
    }

    internal fun onQueryTextChangedEvent(evt: ToolbarSearchVM.QueryTextChangedEvent) {
        // A null query is treated as empty, so it clears the results.
        processQueryChanged(evt.queryText ?: "")
    }

    /**
     * Only a blank query changes the list, by clearing it. Non-blank text only hides the no-result
     * page; the search itself waits for processSearch.
     */
    fun processQueryChanged(query: String) {
        noResultPageVisibility.value = View.GONE

        if (query.isBlank()) {
            clearResults()
        }
    }

    internal fun requestedBrandChange(evt: DiscoverExtrasVM.ChangeBrandEvent) {
        // with(ModelGenerators) puts the SearchVM extension functions in scope, and the explicit
        // receiver applies them to this instance.
        with(ModelGenerators) {
            val chooser = ChoicesMenuHelper(evt.view.context)
            chooser.showChoicesMenu(evt.view, this@SearchVM.generateBrandFilterModels(chooser, evt.availableBrands))
        }
    }

    internal fun changeGalleryModeRequested(evt: GalleryModeChangeEvent) {
        setupForMode(evt.newMode)
    }

    /**
     * TWO_COLUMN pairs small items with a grid, and SINGLE_COLUMN pairs big items with a vertical
     * list. Any other mode leaves both fields as they are.
     */
    private fun setupForMode(newMode: GalleryModeVM.Mode) {
        when (newMode) {
            GalleryModeVM.Mode.TWO_COLUMN -> {
                itemFactory.set(itemViewModelFactories.itemFactory(SmallGalleryItemFactory::class.java))
                layoutManagerProvider.set(GridLayoutManagerProvider)
            }

            GalleryModeVM.Mode.SINGLE_COLUMN -> {
                itemFactory.set(itemViewModelFactories.itemFactory(BigGalleryItemFactory::class.java))
                layoutManagerProvider.set(LinearLayoutManagerProvider)
            }

            else -> {}
        }
    }

    internal fun requestedFilterChange(event: DiscoverExtrasVM.EditFiltersEvent) {
        // The cast throws ClassCastException if the destination is not an IntentTargetDestination.
        // The cast is required because createResultToken comes from that type.
        val filterDestination = destinationsToProduct {
            createFilterDestination(targetDestinationHelper, discoverExtrasVM.filterData.asNewDataModel(textFormatter), true)
        } as IntentTargetDestination

        // The handler is registered before navigation starts, so the filter screen's result can be
        // routed to processFilterDialogResults.
        addResultsHandler(filterDestination.createResultToken(), this::processFilterDialogResults)
        event.view.getNavigator().navigateTo(filterDestination)
    }

    internal fun processFilterDialogResults(resultCode: Int, intent: Intent?) {
        // Canceled results and intents without filter data are ignored, which keeps the current
        // list.
        if (resultCode == Activity.RESULT_OK) {
            FiltersActivity.extractFilterData(resultCode, intent)?.let {
                doFilter(FilterData.fromNewDataModel(it))
            }
        }
    }

    /**
     * Re-applies the chosen filters to the stored result using the current sort mode's comparator,
     * so the order survives filtering.
     */
    private fun doFilter(data: FilterData) {
        // sanity check - there should be a search result available
        if (searchResult == null) {
            complain("Unexpected sort search call, no previous results are present")
            return
        }

        executeFilterAndSort(ApplyFiltersUseCase.Params(
                searchResult!!,
                Sorts.createPriceComparator(discoverExtrasVM.sortMode),
                data))
    }

    internal fun requestedSortModeChange(evt: DiscoverExtrasVM.SelectSortEvent) {
        with(ModelGenerators) {
            val chooser = ChoicesMenuHelper(evt.view.context)
            chooser.showChoicesMenu(evt.view, this@SearchVM.generateSortModels(chooser, evt.availableSorts, evt.currentMode))
        }
    }

    /**
     * reified T lets T::class.java be read at the call site without a Class argument.
     */
    private inline fun <reified T: ItemViewModelFactory<in ExtendedGarment, out GalleryItemVM>>
            generateVMFactory(): T
            = itemViewModelFactories.itemFactory(T::class.java)

    // connectors
    fun connectViewModels(toolbarVM: ToolbarVM, galleryModeVM: StdGalleryVMImpl) {
        editorVM = toolbarVM.editorVM
        this.galleryModeVM = galleryModeVM
        galleryModeChangesConnector = galleryModeVM.galleryModeChageEvent

        // initialize with initial state
        setupForMode(galleryModeVM.mode)
    }

    /**
     * The caller disposes the returned disposable to detach the navigator from navigationSource.
     */
    fun setNavigator(navigator: MangoNavigator): Disposable = CompositeDisposable(navigationSource.setNavigator(navigator))

    fun reload() {
        // An empty or null editor query makes reload only log a warning and skip the search.
        val searchTerm = editorVM.queryText.get()?.let {
            if (it.isNotEmpty()) it else null
        }

        if (searchTerm == null) {
            complain("Reload error")
        } else {
            performSearch(searchTerm, false)
        }
    }

    // search
    fun sendSearchScreenView() {
        searchAnalytics.sendScreenView()
    }

    /**
     * Handles a typed query: always records SearchType.Keyword and passes storeSuggestion as true.
     * A null or empty term is logged and ignored.
     */
    internal fun processSearch(editorActionDoneEvent: ToolbarSearchVM.EditorActionDoneEvent) {
        val searchTerm = editorActionDoneEvent.queryText.let {
            if (it.isNullOrEmpty()) null else it
        }

        if (searchTerm == null) {
            complain("Search term is invalid")
        } else {
            // send analytics event
            // set the search type appropriately if the text was typed in manually
            searchType.value = SearchType.Keyword
            searchAnalytics.setSearch(true)
            searchAnalytics.setSearchType(SearchType.Keyword)
            performSearch(searchTerm, true)
        }
    }

    /**
     * fromRecents wins when both flags are true, so (true, true) gives SearchType.Recientes. These
     * searches pass storeSuggestion as false.
     */
    fun performSearchByPass(term: String, fromRecents: Boolean, fromSuggestion: Boolean) {
        val type = when {
            fromRecents -> SearchType.Recientes
            fromSuggestion -> SearchType.Sugerencia
            else -> SearchType.Keyword
        }
        searchType.value = type
        // send analytics event
        searchAnalytics.setSearch(true)
        searchAnalytics.setSearchType(type)
        performSearch(term, false)
    }

    /**
     * Reads shopId, so it throws when no shop is set.
     */
    private fun performSearch(searchTerm: String, storeSuggestion: Boolean) {
        performSearch(SearchParams(
                shopId = shopId,
                queryText = searchTerm),
                storeSuggestion)
    }

    /**
     * Order matters: hide the no-result page, start loading, send analytics, then close the
     * keyboard with sendDef. doFinally runs on success, error or disposal, so loading always ends
     * and sendDef completes even when a newer search cancels this one.
     */
    private fun performSearch(searchParams: SearchParams, storeSuggestion: Boolean) {
        noResultPageVisibility.value = View.GONE
        loadingVM.startLoading()

        // close keyboard and remove focus
        // cancel def on finish
        val sendDef = PublishSubject.create<Any>()
        searchAnalytics.sendSearchEvent(searchParams.queryText)
        // serialize() makes the subject safe to signal from whichever thread runs doFinally.
        editorVM.closeKeyboard(sendDef.serialize())

        disposable.set(searchUseCase
                .execute(searchParams)
                .doFinally {
                    loadingVM.endLoading()
                    sendDef.onComplete()
                }
                .subscribe({
                    // Results are stored and shown before the GA event, and the GA event counts
                    // it.items and not finalData.
                    processResults(it)
                    // send ga events
                    gaSearchAnalytics.searchingSomething(
                            searchParams.queryText, searchType.value, searchParams.shopId, it.items.size)
                }, { processError() }))
    }

    /**
     * Runs a full new search for the stored searchedText, adding the chosen brand filter value and
     * the current sort comparator. Because it goes through performSearch, it replaces any search
     * in progress.
     */
    internal fun refineSearch(brandFilter: BrandFilter) {
        // sanity check - there should be a search result available
        if (searchResult == null) {
            complain("Unexpected refine search call, no previous results are present")
        } else {
            performSearch(SearchParams(
                shopId = shopId,
                queryText = searchResult!!.searchedText,
                brandFilter.value,
                Sorts.createPriceComparator(discoverExtrasVM.sortMode)),
            false)
        }
    }

    /**
     * The extras sort mode is updated before the stored result is re-sorted. The two-argument
     * Params passes no filter data.
     */
    internal fun doSort(sortMode: SortMode) {
        // sanity check - there should be a search result available
        if (searchResult == null) {
            complain("Unexpected sort search call, no previous results are present")
        } else {
            discoverExtrasVM.updateSortMode(sortMode)
            executeFilterAndSort(ApplyFiltersUseCase.Params(
                    searchResult!!,
                    Sorts.createPriceComparator(sortMode)))
        }
    }

    /**
     * Runs on the caller's thread, bracketed by startLoading and endLoading. A Result is either a
     * success or a failure, so only one of the two branches runs, and getOrNull is non-null on
     * success.
     */
    private fun executeFilterAndSort(params: ApplyFiltersUseCase.Params) {
        loadingVM.startLoading()
        val result = applyFiltersUseCase(params)
        if (result.isSuccess) {
            processResults(result.getOrNull()!!)
        }

        if (result.exceptionOrNull() != null) {
            processError()
        }

        loadingVM.endLoading()
    }

    private fun processError() {
        // The event carries a string resource id, not text.
        pushEvent(ErrorLoadingEvent(R.string.common_alertErrorDownloadData))
    }

    private fun clearResults() {
        // clear subscriptions
        disposable.set(Disposables.empty())

        // clear extras
        searchResult = null
        discoverExtrasVM.clear()
        screenView = screenView.forget()

        // update list
        updateList(emptyList())

        // Reports an empty list with zero results and an empty term.
        pushEvent(SearchListUpdatedEvent(0, ""))
    }

    /**
     * Handles three cases. With no display items, only the no-result page is shown and the list is
     * kept. With filter-clearing items, only the result and screen view are stored. Otherwise, the
     * extras sync, and then a single product opens at index 0 without touching the list, or the
     * list and count event are updated.
     */
    private fun processResults(result: SearchResult) {
        searchResult = result

        // The screen view is replaced for every result, including filter and sort re-runs, and
        // onResume resends this one.
        screenView = searchAnalytics.sendSearchResultEvent(result.searchedText, result.finalData.size)

        // update ui accordingly
        if (!result.hasDisplayItems()) {
            // show the no result page
            noResultPageVisibility.value = View.VISIBLE
        } else if (!result.isFilterClearingItems()) {
            // update the extras in the first phase of search
            discoverExtrasVM.syncWithResult(result)

            // A single-product result opens its only item directly, and the previous list stays in
            // place.
            if (result.singleProduct) navigationSource.showClothing(result.finalData, 0) else {
                updateList(result.finalData)
                pushEvent(SearchListUpdatedEvent(result.finalData.size, result.searchedText))
            }
        }
    }

    private fun updateList(list: List<ExtendedGarment>) {
        // Stores a mutable copy so itemEditedListener's in-place edits do not touch the caller's
        // list.
        items.set(list.toMutableList())
        // Sets position and tempCurrentPosition to -1 in one step, so neither this list nor a
        // rebuilt adapter restores an old scroll index.
        position.set(NO_POSITION.also { tempCurrentPosition = it })
    }

    private fun complain(msg: String) {
        Timber.w(msg)
    }

    // data classes
    data class SearchListUpdatedEvent(val numResults: Int, val term: String)

    data class ErrorLoadingEvent(val message: Int)

    // layout factories
    private object GridLayoutManagerProvider: LayoutManagerProvider {
        override val id = "com.pelmebex.gallery.grid-manager-provider"

        override fun create(context: Context): RecyclerView.LayoutManager {
            // The column count comes from a resource integer, so it can vary with device
            // configuration.
            return GridLayoutManager(context, context.resources.getInteger(R.integer.num_grid_columns))
        }
    }

    private object LinearLayoutManagerProvider: LayoutManagerProvider {
        override val id = "com.pelmebex.gallery.linear-manager-provider"

        override fun create(context: Context): RecyclerView.LayoutManager {
            return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    // view model generators
    internal object ModelGenerators {
        fun SearchVM.generateBrandFilterModels(choicesMenuHelper: ChoicesMenuHelper,
                                               filters: List<BrandFilter>): List<BrandFilterVM> {
            val models = ArrayList<BrandFilterVM>(filters.size)
            var active: BrandFilterVM? = null
            val selector = SingleItemSelectionController()
            val eventSources = ImmutableList.Builder<Flowable<out BrandFilterChooseEvent>>()

            filters.forEach {
                // Brands with no items are skipped. For example, with A(count 3), B(count 0,
                // active) and C(count 5), the models are [A, C], active stays null, and A is
                // preselected.
                if (it.count > 0) {
                    val vm = BrandFilterVM(it, selector)
                    eventSources.add(vm.selectionEvent)
                    models += vm

                    if (it.active) {
                        active = vm
                    }
                }
            }

            // With no usable brands, nothing is selected or subscribed, and an empty list is
            // returned.
            if (models.isNotEmpty()) {
                selector.setChoices(models)
                selector.addToSelection(active ?: models[0])

                // amb follows only the source that emits first. Each emission from that source
                // dismisses the menu and runs a new search with the chosen brand filter.
                Flowable.amb(eventSources.build())
                        .subscribe { choicesMenuHelper.dismiss(); refineSearch(it.filter)}
            }

            return models
        }

        /**
         * Builds one SortVM per available sort. The selection is a separate SortVM made for
         * currentMode, and its event joins the raced sources too.
         */
        fun SearchVM.generateSortModels(choicesMenuHelper: ChoicesMenuHelper,
                                        availableSorts: List<SortMode>,
                                        currentMode: SortMode): List<SortVM> {
            val selector = SingleItemSelectionController()
            val models = availableSorts.map { SortVM(it, selector, textFormatter) }
            val eventSources = ImmutableList.Builder<Flowable<out SortModeSelectedEvent>>()

            eventSources.addAll(models.map { it.event })

            selector.setChoices(models)
            selector.addToSelection(SortVM(currentMode, selector, textFormatter).also {  eventSources.add(it.event) })

            // The first SortVM to emit wins the race. Choosing a sort closes the menu, then
            // re-sorts the stored result through doSort.
            Flowable.amb(eventSources.build()).subscribe { choicesMenuHelper.dismiss(); doSort(it.sortMode) }

            return models
        }
    }
}
