/*
 * Binds a ViewPager2 to data-binding attributes: a two-way "currentItem", a page-change callback,
 * and an item list whose adapter is built once from an injected map of adapter-factory providers
 * keyed by name. A page index that arrives before the adapter has items is parked in a view tag
 * and applied without animation after the next item bind. Item binds compare the list and item
 * factory by identity against the previous pair, kept in another tag, and push them to the adapter
 * only when either differs. The page-change wrapper is tracked under its own tag, so a rebind
 * replaces the old callback instead of stacking a new one.
 */
package com.pelmebex.activities.core.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.databinding.adapters.ListenerUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelmebex.activities.R
import com.pelmebex.activities.detail.presentation.bindingadapter.VerticalPageOverScrollBindingAdapter
import com.pelmebex.activities.presentation.di.AdapterFactory
import com.pelmebex.core.bindingadapter.ItemReceiver
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.rd.PageIndicatorView
import com.rd.PagerAttacherFactory
import javax.inject.Inject
import javax.inject.Provider

/**
 * Makes currentItem two-way: the generated code reads it back through getCurrentItem whenever the
 * currentItemAttrChanged listener wired in setOnPageChangeCallback fires.
 */
@InverseBindingMethods(
    InverseBindingMethod(
        type = ViewPager2::class, attribute = "currentItem"
    )
)
/**
 * Keys of this map are the values bound to factory_name; each provider yields a factory whose
 * create() builds the pager's adapter.
 */
