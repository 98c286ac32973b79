/*
 * Creates ViewPager2 adapters from data-binding attributes and keeps the current page bound in
 * both directions. The items adapter looks up an injected adapter factory by key, creates the
 * adapter once per pager, and pushes items only when the list or item factory instance changed,
 * tracking the last pair in a view tag. A page index that arrives while the pager has no adapter
 * or no items is parked in another tag and applied on the next items bind.
 */
package com.pelmebex.core.bindingadapter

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
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.rd.PageIndicatorView
import com.rd.PagerAttacherFactory
import javax.inject.Inject
import javax.inject.Provider

@InverseBindingMethods(
  InverseBindingMethod(type = ViewPager2::class, attribute = "currentItem")
)
/**
 * Keys are the factory_name attribute values; because the binding adapter below is an instance
 * method, data binding needs a component that supplies this class.
 */
public class ViewPager2ItemBindingAdapter @Inject constructor(
  private val adapterCreatorsFactory: Map<String, @JvmSuppressWildcards Provider<AdapterFactory<*, *, *>>>
) {

  @BindingAdapter(
    value = ["factory_name", "items", "item_factory", "adapter_callback", "page_indicator"],
    requireAll = false
  )
  public fun <Adapter, ItemType, ViewModelType> bindItemsCreatingViewPager2Adapter(
    viewPager: ViewPager2,
    aFactoryKey: String?,
    theItems: List<ItemType>?,
    anItemFactory: ItemViewModelFactory<ItemType, ViewModelType>?,
    adapterCreateCallback: AdapterCreateCallback<Adapter>?,
    pageIndicator: PageIndicatorView?
  ) where Adapter : RecyclerView.Adapter<*>, Adapter : ItemReceiver<ItemType, ViewModelType> {
    // All three of key, items and item factory must be set; otherwise nothing happens, and any
    // existing adapter keeps its old items.
    if (aFactoryKey == null) return
    if (theItems == null) return
    if (anItemFactory == null) return

    // On the first bind the default pair has a null factory, so dataSame is false and the items
    // are always pushed.
    val (items, itemViewModelFactory) = viewPager.getTag(R.id.adapter_bind_changes) as? TrackChanges
      ?: TrackChanges()
    // Identity is compared, not equality, so a new list with the same contents still triggers
    // setItemFactory.
    val dataSame = items === theItems && itemViewModelFactory === anItemFactory

    @Suppress("UNCHECKED_CAST")
    val factoryProvider = adapterCreatorsFactory[aFactoryKey]
      as? Provider<AdapterFactory<Adapter, ItemType, ViewModelType>>
      ?: throw IllegalArgumentException("There's no provider for $aFactoryKey")

    // An existing adapter is reused even if factory_name later changes; only a pager without an
    // adapter gets a new one.
    val adapter = viewPager.adapter
      ?: initializeAdapter(factoryProvider, viewPager, adapterCreateCallback, pageIndicator)

    if (!dataSame) (adapter as ItemReceiver<ItemType, ViewModelType>).setItemFactory(
      theItems, anItemFactory
    )
    viewPager.setTag(R.id.adapter_bind_changes, TrackChanges(theItems, anItemFactory))
    // Applies any index parked by safeBindCurrentItem2 and clears it, so it is applied only once.
    viewPager.setPendingIdx()
  }

  private fun <Adapter, ItemType, ViewModelType> initializeAdapter(
    provider: Provider<AdapterFactory<Adapter, ItemType, ViewModelType>>,
    viewPager: ViewPager2,
    adapterCreateCallback: AdapterCreateCallback<Adapter>?,
    pageIndicator: PageIndicatorView?
  ): Adapter where Adapter : RecyclerView.Adapter<*>, Adapter : ItemReceiver<ItemType, ViewModelType> =
    provider.get().create().also { adapter ->
      adapterCreateCallback?.onAdapterCreated(adapter)
      // The callback sees the adapter before it is attached, and the page indicator is attached
      // only after the pager has it.
      viewPager.adapter = adapter
      // requireNotNull throws IllegalArgumentException if the attacher factory returns null.
      pageIndicator?.setViewPager(requireNotNull(PagerAttacherFactory.create(viewPager)))
      VerticalPageOverScrollBindingAdapter.awakenOverscrollListeners(viewPager)
    }

  private fun ViewPager2.setPendingIdx() {
    val pending = getTag(R.id.pager_pending_item) as? Int
    if (pending != null) {
      setCurrentItem(pending, false)
      setTag(R.id.pager_pending_item, null)
    }
  }

  private data class TrackChanges(
    val items: List<*> = emptyList<Any?>(),
    val itemViewModelFactory: ItemViewModelFactory<*, *>? = null
  )

  public companion object {

    @JvmStatic
    @BindingAdapter("currentItem")
    public fun safeBindCurrentItem2(pager: ViewPager2, idx: Int) {
      val adapter = pager.adapter
      // Without an adapter or with zero items there is no page to select, so the index waits in a
      // tag for setPendingIdx.
      if (adapter == null || adapter.itemCount <= 0) {
        pager.setTag(R.id.pager_pending_item, idx)
      } else {
        // This path scrolls smoothly by default, while a parked index is applied without
        // animation.
        pager.setCurrentItem(idx)
      }
    }

    @JvmStatic
    @BindingAdapter(
      value = ["page_change_callback", "currentItemAttrChanged"],
      requireAll = false
    )
    public fun setOnPageChangeCallback(
      viewPager: ViewPager2,
      callback: ViewPager2.OnPageChangeCallback?,
      inverseBindingListener: InverseBindingListener?
    ) {
      val newValue = when {
        // Null means the old callback is removed without a replacement.
        callback == null && inverseBindingListener == null -> null
        else -> object : ViewPager2.OnPageChangeCallback() {
          override fun onPageSelected(position: Int) {
            callback?.onPageSelected(position)
            // The binding is notified after the caller's callback, so it reads back the newly
            // selected currentItem.
            inverseBindingListener?.onChange()
          }

          override fun onPageScrollStateChanged(state: Int) {
            callback?.onPageScrollStateChanged(state)
          }

          override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
          ) {
            callback?.onPageScrolled(position, positionOffset, positionOffsetPixels)
          }
        }
      }
      // trackListener stores the new callback under this id and returns the previous one, so
      // rebinding swaps callbacks instead of stacking them.
      val oldValue = ListenerUtil.trackListener(
        viewPager, newValue, R.id.pageChangeListener
      )
      oldValue?.also { viewPager.unregisterOnPageChangeCallback(it) }
      newValue?.also { viewPager.registerOnPageChangeCallback(it) }
    }
  }
}
