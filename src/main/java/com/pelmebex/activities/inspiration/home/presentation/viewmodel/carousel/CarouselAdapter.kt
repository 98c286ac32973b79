/*
 * RecyclerView adapter for a horizontal carousel that turns domain items into view models, reports
 * scroll progress once and hooks up list analytics. setItemFactory stores the raw items, which the
 * analytics client reads back, and pushes the mapped view models through updateControl. Attaching
 * to a RecyclerView registers the scroll listener, analytics helper, binding delegate and spacer
 * decoration, and detaching removes each of them. The adapter does not own the spacer: it reads it
 * from a tag on the RecyclerView, which CarouselItemSpacerViewBinder writes.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.BasicItemBinder
import com.inqbarna.adapters.BindingHolder
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.presentation.di.AdapterFactory
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.activities.utils.analytic.ListAnalyticsHelper
import com.pelmebex.core.bindingadapter.ItemReceiver
import com.pelmebex.core.bindingadapter.ScrollEmitter
import com.pelmebex.core.bindingadapter.ScrollListener
import com.pelmebex.core.bindingadapter.ViewBindedAdapterDelegate
import com.pelmebex.core.presentation.decoration.ItemSpacerDecoration
import javax.inject.Inject

class CarouselAdapter<ItemType : Any, ViewModelType : TypeMarker> :
    BasicBindingAdapter<ViewModelType>(), ScrollEmitter, ItemReceiver<ItemType, ViewModelType>,
    IUpdatingAdapter<ViewModelType> {

    private var recyclerView: RecyclerView? = null
    
    private val viewBindingAdapterDelegate = ViewBindedAdapterDelegate(this)
    private var listItems: List<ItemType> = emptyList()

    /**
     * Reads listItems through a lambda, so it sees the latest list from setItemFactory, and
     * forwards reports to whatever reportProvider holds at call time.
     */
    val carouselListAnalyticsClient: ListAnalyticGarment<ItemType> =
        ListAnalyticGarment(
            { listItems },
            { reportProvider(it) }
        )
    private val carouselAnalyticsHelper = ListAnalyticsHelper(carouselListAnalyticsClient)

    var reportProvider: (List<ItemType>) -> Unit = {}

    init {
        setItemBinder(BasicItemBinder(3))
    }

    override var scrollCallback: ScrollListener? = null

    /**
     * Latch that lets the scroll callback fire at most once until resetEmitter clears it.
     */
    private var triggered = false
    private val onScroll = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Nothing is computed while no callback is set, and the latch stays as it is.
            scrollCallback?.run {
                val offset = recyclerView.computeHorizontalScrollOffset()
                val extent = recyclerView.computeHorizontalScrollExtent()
                val range = recyclerView.computeHorizontalScrollRange()
                // Percentage of the scrollable distance already covered: offset 60, extent 1000
                // and range 2000 give 100*60/1000 = 6.0, which is above SWIPE_PERCENTAGE (5), so
                // onScroll fires.
                val percentage = (100.0f * offset / (range - extent).toFloat())
                if (!triggered && percentage > SWIPE_PERCENTAGE) {
                    triggered = true
                    onScroll()
                }
            }
        }
    }

    override fun resetEmitter() {
        triggered = false
    }

    fun resetListClientAnalytics() {
        carouselAnalyticsHelper.setAnalyticClient(carouselListAnalyticsClient)
    }

    override fun setItemFactory(
        items: List<ItemType>,
        viewModelFactory: ItemViewModelFactory<ItemType, ViewModelType>
    ) {
        // Stored before the update, so analytics reads the same items the view models are built
        // from.
        listItems = items

        updateControl.update(items.map { viewModelFactory.create(it) })
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(onScroll)
        carouselAnalyticsHelper.registerToRecyclerView(recyclerView)
        viewBindingAdapterDelegate.onAttachedToRecyclerView(recyclerView)
        itemSpacer?.let { spacer ->
            recyclerView.addItemDecoration(spacer)
        }
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(onScroll)
        carouselAnalyticsHelper.unregisterFromRecyclerView(recyclerView)
        viewBindingAdapterDelegate.onDetachedFromRecyclerView(recyclerView)
        itemSpacer?.let { spacer ->
            recyclerView.removeItemDecoration(spacer)
        }
    }

    val itemSpacer: ItemSpacerDecoration?
        get() {
            return recyclerView?.itemSpacerDecorator
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        return super.onCreateViewHolder(parent, viewType).apply {
            // Each new holder has its width adjusted by the spacer in the stored RecyclerView's
            // tag; with no spacer, the holder is left as created.
            itemSpacer?.adjustViewWidthRelative(parent, this)
        }
    }

    /**
     * The getter calls createForBasicAdapter on each access and does not cache the result.
     */
    override val updateControl: UpdateControl<ViewModelType>
        get() = UpdateControl.createForBasicAdapter(this)

    companion object {
        const val KEY = "com.pelmebex.carousel-adapter-key"

        // Shared with CarouselItemSpacerViewBinder: the decoration lives in the view's tag, and
        // the safe cast returns null when the tag is missing or holds another type.
        var RecyclerView.itemSpacerDecorator: ItemSpacerDecoration?
            get() = getTag(R.id.mango_spacer_decorator) as? ItemSpacerDecoration
            set(decor) {
                this.setTag(R.id.mango_spacer_decorator, decor)
            }
    }

    class Factory @Inject constructor() :
        AdapterFactory<CarouselAdapter<Any, TypeMarker>, Any, TypeMarker> {
        override fun create(): CarouselAdapter<Any, TypeMarker> {
            return CarouselAdapter()
        }
    }
}
