/*
 * View model of the discover tab, which drives DiscoverState through the injected StateMerger
 * using DiscoverMessage values. Messages come from toolbar focus and text events, search list and
 * error events from SearchVM, and loading changes from a ref-counted LoadingVM. onStateChanged
 * then updates the search shop id and the toolbar hint. connectViewModels must run before any
 * state change reaches onStateChanged, because searchVM and toolbarVM are set only there. Child
 * view models reach back through discoverCallbacks, and a customer acquisition banner is refreshed
 * on resume, on shop change and on focus change.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import android.app.Activity
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.R
import com.pelmebex.activities.client.acquisition.domain.CustomerAcquisitionBanner
import com.pelmebex.activities.client.acquisition.domain.GetCustomerAcquisitionBannerUseCase
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.orderbanner.OrderBannerVM
import com.pelmebex.activities.client.newslettersubscription.presentation.NewsletterSubscriptionSuccessProcessor
import com.pelmebex.activities.client.newslettersubscription.presentation.destinationsToNewsletterSubscription
import com.pelmebex.activities.common.error.ErrorPlaceHolderVM
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.events.ConnectorHandler
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.LoadingStateUpdatedEvent
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.processEventsWith
import com.pelmebex.activities.domain.events.standardConnectorHandler
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverDomainService
import com.pelmebex.activities.presentation.brandsearch.ToolbarSearchVM
import com.pelmebex.activities.presentation.vm.LoadingVM
import com.pelmebex.activities.presentation.vm.RefCountedLoadingVM
import com.pelmebex.core.abtesting.Experiment
import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.SideEffect
import com.pelmebex.core.navigator.SideEffects
import com.pelmebex.core.presentation.AsyncMessageDispatch
import com.pelmebex.core.presentation.StateViewModel
import com.pelmebex.core.presentation.then
import com.pelmebex.core.presentation.toolbar.HintOverride
import com.pelmebex.core.presentation.toolbar.ToolbarHolder
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.presentation.toolbar.options.ToolbarItem
import com.pelmebex.core.presentation.toolbar.ownershipResponder
import com.pelmebex.core.presenters.StateMerger
import com.pelmebex.core.util.livedata.CombinedLifecycleOwner
import com.pelmebex.core.util.livedata.VisibilityBasedLifecycleOwner
import com.pelmebex.settings.domain.SettingsRepository
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class DiscoverVM @Inject constructor(
    val orderBannerVM: OrderBannerVM,
    private val mangoTracker: MangoTracker,
    private val discoverDomainService: DiscoverDomainService,
    featureSwitch: FeatureSwitch,
    private val customerAcquisitionBannerUseCase: GetCustomerAcquisitionBannerUseCase,
    private val userRepository: UserRepository,
    settingsRepository: SettingsRepository,
    private val preferencesHelper: PreferencesHelper,
    merger: StateMerger<DiscoverMessage, DiscoverState>,
    recommendationsViewModelFactory: RecommendationsViewModelFactory,
    customerAcquisitionBannerManagerFactory: CustomerAcquisitionBannerManagerFactory,
    navigationTreeViewModelFactory: NavigationTreeViewModelFactory,
    listComponentViewModelFactory: ListComponentViewModelFactory,
    lastSeenViewModelFactory: LastSeenViewModelFactory
) : StateViewModel<DiscoverState, DiscoverMessage, DynamicDiscoveryViewState>(merger),
    ErrorPlaceHolderVM,
    ToolbarHolder,
    DefaultLifecycleObserver,
    ConnectorHandler by standardConnectorHandler(),
    EventManager by standardEventManager() {

    /**
     * Set only in connectViewModels. Until then, onStateChanged, startErrorRecovery and
     * prepareQuery with an empty query would throw UninitializedPropertyAccessException.
     */
    private lateinit var searchVM: SearchVM
    override lateinit var toolbarVM: ToolbarVM

    private var extraToolbarItem: ToolbarItem? = null
    /**
     * Exists only while this tab owns the toolbar. It is created when ownership is gained and
     * released and cleared when ownership is lost, so hint updates do nothing in between.
     */
    private var hintOverride: HintOverride? = null

    /**
     * Cancelled before each relaunch, so at most one user collector runs at a time.
     */
    private var userLoggedJob: Job? = null

    val categorySource: AnalyticCategorySource =
        AnalyticSourceFactories.constantCategory("buscador-menu")

    internal val customerAcquisitionBannerManager =
        customerAcquisitionBannerManagerFactory.create(categorySource)

    /**
     * Ref-counted loading from SearchVM becomes ShowLoading and DismissLoading messages, and those
     * produce Loading states.
     */
    private val loadingVM: LoadingVM = RefCountedLoadingVM().also {
        it.loadingStateUpdatedEvent.subscribe(::onLoadingStateChanged)
    }


    /**
     * Shared by every child view model built in init and by the newsletter processor.
     * closeKeyboard depends on toolbarVM having been connected.
     */
    private val discoverCallbacks = object : DiscoverCallbacks {
        override fun closeKeyboard() {
            toolbarVM.editorVM.tryCloseKeyboard()
        }

        override fun processAsync(
            task: suspend AsyncMessageDispatch<DiscoverMessage, DiscoverState>.() -> Unit
        ) = startAsync(
            CoroutineName("discover-callback"),
            task
        )

        override fun processMessage(message: DiscoverMessage) =
            this@DiscoverVM.processMessage(message)

        override fun dispatchEffect(sideEffect: SideEffect) {
            this@DiscoverVM.dispatchSideEffectAsync(sideEffect)
        }

    }


    val viewState: DynamicDiscoveryViewState

    override val errorState: ErrorPlaceHolderViewState
        get() = viewState

    /**
     * Kotlin initialises properties in declaration order, so the connectors and banner flow below
     * this block do not exist yet while it runs. onShopSelected is only bound here, not called.
     */
    init {
        viewState = DynamicDiscoveryViewState(
            recommendationsState = recommendationsViewModelFactory.create(discoverCallbacks),
            orderBannerVM = orderBannerVM,
            tabShopsState = ShopSelectionViewState(
                onShopSelected = this::onShopSelected
            ),
            featureSwitch = featureSwitch,
            preferencesHelper = preferencesHelper,
            settingsRepository = settingsRepository,
            viewModelScope = viewModelScope,
            navigationTreeState = navigationTreeViewModelFactory.create(discoverCallbacks),
            featuredState = listComponentViewModelFactory.create(discoverCallbacks, TypeListComponent.FEATURED),
            collectionsState = listComponentViewModelFactory.create(discoverCallbacks, TypeListComponent.COLLECTIONS),
            lastSeenState = lastSeenViewModelFactory.create(discoverCallbacks)
        )
        initialize(viewState)
    }

    /**
     * These delegates call the named handler for events from whatever source is assigned.
     * connectViewModels assigns the search list and error sources.
     */
    private var searchListUpdatedConnector by processEventsWith(::onSearchListUpdated)
    var textUpdatedConnector by processEventsWith(::processQueryTextUpdated)
    var editFocusConnector by processEventsWith(::onEditTextFocusUpdate)
    private var errorLoadingConnector by processEventsWith(::onErrorLoading)

    private var toolbarOwnerResponder
            by ownershipResponder(::onToolbarOwnershipGained, ::onToolbarOwnershipLost)

    private val customerAcquisitionBanner = MutableStateFlow<CustomerAcquisitionBanner?>(null)

    val shopSelectedEvent: Observable<out ShopSelected> by event()

    /**
     * Acts as if the editor gained focus, then sets the text. An empty query also resets the
     * search in searchVM directly.
     */
    fun prepareQuery(query: String) {
        processMessage(DiscoverMessage.EditFocusChanged(hasFocus = true))
        processMessage(DiscoverMessage.UpdateQueryText(query))
        if(query.isEmpty()) {
            searchVM.processQueryChanged("")
        }
    }

    /**
     * Resets the banner counter and refreshes the banner before notifying listeners. It then
     * starts the domain task that selects the shop and reloads recommendations for that shop id.
     */
    internal fun onShopSelected(currentShop: ShopAndBrandKey) {
        resetBrandCounter()
        updateCustomerAcquisitionBanner()
        pushEvent(ShopSelected)
        startAsync(
            null,
            discoverDomainService.onSelectShopFromTab(currentShop)
        )
        viewState.recommendationsState.loadRecommendations(currentShop.shopId)
    }

    internal fun onSearchListUpdated(event: SearchVM.SearchListUpdatedEvent) {
        processMessage(
            DiscoverMessage.UpdateResultCount(
                event.term,
                event.numResults
            )
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        loadRecommendations()
        orderBannerVM.loadData()
        updateCustomerAcquisitionBanner()
        mangoTracker.sendEvent(MangoEvent.ABAnalyticEvent(Experiment.TabSearchRecommendationsWithSize))
    }

    /**
     * The key comes from tabShopsState.metadata, which NavigationState writes. Without a key,
     * recommendations load with no shop id.
     */
    private fun loadRecommendations() {
        viewState.tabShopsState.metadata.currentShopAndBrandKey?.also {
            viewState.recommendationsState.apply {
                loadRecommendations(it.shopId)
            }
        } ?: viewState.recommendationsState.apply {
            loadRecommendations()
        }
    }

    internal fun onEditTextFocusUpdate(evt: ToolbarSearchVM.EditFocusChangedEvent) {
        // Toolbar events are ignored while another owner holds the toolbar.
        if (!viewState.haveOwnership) {
            return
        }

        updateCustomerAcquisitionBannerVisibility(isFullyVisible = false)
        resetBrandCounter()
        updateCustomerAcquisitionBanner()

        processMessage(DiscoverMessage.EditFocusChanged(evt.hasFocus))
    }

    internal fun onLoadingStateChanged(event: LoadingStateUpdatedEvent) =
        processMessage(
            if (event.loading) DiscoverMessage.ShowLoading else DiscoverMessage.DismissLoading
        )

    /**
     * A null query text is sent as an empty string.
     */
    internal fun processQueryTextUpdated(evt: ToolbarSearchVM.QueryTextChangedEvent) {
        if (!viewState.haveOwnership) {
            return
        }

        processMessage(DiscoverMessage.UpdateQueryText(evt.queryText ?: ""))
    }

    internal fun onToolbarOwnershipGained() {
        // The ownership flag is set first so that handlers triggered by the messages below are not
        // dropped.
        viewState.haveOwnership = true

        hintOverride = toolbarVM.createHintOverride()

        processMessage(DiscoverMessage.OnTabEnter)

        // Replays the current state from None, which reapplies the toolbar hint and the search
        // shop id. A default None metadata differs from any state with a shop key, so the hint is
        // set again.
        onStateChanged(DiscoverState.None, currentState)

        // The shop is first loaded from globals, and then the shop list.
        startAsync(
            CoroutineName("load-shops"),
            discoverDomainService.loadShopFromGlobalsTask()
                .then(discoverDomainService.createLoadShopsAsyncTask())
        )
    }

    fun onTabExited() {
        startAsync(
            CoroutineName("sync-to-global"),
            discoverDomainService.loadShopFromGlobalsTask(force = true)
        )
    }

    internal fun onToolbarOwnershipLost() {
        viewState.haveOwnership = false
        hintOverride?.release()
        hintOverride = null
    }

    internal fun onErrorLoading(evt: SearchVM.ErrorLoadingEvent) =
        processMessage(DiscoverMessage.SetError(evt.message))

    /**
     * Loading is judged by the state it wraps. Going from ResultsState A to Loading(A) does
     * nothing, while going from A to Loading(B) is handled as A to B.
     */
    override fun onStateChanged(oldState: DiscoverState, newState: DiscoverState) {
        when (newState) {
            is DiscoverState.Loading -> {
                if (newState.prevState == oldState) {
                    return
                }
                nestedOnStateChange(oldState, newState.prevState)
            }
            else -> nestedOnStateChange(oldState, newState)
        }
    }

    private fun nestedOnStateChange(oldState: DiscoverState, newState: DiscoverState) {
        syncWithToolbarMode(toolbarVM.mode, oldState, newState)

        val currentShopAndBrandKey = newState.metadata.currentShopAndBrandKey
        // Takes the new shop id only when the shop key changed to a non-null value. With no shop
        // key it falls back to the stored selected shop, if any.
        if (currentShopAndBrandKey != null) {
            if (oldState.metadata.currentShopAndBrandKey != currentShopAndBrandKey) {
                searchVM.shopId = currentShopAndBrandKey.shopId
            }
        } else {
            // Logged on every transition without a shop key, even when a stored selected shop
            // supplies the id.
            Timber.e("shopId cannot be set with currentShopAndBrandKey")
            preferencesHelper.selectedShop?.let { searchVM.shopId = it }
        }

        when (newState) {
            // New states arrive already unwrapped by onStateChanged, and None is never a target.
            DiscoverState.None -> throw IllegalArgumentException("This transition should never be possible")
            is DiscoverState.ResultsState -> {
                // When the old state is None, this is a replay from connectViewModels or from
                // gaining ownership, so the shop is loaded from globals without forcing it.
                if (oldState is DiscoverState.None) {
                    startAsync(task = discoverDomainService.loadShopFromGlobalsTask())
                }
            }
            else -> Unit
        }
    }

    private fun syncWithToolbarMode(
        mode: ToolbarVM.Mode,
        prevState: DiscoverState,
        currentState: DiscoverState
    ) {
        // Returns only when a responder exists and reports no ownership. A null responder lets the
        // update through.
        if (toolbarOwnerResponder?.hasOwnership == false) {
            return
        }

        // For example, if both states have the same shopsLoadedFrom and the same key, the hint is
        // left unchanged.
        val countryOrShopDiffers = prevState.metadata.hasDifferentCountryThan(currentState.metadata) || (prevState.metadata.currentShopAndBrandKey != currentState.metadata.currentShopAndBrandKey)

        if (!countryOrShopDiffers) {
            return
        }

        // If no shop name resolves, the current hint is kept.
        currentState.metadata.getSelectedShopName()?.let {
            hintOverride?.setHint(
                Simple.ResourceString(
                    R.string.search_searchInBrand,
                    it
                )
            )
        }
    }

    override fun startErrorRecovery(view: View?) {
        // The retry button from ErrorState reloads the search.
        searchVM.reload()
    }

    override fun onCleared() {
        super.onCleared()
        dispose()
    }

    fun forceSyncWithGlobalShop() {
        startAsync(task = discoverDomainService.loadShopFromGlobalsTask(force = true))
    }

    /**
     * Must run before any state change reaches onStateChanged, since it sets searchVM and
     * toolbarVM.
     */
    fun connectViewModels(
        searchVM: SearchVM,
        toolbarVM: ToolbarVM,
        lifecycleOwner: LifecycleOwner
    ) {
        this.toolbarVM = toolbarVM
        this.searchVM = searchVM
        // Shares the ref-counted loadingVM, so SearchVM loading turns into Loading states here.
        this.searchVM.loadingVM = loadingVM

        searchListUpdatedConnector = this.searchVM.searchResultsUpdatedEvent

        extraToolbarItem = ToolbarItem(
            this.searchVM.discoverExtrasVM,
            R.layout.discover_toolbar_extra
        )
        errorLoadingConnector = this.searchVM.errorLoadingEvent

        // Sync the connected view models with the current state
        onStateChanged(DiscoverState.None, currentState)

        // SearchVM gets a lifecycle that combines the given owner with the visibility of
        // showResults.
        this.searchVM.setLifecycleOwner(CombinedLifecycleOwner(
            lifecycleOwner,
            VisibilityBasedLifecycleOwner(viewState.showResults)
        ))
    }

    internal fun updateCustomerAcquisitionBanner() {
        // Each call starts its own coroutine. Overlapping calls each write their result, so the
        // last one to finish sets the banner.
        viewModelScope.launch {
            customerAcquisitionBanner.value =
                customerAcquisitionBannerUseCase.invoke()
        }
    }

    private fun checkIfUserCreateAccount() {
        userLoggedJob?.cancel()
        userLoggedJob = viewModelScope.launch {
            // collectLatest restarts the handler on each new user. Every logged-in emission marks
            // the banner action as done and posts ShowAccountCreatedMessages.
            userRepository.user.collectLatest { user ->
                if (user.isLogged) {
                    customerAcquisitionBannerManager.setActionPerformed()
                    updateCustomerAcquisitionBanner()
                    processMessage(DiscoverMessage.ShowAccountCreatedMessages)
                }
            }
        }
    }

    /**
     * Only a result of RESULT_OK marks the banner action as done, and the success processor runs
     * only when the returned data is not null.
     */
    fun onSubscribeClick(bannerId: String, categoryAnalyticsName: String) {
        customerAcquisitionBannerManager.onSubscribeClick(bannerId)
        viewModelScope.launch {
            SideEffects.awaitNavigationSideEffect(
                discoverCallbacks,
                destinationsToNewsletterSubscription {
                    createBottomSheetDestination(categoryAnalyticsName)
                },
                { resultCode, data ->
                    if (resultCode == Activity.RESULT_OK) {
                        customerAcquisitionBannerManager.setActionPerformed()
                        updateCustomerAcquisitionBanner()
                        data?.let {
                            NewsletterSubscriptionSuccessProcessor(discoverCallbacks).invoke(
                                it
                            )
                        }
                    }
                }
            )
        }
    }

    private fun updateCustomerAcquisitionBannerVisibility(isFullyVisible: Boolean) {
        // Does nothing until a banner has been loaded into the flow.
        customerAcquisitionBanner.value?.let {
            customerAcquisitionBannerManager.updateVisibility(
                isFullyVisible,
                it.id
            )
        }
    }

    private fun resetBrandCounter() {
        customerAcquisitionBannerManager.resetBrandCounter()
    }

    /**
     * Marker pushed on shopSelectedEvent whenever a shop tab is selected.
     */
    object ShopSelected

}
