/*
 * Turns a SliderContent's brandSlides into a horizontally snapping carousel row for the home list.
 * At construction, the factory makes one child HomeItemVM per slide, and each child's tile clicks
 * are pushed into this pager's own events, so anyone observing getEvents sees clicks from every
 * slide. The inner adapter holds those children and binds each one into its row. While it is
 * attached to a RecyclerView, it installs a spacing decoration, a LinearSnapHelper and a snap
 * scroll listener. When a snap position is reported, the slide at that position sends a swipe
 * analytics event, but only if it has a promo.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.inqbarna.adapters.BindingAdapter
import com.inqbarna.adapters.BindingHolder
import com.inqbarna.adapters.ItemBinder
import com.inqbarna.adapters.TypeMarker
import com.inqbarna.adapters.VariableBinding
import com.pelmebex.activities.R
import com.pelmebex.activities.core.presentation.decoration.ItemSpacerDecoration
import com.pelmebex.activities.inspiration.home.domain.model.SliderContent
import com.pelmebex.activities.inspiration.home.domain.model.TileContent
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeItemVM
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TileClickedEvent
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TileEvents
import com.pelmebex.activities.presentation.home.HomeAnalytics
import com.pelmebex.activities.presentation.utils.OnSnapPositionChangeListener
import com.pelmebex.activities.presentation.utils.SnapOnScrollListener
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory

import io.reactivex.functions.Consumer

class PagerVM(
    private val content: SliderContent,
    private val homeAnalytics: HomeAnalytics,
    itemFactory: ItemViewModelFactory<in TileContent, out HomeItemVM>,
    separation: Int
) : HomeItemVM {

    override fun getItemType(): Int = R.layout.item_home_pager
    private val _events: TileEventsBaseImpl = TileEventsBaseImpl()

    private val mScrollListener: OnSnapPositionChangeListener = object : OnSnapPositionChangeListener {
        override fun onSnapPositionChange(recyclerView: RecyclerView, position: Int) {
            // Positions outside the slide list, such as a negative one or one past the last slide,
            // return without sending anything.
            val tile = content.brandSlides.getOrNull(position) ?: return
            // Slides without a tilePromo are swiped silently, and only promo slides reach
            // analytics.
            tile.analytic.tilePromo?.let {
                homeAnalytics.sendSwipeTileEvent(tile.analytic.label, it)
            }
        }
    }
    private val _adapter: PagerAdapter = PagerAdapter(separation, mScrollListener)

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below _events and _adapter, or prepareItemsAdapter would find them still null.
     */
    init {
        prepareItemsAdapter(itemFactory, content.brandSlides)
    }

    private fun prepareItemsAdapter(
        factory: ItemViewModelFactory<in TileContent, out HomeItemVM>,
        items: List<TileContent>
    ) {
        val nextItems = mutableListOf<HomeItemVM>()
        items.forEach { content ->
            val vm = factory.create(content)
            // Each child's click stream is forwarded into _events, which merges all slides into
            // the single stream this pager exposes.
            vm.getEvents().getTileClickedEvent()
                .subscribe(object : Consumer<TileClickedEvent> {
                    override fun accept(event: TileClickedEvent) {
                        _events.pushEvent(event)
                    }
                })

            nextItems.add(vm)
        }
        _adapter.setItems(nextItems)
    }

    override fun getEvents(): TileEvents = _events

    val adapter: RecyclerView.Adapter<BindingHolder>
        get() = _adapter

    private inner class PagerAdapter(separation: Int, listener: OnSnapPositionChangeListener) :
        BindingAdapter() {

        private var recyclerView: RecyclerView? = null

        private val mItems = ArrayList<HomeItemVM>()
        private val mSnapHelper: LinearSnapHelper
        private val itemDecoration: ItemSpacerDecoration
        private val mSnapOnScrollListener: SnapOnScrollListener

        init {
            mSnapHelper = LinearSnapHelper()
            itemDecoration = ItemSpacerDecoration(separation)
            // Snap changes pass through this helper to mScrollListener, using the
            // NOTIFY_ON_SCROLL_STATE_IDLE behaviour.
            mSnapOnScrollListener = SnapOnScrollListener(mSnapHelper, listener, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE)
            setItemBinder(object : ItemBinder {
                override fun bindVariables(
                    variableBinder: VariableBinding,
                    position: Int,
                    item: TypeMarker
                ) {
                    // Every row gets its item bound under the same id, whatever its position.
                    variableBinder.bindValue(16, item)
                }
            })
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // The previous view is captured before it is overwritten, so its decoration and
            // listener can be removed and are not left doubled when the adapter moves to another
            // RecyclerView.
            val oldRv = this.recyclerView
            this.recyclerView = recyclerView
            onRecyclerViewUpdated(oldRv)
        }

        private fun onRecyclerViewUpdated(oldRv: RecyclerView?) {
            oldRv?.removeItemDecoration(itemDecoration)
            oldRv?.removeOnScrollListener(mSnapOnScrollListener)

            this.recyclerView?.addItemDecoration(itemDecoration)
            this.recyclerView?.addOnScrollListener(mSnapOnScrollListener)
            // On detach this.recyclerView is null, and passing null makes the snap helper let go
            // of the old view.
            mSnapHelper.attachToRecyclerView(this.recyclerView)

        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingHolder {
            val binding = super.onCreateViewHolder(parent, viewType)
            // The decoration resizes each new row relative to the parent before it is used.
            itemDecoration.adjustViewWidthRelative(parent, binding)

            return binding
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            val oldValue = this.recyclerView
            // Clearing the field before the update means the old view is only cleaned up and
            // nothing is re-added.
            this.recyclerView = null
            onRecyclerViewUpdated(oldValue)
        }

        override fun getItemCount(): Int = mItems.size

        override fun getDataAt(position: Int): HomeItemVM = mItems[position]

        fun setItems(items: List<HomeItemVM>) {
            mItems.clear()
            mItems.addAll(items)
            // Replacing the whole list triggers a full rebind, with no per-item change animations.
            notifyDataSetChanged()
        }

    }
}
