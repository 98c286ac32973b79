/*
 * Attaches an adapter and a layout manager to a RecyclerView from data binding attributes, either
 * for a plain item list or for paged data. Both binding methods follow the same path: they return
 * early when a required attribute is missing, then read the last bound state from the view tag.
 * They replace the layout manager only when the provider id differs, and they reuse the current
 * adapter or build one through the injected provider maps keyed by factory name. They hand new
 * data to the adapter only when the list or page factory, or the item factory, is a different
 * instance. Finally they write the new state back to the same tag, which is the only state carried
 * between binding passes.
 */
package com.pelmebex.activities.core.bindingadapter

import android.content.Context
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.inqbarna.adapters.RxPaginatedBindingAdapter
import com.inqbarna.adapters.TypeMarker
import com.inqbarna.rxutil.paging.PageFactory
import com.pelmebex.activities.R
import com.pelmebex.activities.di.BindingComponent
import com.pelmebex.activities.presentation.di.AdapterFactory
import com.pelmebex.activities.presentation.di.PagedAdapterFactory
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Provider
import org.reactivestreams.Publisher
import timber.log.Timber

/**
 * The two injected maps are keyed by the factory_name attribute value, and a key missing from the
 * relevant map makes a binding call throw.
 */
class ItemAdapterBindingAdapter @Inject constructor(
    private val adapterCreatorsFactory:Map<String, @JvmSuppressWildcards Provider<AdapterFactory<*, *, *>>>,
    private val paginatedCreators:Map<String, @JvmSuppressWildcards Provider<PagedAdapterFactory<*, *>>>
) {

    /**
     * Snapshot of the last plain-list binding, kept in the view tag so the next pass can compare
     * by identity. On the first pass the stored item factory is null while the incoming one is
     * not, so the items are always pushed.
     */
    private data class TrackChanges(
        val items: List<*> = emptyList<Any>(),
        val layoutManagerId:String = "",
        val itemViewModelFactory: ItemViewModelFactory<*, *>? = null
        )
    /**
     * Paged counterpart of TrackChanges. Because its page factory defaults to null, the first
     * paged binding always sets a data factory.
     */
    private data class TrackPagingChanges(
        val pageFactory: PageFactory<*>? = null,
        val layoutManagerId:String = "",
        val itemViewModelFactory: ItemViewModelFactory<*, *>? = null
    )

    /**
     * Because requireAll is false, data binding may call this with any attribute left null. A
     * missing factory key, item list or item factory makes the call return without touching the
     * view or its tag.
     */
    @BindingAdapter(value = ["factory_name", "items", "item_factory", "adapter_callback", "layout_manager_provider"], requireAll = false)
    fun <Adapter, ItemType, ViewModelType> bindItemsCreatingAdapter(
        targetView: RecyclerView,
        aFactoryKey:String?,
        theItems: List<ItemType>?,
        anItemFactory: ItemViewModelFactory<ItemType, ViewModelType>?,
        adapterCreateCallback: AdapterCreateCallback<Adapter>?,
        layoutManagerProvider: LayoutManagerProvider?

    ) where Adapter: RecyclerView.Adapter<*>, Adapter: ItemReceiver<ItemType, ViewModelType> {

        if (aFactoryKey == null) return
        if (theItems == null) return
        if (anItemFactory == null) return

        /**
         * A tag holding the paged snapshot type fails this cast and is treated the same as having
         * no earlier state.
         */
        val lastChanges = (targetView.getTag(R.id.adapter_bind_changes) as? TrackChanges) ?: TrackChanges()
        val inputData = lastChanges.items

        var changeLayoutManager = false
        var idFinalLayoutManager = lastChanges.layoutManagerId
        val inputItemViewModelFactory = lastChanges.itemViewModelFactory

        /**
         * With no provider given, the layout manager is vertical and not reversed.
         */
        val finalLayoutManager = layoutManagerProvider ?: defaultLayoutManagerProvider
        /**
         * The lookup happens before the view is changed, so an unknown key throws with the view
         * untouched.
         */
        val adapterProvider = adapterCreatorsFactory[aFactoryKey] ?: throw IllegalArgumentException("There's no provider for $aFactoryKey")

        /**
         * The layout manager is rebuilt only when the provider id changes. For example, two
         * providers reporting the same id keep the existing manager instance.
         */
        if (idFinalLayoutManager != finalLayoutManager.id) {
            changeLayoutManager = true
            idFinalLayoutManager = finalLayoutManager.id
            targetView.layoutManager = finalLayoutManager.create(targetView.context)
        }

        /**
         * Any adapter already set on the view is reused. This cast checks only the erased adapter
         * type, so a later change of factory_name does not replace the adapter.
         */
        val actualAdapter = targetView.adapter as? Adapter
        /**
         * Only an adapter that existed before this pass is told about the new layout manager. A
         * freshly created adapter is attached after the manager has been set.
         */
        if (null != actualAdapter && changeLayoutManager) {
            (actualAdapter as? RecyclerViewBindingAdapter.LayoutManagerChangedObserver)?.onLayoutManagerUpdated(targetView.layoutManager)
        }
        val adapter =
            if (actualAdapter == null)
                initializeAdapter(adapterProvider, targetView, adapterCreateCallback)
            else
                actualAdapter

        // Only push items to the adapter when the list or the factory instance changed
        val newItemsSet = inputData !== theItems || inputItemViewModelFactory !== anItemFactory
        val newInputData = if (newItemsSet) theItems else inputData
        val newInputItemFactory = if (newItemsSet) anItemFactory else inputItemViewModelFactory
        if (newItemsSet) {
            adapter.setItemFactory(theItems, anItemFactory)
        }

        /**
         * The snapshot is written on every successful pass, so a new layout manager id is
         * remembered even when the items are unchanged.
         */
        targetView.setTag(R.id.adapter_bind_changes, TrackChanges(newInputData, idFinalLayoutManager, newInputItemFactory))
    }

    /**
     * The BindingComponent comes first because data binding passes the component to instance
     * binding adapters that take one. Missing attributes are logged and skipped instead of
     * throwing.
     */
    @BindingAdapter(value = ["factory_name", "page_factory", "item_factory", "adapter_callback", "layout_manager_provider"], requireAll = false)
    fun <Adapter, ItemType, ViewModelType:TypeMarker> bindPagesCreatingAdapter(
        itemAdapterBindingComponent: BindingComponent,
        targetView: RecyclerView,
        aFactoryKey:String?,
        thePageFactory: PageFactory<out ItemType>?,
        anItemFactory: ItemViewModelFactory<ItemType, ViewModelType>?,
        adapterCreateCallback: AdapterCreateCallback<Adapter>?,
        layoutManagerProvider: LayoutManagerProvider?

    ) where Adapter: RxPaginatedBindingAdapter<ViewModelType> {

        if (aFactoryKey == null) {
            Timber.i("Factory key is compulsory for the binding, and it's missing")
            return
        }
        if (thePageFactory == null)
        {
            Timber.i("Page factory is compulsory for the binding, and it's missing")
            return
        }
        if (anItemFactory == null)
        {
            Timber.i("Item factory is compulsory for the binding, and it's missing")
            return
        }

        // This tag id is shared with the plain-list binding, and a TrackChanges value here falls
        // back to empty paging state.
        val lastChanges = (targetView.getTag(R.id.adapter_bind_changes) as? TrackPagingChanges) ?: TrackPagingChanges()
        val inputData = lastChanges.pageFactory

        var changeLayoutManager = false
        var idFinalLayoutManager = lastChanges.layoutManagerId
        val inputItemViewModelFactory = lastChanges.itemViewModelFactory

        val finalLayoutManager = layoutManagerProvider ?: defaultLayoutManagerProvider
        val adapterProvider = paginatedCreators[aFactoryKey] ?: throw IllegalArgumentException("There's no provider for $aFactoryKey")

        if (idFinalLayoutManager != finalLayoutManager.id) {
            changeLayoutManager = true
            idFinalLayoutManager = finalLayoutManager.id
            targetView.layoutManager = finalLayoutManager.create(targetView.context)
        }

        val actualAdapter = targetView.adapter as? Adapter
        if (null != actualAdapter && changeLayoutManager) {
            (actualAdapter as? RecyclerViewBindingAdapter.LayoutManagerChangedObserver)?.onLayoutManagerUpdated(requireNotNull(targetView.layoutManager))
        }
        val adapter =
            if (actualAdapter == null)
                initializePaginatedAdapter(itemAdapterBindingComponent, adapterProvider, targetView, adapterCreateCallback)
            else
                actualAdapter

        // Only reset the data factory when the page factory or the item factory instance changed
        val newItemsSet = inputData !== thePageFactory || inputItemViewModelFactory !== anItemFactory
        val newInputData = if (newItemsSet) thePageFactory else inputData
        val newInputItemFactory = if (newItemsSet) anItemFactory else inputItemViewModelFactory
        if (newItemsSet) {
            val pageSize = 20 // hardcoded page size
            // The adapter receives a factory that already yields view models. The raw page factory
            // is wrapped around the item factory, and each page requests 20 items.
            adapter.setDataFactory(wrapFactory(anItemFactory, thePageFactory), pageSize)
        }

        targetView.setTag(R.id.adapter_bind_changes, TrackPagingChanges(newInputData, idFinalLayoutManager, newInputItemFactory))
    }

    /**
     * The initial data is converted once, when the wrapper is built during setDataFactory, and
     * every later getInitialData call returns that same list. Later pages are mapped item by item
     * as they arrive, after being moved to the Android main thread, so ItemViewModelFactory.create
     * runs there for paged items.
     */
    private fun <ItemType, ViewModelType:TypeMarker> wrapFactory(
        itemViewModelFactory: ItemViewModelFactory<ItemType, ViewModelType>,
        pageFactory: PageFactory<out ItemType>
    ): PageFactory<ViewModelType> {
        return object : PageFactory<ViewModelType> {
            private val initialData = pageFactory.getInitialData().map { itemViewModelFactory.create(it) }

            override fun getInitialData(): List<ViewModelType> {
                return initialData
            }

            override fun nextPageObservable(startOffset: Int, pageSize: Int): Publisher<ViewModelType> {
                return Flowable.fromPublisher(pageFactory.nextPageObservable(startOffset, pageSize)).observeOn(AndroidSchedulers.mainThread()).map { itemViewModelFactory.create(it) }
            }
        }
    }


    /**
     * The override component is set before the creation callback runs. The callback therefore sees
     * an adapter that is configured but not yet attached to the view.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <Adapter:RxPaginatedBindingAdapter<ViewModelType>, ViewModelType:TypeMarker> initializePaginatedAdapter(
        itemAdapterBindingComponent: BindingComponent,
        adapterProvider: Provider<PagedAdapterFactory<Adapter, ViewModelType>>,
        targetView: RecyclerView,
        adapterCreateCallback: AdapterCreateCallback<Adapter>?
    ): Adapter {
        val adapter = adapterProvider.get().create()
        adapter.setOverrideComponent(itemAdapterBindingComponent)
        adapterCreateCallback?.onAdapterCreated(adapter)
        targetView.adapter = adapter as Adapter
        return adapter
    }


    /**
     * This follows the same order as the paged version: create the adapter, notify the callback,
     * then attach it and return it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <Adapter: RecyclerView.Adapter<*>, ItemType, ViewModelType> initializeAdapter(
        adapterProvider: Provider<AdapterFactory<Adapter, ItemType, ViewModelType>>,
        targetView: RecyclerView,
        adapterCreateCallback: AdapterCreateCallback<Adapter>?
    ): Adapter where Adapter: ItemReceiver<ItemType, ViewModelType> {
        val adapter = adapterProvider.get().create()
        adapterCreateCallback?.onAdapterCreated(adapter)
        targetView.adapter = adapter as Adapter
        return adapter

    }

    /**
     * This default provider's id is the companion constant, so a view that first used it and later
     * gets a provider with a different id has its layout manager rebuilt.
     */
    private class DefaultLayoutManagerProvider : LayoutManagerProvider {
        override val id: String
            get() = ItemAdapterBindingAdapter.id

        override fun create(context: Context): RecyclerView.LayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    companion object {
        /**
         * A single shared instance is used for every view that gives no layout_manager_provider.
         */
        private val defaultLayoutManagerProvider = DefaultLayoutManagerProvider()

        @Deprecated("")
        private val id = "com.pelmebex.default-layout-provider"
    }
}