class ViewPager2ItemBindingAdapter @Inject constructor(private val adapterCreatorsFactory: Map<String, @JvmSuppressWildcards Provider<AdapterFactory<*, *, *>>>) {
    companion object {

        @BindingAdapter("currentItem")
        @JvmStatic
        fun safeBindCurrentItem2(pager: ViewPager2, idx: Int) {
            val current = pager.adapter
            // Example: binding currentItem=3 while the adapter is null or has 0 items stores 3 in
            // the tag, so the index is kept rather than set on an empty pager.
            if (current == null || current.itemCount <= 0) {
                // Applied later by setPendingIdx once the adapter has items
                pager.setTag(R.id.pager_pending_item, idx)
            } else {
                // The one-argument setCurrentItem smooth-scrolls, unlike the pending path, which
                // jumps.
                pager.setCurrentItem(idx)
            }
        }

        @BindingAdapter(
            "page_change_callback", "currentItemAttrChanged", requireAll = false
        )
        @JvmStatic
        fun setOnPageChangeCallback(
            viewPager: ViewPager2,
            callback: ViewPager2.OnPageChangeCallback?,
            inverseBindingListener: InverseBindingListener?
        ) {
            // One wrapper serves both attributes, so a user callback and the two-way listener
            // share a single registration.
            val newListener: ViewPager2.OnPageChangeCallback?
            if (callback == null && inverseBindingListener == null) {
                newListener = null
            } else {
                newListener = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        callback?.onPageSelected(position)
                        // The inverse listener is told only on selection, so two-way binding reads
                        // currentItem once per settled page, not on every scroll frame.
                        inverseBindingListener?.onChange()
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        callback?.onPageScrollStateChanged(state)
                    }

                    override fun onPageScrolled(
                        position: Int, positionOffset: Float, positionOffsetPixels: Int
                    ) {
                        callback?.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                }
            }
            // trackListener stores the new wrapper, or null, under the tag and returns the one it
            // replaces.
            val oldListener = ListenerUtil.trackListener(
                viewPager,
                newListener,
                R.id.pageChangeListener
            )
            if (oldListener != null) {
                // Removing the previous wrapper first keeps a rebind from delivering each event
                // twice.
                viewPager.unregisterOnPageChangeCallback(oldListener)
            }
            newListener?.let { viewPager.registerOnPageChangeCallback(it) }
        }
    }

    @BindingAdapter(
        value = [
            "factory_name", "items", "item_factory", "adapter_callback", "page_indicator"
        ], requireAll = false
    )
    fun <Adapter, ItemType, ViewModelType> bindItemsCreatingViewPager2Adapter(
        viewPager: ViewPager2,
        aFactoryKey: String?,
        theItems: List<ItemType>?,
        anItemFactory: ItemViewModelFactory<ItemType, ViewModelType>?,
        adapterCreateCallback: AdapterCreateCallback<Adapter>?,
        pageIndicator: PageIndicatorView?
    ) where
            Adapter : RecyclerView.Adapter<*>,
            Adapter : ItemReceiver<ItemType, ViewModelType>
    {
        // With requireAll=false any of these may be null; the method then returns before creating
        // an adapter or applying a pending index.
        if(aFactoryKey == null) return
        if(theItems == null) return
        if(anItemFactory == null) return
        val tracker = viewPager.getTag(R.id.adapter_bind_changes)
        var viewPagerAdapter = viewPager.adapter
        // On the first bind no tag exists, so the defaults hold a null factory, which never
        // matches the non-null one passed in, and the items are always pushed.
        val trackOfChanges = if (tracker is TrackChanges) tracker else TrackChanges()
        val lastSuppliedItems = trackOfChanges.items
        val lastUsedVMFactory = trackOfChanges.itemViewModelFactory
        val adapterFactory = adapterCreatorsFactory[aFactoryKey]
        // An unknown key throws IllegalArgumentException even when an adapter already exists,
        // since the lookup comes before the null check.
        requireNotNull(adapterFactory) { "There's no provider for $aFactoryKey" }
        // The adapter is built only once per pager; a later bind with another factory_name keeps
        // the existing adapter.
        if (viewPagerAdapter == null) {
            viewPagerAdapter = initializeAdapter(
                adapterFactory as Provider<AdapterFactory<Adapter, ItemType, ViewModelType>>,
                viewPager,
                adapterCreateCallback,
                pageIndicator
            )
        }
        // Identity, not equality: a new list with equal contents is pushed again, while the same
        // list mutated in place is not.
        val (trackedFactory, trackedItems) = if ((lastSuppliedItems === theItems) && (lastUsedVMFactory === anItemFactory)) {
            lastUsedVMFactory as ItemViewModelFactory<ItemType, ViewModelType> to lastSuppliedItems as List<ItemType>
        } else {
            (viewPagerAdapter as ItemReceiver<ItemType, ViewModelType>).setItemFactory(
                theItems, anItemFactory
            )
            anItemFactory to theItems
        }
        viewPager.setTag(R.id.adapter_bind_changes, TrackChanges(trackedItems, trackedFactory))
        // Runs after the items were handed to the adapter, so a parked index is applied once
        // content is in place.
        setPendingIdx(viewPager)
    }

    private fun <Adapter, ItemType, ViewModelType> initializeAdapter(
        provider: Provider<AdapterFactory<Adapter, ItemType, ViewModelType>>,
        viewPager: ViewPager2,
        adapterCreateCallback: AdapterCreateCallback<Adapter>?,
        pageIndicator: PageIndicatorView?
    ): Adapter where
            Adapter : RecyclerView.Adapter<*>,
            Adapter : ItemReceiver<ItemType, ViewModelType>
    {
        // The callback sees the adapter before it is attached to the pager.
        val adapter = provider.get().create()
        adapterCreateCallback?.onAdapterCreated(adapter)
        viewPager.adapter = adapter
        pageIndicator?.let {
            // Throws if the attacher factory returns null for this pager.
            val pagerAttacher = requireNotNull(PagerAttacherFactory.create(viewPager))
            it.setViewPager(pagerAttacher)
        }
        // Runs only on the bind that creates the adapter.
        VerticalPageOverScrollBindingAdapter.awakenOverscrollListeners(viewPager)
        return adapter
    }

    // Last items and factory handed to the adapter, used to skip redundant updates
    private data class TrackChanges(
        val items: List<*> = emptyList<Any?>(),
        val itemViewModelFactory: ItemViewModelFactory<*, *>? = null
    )

    /**
     * Non-Int or missing tags are ignored; after the jump the tag is cleared, so a parked index is
     * used once.
     */
    private fun setPendingIdx(viewPager: ViewPager2) {
        val pendingItem = viewPager.getTag(R.id.pager_pending_item)
        val toItem = pendingItem as? Int ?: return
        viewPager.setCurrentItem(toItem, false)
        viewPager.setTag(R.id.pager_pending_item, null)
    }
}
