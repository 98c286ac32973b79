/*
 * Drives the home tile list. On construction it starts GetTilesUseCase with no shop and clears
 * loading when its callback runs. Each item view model the factory creates has its side-effect
 * stream forwarded into this view model's events through pushEvent. Shop changes reach the tile
 * query only while this view model owns the toolbar. Pull-to-refresh works through the refreshing
 * flag. connectViewModels must be called to set toolbarVM and arm the refresh callback, and before
 * that, setting refreshing starts nothing.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.pelmebex.activities.domain.events.ConnectorHandler
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.processEventsWith
import com.pelmebex.activities.domain.events.standardConnectorHandler
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.domain.jobs.Jobs
import com.pelmebex.activities.inspiration.home.domain.usecase.GetTilesUseCase
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.TileVMFactory
import com.pelmebex.activities.presentation.binding.vm.ShopChooserVM
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.presentation.vm.ItemCreatedCallback
import com.pelmebex.core.bindingadapter.AdapterCreateCallback
import com.pelmebex.core.navigator.SideEffects
import com.pelmebex.core.presentation.toolbar.OwnershipTriggerResponder
import com.pelmebex.core.presentation.toolbar.ownershipResponder
import com.pelmebex.core.presentation.toolbar.ToolbarHolder
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.util.AdapterCleanup
import com.pelmebex.core.util.FakeActivator
import javax.inject.Inject
import timber.log.Timber

class HomeVM @Inject constructor(
    private val shopChooser: ShopChooserVM,
    private val getTilesUseCase: GetTilesUseCase,
    itemViewModelFactories: ItemViewModelFactories
) : ViewModel(),
        ToolbarHolder
        , ConnectorHandler by standardConnectorHandler()
        , EventManager by standardEventManager() {

    override lateinit var toolbarVM: ToolbarVM

    // The start action does nothing, and the stop action routes to onStop, which releases the
    // adapter.
    val fakeActivator = FakeActivator({ /* Nothing to do */ }, { onStop() })

    private val refreshValueUpdated = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Only a change to true starts a job. The doOnTerminate reset to false fires this
            // callback again, but the check ignores it. doOnTerminate runs on completion and on
            // error, so the flag is cleared either way.
            if ((sender as ObservableBoolean).get()) {
                Jobs.startHomeUpdateJob()
                        .doOnTerminate { refreshing.set(false) }
                        .subscribe({ /* Nothing to do */ },
                                { Timber.e(it, "Error refreshing homes") })
            }
        }
    }

    val refreshing = ObservableBoolean()
    private val adapterCleanup: AdapterCleanup

    // Exposes the use case itself rather than a copy of its data.
    val tiles: GetTilesUseCase
        get() = getTilesUseCase

    // Starts true and becomes false only in the initialize callback. HomeComponentsVM hides the
    // chatbot while it is true.
    val loading = ObservableBoolean(true)
    val decorateFirstItem = ObservableBoolean(true)

    val sideEffects by SideEffects.sideEffects()

    val itemFactory: TileVMFactory

    val adapterKey: String = "com.pelmebex.home-tiles-adapter-key"
    val adapterCreateCallback: AdapterCreateCallback<HomeAdapter>

    init {

        // Params(null) starts the query with no shop selected, until onShopChangedEvent supplies
        // one.
        getTilesUseCase.initialize(GetTilesUseCase.Params(null), null) {
            loading.set(false)
        }
        adapterCleanup = AdapterCleanup()
        itemFactory = itemViewModelFactories.itemFactory(TileVMFactory::class.java)
                .apply {
                    setItemCreatedCallback(object : ItemCreatedCallback<HomeItemVM> {
                        override fun onItemCreated(item: HomeItemVM) {
                            // Each item's subscription is registered as a connector, so it is held
                            // by the connector handler rather than dropped. Its side effects are
                            // re-emitted as this view model's events.
                            registerConnector(item.events.sideEffects.subscribe { pushEvent(it) })
                        }
                    })
                }
        adapterCreateCallback = object: AdapterCreateCallback<HomeAdapter> {
            override fun onAdapterCreated(adapter: HomeAdapter) {
                // Keeps the adapter in adapterCleanup so onStop can reset it.
                adapterCleanup.setAdapter(adapter)
            }
        }
    }

    fun onStop() {
        adapterCleanup.resetAdapter()
    }

    // Toolbar ownership gain and loss are routed to the two handlers below, which switch the shop
    // stream on and off.
    var toolbarTriggerResponder : OwnershipTriggerResponder by ownershipResponder(
            ::onToolbarOwnershipGained
            , ::onToolbarOwnershipLost
        )

    // Set to the shop chooser's stream while the toolbar is owned and to an empty stream
    // otherwise. The delegate is built around onShopChangedEvent.
    private var shopChangedEventProcessor by processEventsWith(
            ::onShopChangedEvent
    )

    internal fun onShopChangedEvent(event: ShopChooserVM.ShopChangedEvent) {
        // A shop event whose key id is 7 replaces the tile params with ShopAndBrandKey(7), so the
        // same use case re-queries for that shop.
        getTilesUseCase.updateParams(GetTilesUseCase.Params(ShopAndBrandKey(event.key.id)))
    }

    internal fun onToolbarOwnershipGained() {
        shopChangedEventProcessor = shopChooser.shopChangedEvent
    }

    internal fun onToolbarOwnershipLost() {
        // Swaps in a stream that emits nothing, so no further shop events arrive through this
        // delegate.
        shopChangedEventProcessor = io.reactivex.Observable.empty()
    }

    fun connectViewModels(toolbarVM: ToolbarVM) {
        this.toolbarVM = toolbarVM

        // A second call adds the callback twice, so one refresh would then start two jobs.
        refreshing.addOnPropertyChangedCallback(refreshValueUpdated)
    }

}
