/*
 * Creates or reuses a RecyclerView adapter for data binding, picking its factory by a string key
 * from injected maps, and feeds it either a plain list or a page source. Both bindings follow the
 * same path. They install a layout manager, reuse the view's adapter or create one, and push new
 * data only when the inputs changed. Each call reads a snapshot of the last bind from the view tag
 * R.id.adapter_bind_changes and writes the new one back, so the comparison always runs against the
 * previous call. Paged data is wrapped so that every item becomes a view model before it reaches
 * the adapter.
 */
package com.pelmebex.core.bindingadapter

import androidx.databinding.BindingAdapter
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
 * The maps are keyed by the factory_name attribute. Each adapter creation calls get() on the
 * Provider for that key.
 */
class ItemAdapterBindingAdapter @Inject constructor(
    private val adapterCreatorsFactory: Map<String, @JvmSuppressWildcards Provider<AdapterFactory<*, *, *>>>,
    private val paginatedCreators: Map<String, @JvmSuppressWildcards Provider<PagedAdapterFactory<*, *>>>
) {

    /**
     * Binds a plain list. With requireAll = false any attribute may be absent. A null key, list or
     * item factory returns without doing anything, but a key that is missing from the map throws.
     */
    @Suppress("ComplexCondition")
    @BindingAdapter(
        "factory_name", "items", "item_factory", "adapter_callback", "layout_manager_provider",
        requireAll = false
    )
    fun <
        Adapter : RecyclerView.Adapter<*>,
        ItemType,
        ViewModelType
        >
        RecyclerView.bindItemsCreatingAdapter(
        aFactoryKey: String?,
        theItems: List<ItemType>?,
        anItemFactory: ItemViewModelFactory<ItemType, ViewModelType>?,
        adapterCreateCallback: AdapterCreateCallback<Adapter>?,
        layoutManagerProvider: LayoutManagerProvider?
    ) where
        Adapter : ItemReceiver<ItemType, ViewModelType> {

        aFactoryKey ?: return
        theItems ?: return
        anItemFactory ?: return

        // On the first bind there is no tag yet, so the defaults stand in for the previous state:
        // no list and no item factory.
        val trackedChanges = getTag(R.id.adapter_bind_changes) as? TrackChanges ?: TrackChanges()
        val (lastList, layoutManagerId, lastItemViewModelFactory) = trackedChanges
        var usedLayoutManagerId = layoutManagerId
        // A null provider falls back to the default, so a layout manager is still installed.
        val nowLayoutManagerProvider = layoutManagerProvider ?: CustomLayoutManagerProvider.default()

        // The lookup runs even when an adapter is already set, so an unknown key throws on every
        // bind.
        val adapterProvider = adapterCreatorsFactory[aFactoryKey]
            ?: throw IllegalArgumentException("There's no provider for $aFactoryKey")

        // The manager is replaced only when the provider's id differs from the stored id. The same
        // id keeps the current instance.
        val layoutManagerChanged = if (usedLayoutManagerId != nowLayoutManagerProvider.id) {
            layoutManager = nowLayoutManagerProvider.create(context)
            usedLayoutManagerId = nowLayoutManagerProvider.id
            true
        } else false

        // An adapter already on the view is reused. A new one is created only when the view has
        // none.
        val localAdapter = adapter as? Adapter

        if (localAdapter != null && layoutManagerChanged &&
            localAdapter is RecyclerViewBindingAdapter.LayoutManagerChangedObserver
        ) {
            // Only a reused adapter is told about the new manager. A freshly created one is set up
            // after the manager is already installed.
            localAdapter.onLayoutManagerUpdated(layoutManager)
        }

        val usedAdapter = localAdapter ?: this.initializeAdapter(
            adapterProvider as Provider<AdapterFactory<Adapter, ItemType, ViewModelType>>, adapterCreateCallback
        )

        // The emitter is reset only on a reused adapter, never on one that was just created.
        if (usedAdapter == localAdapter && usedAdapter is ScrollEmitter) {
            usedAdapter.resetEmitter()
        }
        // The list is compared by value (!=) but the factory by reference (!==). For example, a
        // new list equal to the old one, passed with the same factory, leaves the adapter's items
        // untouched.
        val usedAdapterItems: List<*>
        val usedItemFactory: ItemViewModelFactory<*, *>?

        if (lastList != theItems || lastItemViewModelFactory !== anItemFactory) {
            // We need to change adapter items
            usedAdapter.setItemFactory(theItems, anItemFactory)
            usedAdapterItems = theItems
            usedItemFactory = anItemFactory
        } else {
            // Nothing to change
            usedAdapterItems = lastList
            usedItemFactory = lastItemViewModelFactory
        }

        // The snapshot is written after every bind that got past the null checks. The next call
        // compares against it.
        setTag(R.id.adapter_bind_changes, TrackChanges(usedAdapterItems, usedLayoutManagerId, usedItemFactory))
    }

    /**
     * This is the paged counterpart. Missing inputs are logged through Timber instead of being
     * ignored silently, and the adapter also receives the BindingComponent.
     */
    @Suppress("ComplexCondition")
    @BindingAdapter(
        "factory_name", "page_factory", "item_factory", "adapter_callback", "layout_manager_provider",
        requireAll = false
    )
    fun <
        Adapter : RxPaginatedBindingAdapter<ViewModelType>,
        ItemType,
        ViewModelType : TypeMarker
        >
        RecyclerView.bindPagesCreatingAdapter(
        component: BindingComponent,
        aFactoryKey: String?,
        thePageFactory: PageFactory<ItemType>?,
        anItemFactory: ItemViewModelFactory<ItemType, ViewModelType>?,
        adapterCreateCallback: AdapterCreateCallback<Adapter>?,
        layoutManagerProvider: LayoutManagerProvider?
    ) {

        if (aFactoryKey == null) {
            Timber.i("Factory key is compulsory for the binding, and it's missing")
            return
        }
        if (thePageFactory == null) {
            Timber.i("Page factory is compulsory for the binding, and it's missing")
            return
        }
        if (anItemFactory == null) {
            Timber.i("Item factory is compulsory for the binding, and it's missing")
            return
        }

        // Both bindings share this tag id. A snapshot of the other kind fails the cast, so the
        // defaults are used instead.
        val trackedChanges = getTag(R.id.adapter_bind_changes) as? TrackPagingChanges ?: TrackPagingChanges()
        val (lastPageFactory, layoutManagerId, lastItemViewModelFactory) = trackedChanges

        var usedLayoutManagerId = layoutManagerId
        val nowLayoutManagerProvider = layoutManagerProvider ?: CustomLayoutManagerProvider.default()

        val adapterProvider = paginatedCreators[aFactoryKey]
            ?: throw IllegalArgumentException("There's no provider for $aFactoryKey")

        var usedPageFactory: PageFactory<*>? = null
        var usedItemFactory: ItemViewModelFactory<*, *>? = null

        val layoutManagerChanged = if (usedLayoutManagerId != nowLayoutManagerProvider.id) {
            layoutManager = nowLayoutManagerProvider.create(context)
            usedLayoutManagerId = nowLayoutManagerProvider.id
            true
        } else false

        val localAdapter = adapter as? RxPaginatedBindingAdapter<ViewModelType>

        if (localAdapter != null && layoutManagerChanged &&
            localAdapter is RecyclerViewBindingAdapter.LayoutManagerChangedObserver
        ) {
            localAdapter.onLayoutManagerUpdated(checkNotNull(layoutManager))
        }

        // A paged adapter is created only when the view has no adapter. It gets the component
        // through initializePaginatedAdapter.
        val usedAdapter = localAdapter
            ?: this.initializePaginatedAdapter(
                component,
                adapterProvider as Provider<PagedAdapterFactory<Adapter, ViewModelType>>,
                adapterCreateCallback
            )

        // Both factories are compared by reference. A new page factory instance reloads the data
        // even if it would produce the same items.
        if (lastPageFactory === thePageFactory && lastItemViewModelFactory === anItemFactory) {
            // Same page factory and item factory, nothing to reload
            usedPageFactory = lastPageFactory
            usedItemFactory = lastItemViewModelFactory
        } else {
            // The adapter receives the wrapped factory, so it sees view models rather than raw
            // items.
            usedAdapter.setDataFactory(wrapFactory(anItemFactory, thePageFactory), 20)
            usedPageFactory = thePageFactory
            usedItemFactory = anItemFactory
        }

        setTag(R.id.adapter_bind_changes, TrackPagingChanges(usedPageFactory, usedLayoutManagerId, usedItemFactory))
    }

    /**
     * The component-first form the generated bindings call (ActivityGalleryBindingImpl); same
     * binding as the receiver form above.
     */
    fun <
        Adapter : RxPaginatedBindingAdapter<ViewModelType>,
        ItemType,
        ViewModelType : TypeMarker
        >
        bindPagesCreatingAdapter(
        component: BindingComponent,
        targetView: RecyclerView,
        aFactoryKey: String?,
        thePageFactory: PageFactory<ItemType>?,
        anItemFactory: ItemViewModelFactory<ItemType, ViewModelType>?,
        adapterCreateCallback: AdapterCreateCallback<Adapter>?,
        layoutManagerProvider: LayoutManagerProvider?
    ) = targetView.bindPagesCreatingAdapter(
        component, aFactoryKey, thePageFactory, anItemFactory, adapterCreateCallback, layoutManagerProvider
    )

    /**
     * initialData is mapped once, eagerly, when the wrapper is built. For example, three initial
     * items produce three view models right here. Later pages are mapped item by item after they
     * switch to the main thread, so create runs there for them.
     */
    private fun <ItemType, ViewModelType : TypeMarker> wrapFactory(
        itemViewModelFactory: ItemViewModelFactory<ItemType, ViewModelType>,
        pageFactory: PageFactory<ItemType>
    ) = object : PageFactory<ViewModelType> {
        override val initialData: List<ViewModelType> =
            pageFactory.initialData.map { itemViewModelFactory.create(it) }

        override fun nextPageObservable(startOffset: Int, pageSize: Int): Publisher<ViewModelType> =
            Flowable.fromPublisher(pageFactory.nextPageObservable(startOffset, pageSize))
                .observeOn(AndroidSchedulers.mainThread())
                .map(itemViewModelFactory::create)
    }

    /**
     * The component override is set before the callback runs, so the callback sees an adapter that
     * already has its component. The adapter is installed on the view last.
     */
    private fun <Adapter : RxPaginatedBindingAdapter<ViewModelType>, ViewModelType : TypeMarker>
        RecyclerView.initializePaginatedAdapter(
        component: BindingComponent,
        adapterProvider: Provider<PagedAdapterFactory<Adapter, ViewModelType>>,
        adapterCreateCallback: AdapterCreateCallback<Adapter>?
    ): Adapter {
        val created = adapterProvider.get().create()
        created.setOverrideComponent(component)

        adapterCreateCallback?.onAdapterCreated(created)
        adapter = created
        return created as Adapter
    }

    /**
     * The order here is: the create callback, then installing the adapter on the view, then the
     * one-shot OnAdapterInstalled stored under R.id.on_adapter_set. That last callback therefore
     * sees the adapter already attached.
     */
    private fun <Adapter : RecyclerView.Adapter<*>, ItemType, ViewModelType>
        RecyclerView.initializeAdapter(
        adapterProvider: Provider<AdapterFactory<Adapter, ItemType, ViewModelType>>,
        adapterCreateCallback: AdapterCreateCallback<Adapter>?
    ): Adapter where Adapter : ItemReceiver<ItemType, ViewModelType> {
        val created = adapterProvider.get().create()

        adapterCreateCallback?.onAdapterCreated(created)
        adapter = created

        val completedCallback = getTag(R.id.on_adapter_set) as? OnAdapterInstalled<Adapter>
        completedCallback?.onCompleted(created)
        setTag(R.id.on_adapter_set, null) // And be sure that it's not called twice...

        return created
    }

    /**
     * This records the list, layout manager id and item factory from the last list bind. The
     * defaults stand for no previous bind.
     */
    private data class TrackChanges(
        val items: List<*> = emptyList<Unit>(),
        val layoutManagerId: String = "",
        val itemViewModelFactory: ItemViewModelFactory<*, *>? = null
    )

    /**
     * This is the paged snapshot. It holds the page factory so the next bind can check it by
     * reference.
     */
    private data class TrackPagingChanges(
        val pageFactory: PageFactory<*>? = null,
        val layoutManagerId: String = "",
        val itemViewModelFactory: ItemViewModelFactory<*, *>? = null
    )
}
