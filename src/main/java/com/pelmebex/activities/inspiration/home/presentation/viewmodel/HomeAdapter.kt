/*
 * Drives a tree of home tiles in a RecyclerView, where a tile with children expands in place and
 * only one group stays open at a time. Scroll events start the Playable tile at the leading edge
 * and stop the one just past the trailing edge. Each new item set closes every Playable, resets
 * seen-item analytics, may scroll the enclosing NestedScrollView to the top, and later plays the
 * fully visible tiles. Click events arrive through TileEventManager, which registers each holder
 * on window attach and unregisters it on detach. The RecyclerView reference is held only between
 * attach and detach, and work that needs it waits in onAttach until the next global layout.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.inqbarna.adapters.BindingHolder
import com.inqbarna.adapters.TreeBindingAdapter
import com.inqbarna.adapters.TreeItemVMFactory
import com.inqbarna.adapters.TreeNode
import com.pelmebex.activities.databinding.TileBlockCarouselBinding
import com.pelmebex.activities.inspiration.home.domain.model.TileContent
import com.pelmebex.activities.inspiration.home.presentation.Playable
import com.pelmebex.activities.presentation.di.AdapterFactory
import com.pelmebex.activities.presentation.home.HomeAnalytics
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.activities.utils.analytic.ListAnalyticsClient
import com.pelmebex.activities.utils.analytic.ListAnalyticsHelper
import com.pelmebex.core.bindingadapter.ItemReceiver
import com.pelmebex.core.bindingadapter.ViewBindedAdapterDelegate
import com.pelmebex.core.util.DisposableAdapter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

/**
 * Items must arrive through setItemFactory with a factory that also implements TreeItemVMFactory,
 * or that call throws.
 */
class HomeAdapter(
    private val homeAnalytic: HomeAnalytics
) : TreeBindingAdapter<TileContent, HomeItemVM>(TilesDataExtractor),
    ItemReceiver<TileContent, HomeItemVM>, DisposableAdapter {

    companion object {
        const val KEY = "com.pelmebex.home-tiles-adapter-key"
    }

    /**
     * Deferred work, set by playVisibleVideos when no RecyclerView is held. It runs once on the
     * first global layout after attach and is cleared on detach.
     */
    internal var onAttach: Runnable? = null
    private val uiHandler = Handler(Looper.getMainLooper())
    private val tileEventManager = TileEventManager(::onTileClicked)
    private var recyclerView: RecyclerView? = null
    private val viewbindingAdapterDelegate = ViewBindedAdapterDelegate(this)
    /**
     * Reports seen tiles against the top-level list, so a sub-tile counts as a sighting of its
     * parent tile.
     */
    private val listAnalyticsClient = object : ListAnalyticsClient<TileContent> {
        override val isTrackingEnabled: Boolean
            get() = true
        override val analyticReportStep: Int = 2

        override val targetItems: List<TileContent>
            get() = toplevelItemsData

        override fun reportItemsSeen(seenItems: List<TileContent>) {
            homeAnalytic.sendViewHomePromotions(seenItems.mapNotNull { it.analytic.tilePromo })
        }

        // If a flat position holds a child whose parent is the second top-level tile, the result
        // is 1, the same index as the parent itself.
        override fun scrollPosToListIdx(scrollPos: Int): Int {
            val flatTile = flattenedItems[scrollPos]
            val parent = flatTile.parent
            return if (parent == null)
            // top level tile:
                toplevelItems.indexOf(flatTile)
            else
            // sub-tile: use its parent's position
                toplevelItems.indexOf(parent)
        }
    }
    private val listAnalyticsHelper: ListAnalyticsHelper<TileContent> =
        ListAnalyticsHelper(listAnalyticsClient)

    init {
        setItemBinder { binding, _, item ->
            binding.bindValue(22, item)
        }
    }

    /**
     * Each scroll event makes at most one start and one stop, and a dy of 0 leaves both at
     * NO_POSITION, so it does nothing. For example, with positions 3 to 7 visible, scrolling down
     * starts 7 and stops 2, while scrolling up starts 3 and stops 8.
     */
    private val playControllerScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            if (rv.childCount == 0) {
                return
            }

            val layoutmanager = rv.layoutManager
            if (layoutmanager is LinearLayoutManager) {
                var nowPlayingPosition = RecyclerView.NO_POSITION
                var endPlayingPosition = RecyclerView.NO_POSITION

                if (dy < 0) {
                    nowPlayingPosition = layoutmanager.findFirstVisibleItemPosition()
                    endPlayingPosition = layoutmanager.findLastVisibleItemPosition() + 1

                    // There is no row below the last visible one, so NO_POSITION makes
                    // startStopPlayables skip the stop.
                    if (endPlayingPosition >= itemCount) {
                        endPlayingPosition = RecyclerView.NO_POSITION
                    }
                } else if (dy > 0) {
                    nowPlayingPosition = layoutmanager.findLastVisibleItemPosition()
                    // When the first visible position is 0 this gives -1, which equals
                    // NO_POSITION, so nothing is stopped.
                    endPlayingPosition = layoutmanager.findFirstVisibleItemPosition() - 1
                }

                startStopPlayables(nowPlayingPosition, endPlayingPosition)
            } else {
                Timber.w("Wow, this is not implemented for other kinds of managers for now")
            }
        }
    }

    /**
     * Order matters here. Playables are released while the old tree can still be walked, and
     * maybeScrollToTop compares the old top-level data before setItems replaces it.
     * currentOpenNode is cleared because its node belonged to the old tree. The 300 ms delay gives
     * the new rows time to lay out before playback starts.
     */
    override fun setItemFactory(
        items: List<TileContent>,
        viewModelFactory: ItemViewModelFactory<TileContent, HomeItemVM>
    ) {
        if (viewModelFactory is TreeItemVMFactory<*, *>) {
            releaseAllPlayables()
            setItemFactory(viewModelFactory)
            listAnalyticsHelper.reset()
            maybeScrollToTop(items)
            this.setItems(items)

            this.currentOpenNode = null

            uiHandler.postDelayed(this::playVisibleVideos, 300)
        } else {
            throw IllegalArgumentException("Your item VM factory needs to implement TreeItemVMFactory too")
        }
    }

    /**
     * The two lists count as equal only when their analytic values match in the same order. A
     * refresh with the same tiles therefore keeps the scroll position.
     */
    private fun isAnalyticWiseEquivalent(a: Collection<TileContent>, b: Collection<TileContent>) =
        a.map { it.analytic }.toList() == b.map { it.analytic }.toList()

    private fun maybeScrollToTop(newTileContents: List<TileContent>) {
        if (!isAnalyticWiseEquivalent(toplevelItemsData, newTileContents)) {
            uiHandler.postDelayed({
                performScroll(0, true)
            }, 200)
        }
    }

    /**
     * Carousel rows have their scroll offset reset, so a recycled row does not open at the
     * previous carousel's offset; other bindings skip this.
     */
    override fun onViewRecycled(holder: BindingHolder) {
        val itemBinding = holder.getDataBinding(TileBlockCarouselBinding::class.java)
        itemBinding?.let { bd ->
            (bd.getModel() as? CarouselLikeVM<*>)?.resetScrollPosition()
        }
        super.onViewRecycled(holder)
    }

    /**
     * Playables are collected first and closed afterwards, which keeps the close calls outside the
     * tree iteration.
     */
    private fun releaseAllPlayables() {
        val toCutt = ArrayList<Playable>()
        for (homeTreeData in breadthFirstExtractorIterator()) {
            if (homeTreeData.viewModel is Playable) {
                toCutt.add(homeTreeData.viewModel as Playable)
            }
        }

        for (p in toCutt) {
            BaseUtils.safeClose(p)
        }
    }

    /**
     * Either position may be NO_POSITION, and only data that is Playable is touched.
     */
    private fun startStopPlayables(startPlaying: Int, stopPlaying: Int) {
        if (startPlaying != RecyclerView.NO_POSITION) {
            val data = getDataAt(startPlaying)
            if (data is Playable) {
                data.setPlaying(true)
            }
        }
        if (stopPlaying != RecyclerView.NO_POSITION) {
            val data = getDataAt(stopPlaying)
            if (data is Playable) {
                data.setPlaying(false)
            }
        }
    }

    /**
     * Only children that are completely visible are started; nothing is stopped here. Without a
     * RecyclerView the call schedules itself again through onAttach.
     */
    private fun playVisibleVideos() {
        val rv = this.recyclerView
        if (rv == null) {
            onAttach = Runnable { playVisibleVideos() }
            return
        }

        val manager = rv.layoutManager
        if (manager == null) {
            return
        }

        rv.run {
            val visibleChildren = childCount
            for (idx in 0..<visibleChildren) {
                val child = getChildAt(idx)
                if (manager.isViewPartiallyVisible(child, true, true)) {
                    // A child being removed can report NO_POSITION, and such a child is skipped.
                    val pos = rv.getChildAdapterPosition(child)
                    if (pos != RecyclerView.NO_POSITION) {
                        val adapteredItem = getDataAt(pos)
                        if (adapteredItem is Playable) {
                            adapteredItem.setPlaying(true)
                        }
                    }
                }
            }
        }
    }

    override fun disposeAdapter() {
        releaseAllPlayables()
    }

    /**
     * A removed holder reports NO_POSITION and has no data to unregister.
     */
    override fun onViewDetachedFromWindow(holder: BindingHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            tileEventManager.unregisterFromEvents(getDataAt(holder.adapterPosition))
        }
    }

    override fun onViewAttachedToWindow(holder: BindingHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            tileEventManager.registerToEvents(getDataAt(holder.adapterPosition))
        }
    }

    /**
     * The single expanded group. Opening another group closes this one first.
     */
    private var currentOpenNode: TreeNode<TileContent>? = null

    /**
     * Tiles are matched by identity with the event's content. A matching tile without children
     * breaks out of the loop and follows the leaf path below. Closing a previously open group
     * changes the flattened list, so the clicked node's index is looked up again before scrolling.
     */
    internal fun onTileClicked(event: TileClickedEvent) {
        for ((index, tileData) in flattenedItems.withIndex()) {
            // it means that the current clicked item exists in the "recyclerview"
            if (tileData.data === event.content) {
                if (tileData.hasChildren) {
                    var currentPos = index
                    // if there is any opened item
                    currentOpenNode?.let { lastOpened ->
                        // and its not from the current clicked item
                        if (lastOpened !== tileData) {
                            // close it and recompute the position of the clicked node
                            lastOpened.close()
                            currentPos = flattenedItems.indexOf(tileData)
                        }
                    }
                    //if this item is already opened, close it and scroll to show it
                    val nodeIsOpen = tileData.isOpened
                    if (nodeIsOpen) {
                        tileData.close()
                        performGroupCollapseScroll(currentPos)
                        currentOpenNode = null
                    } else
                    // else open the tile and scroll to show all its elements
                    {
                        tileData.open()
                        performGroupExpandScroll(currentPos)
                        currentOpenNode = tileData
                    }
                    // finally notify the new open state
                    event.dispatchTileOpenStatusUpdated(!nodeIsOpen)
                    return
                }

                break
            }
        }
        // leaf tile (or tile not in the list): report the click and navigate
        val tile = event.content
        homeAnalytic.sendClickTileEvent(tile.analytic)
        event.navigateToTileDestination()
    }

    /**
     * Expanding and collapsing both scroll to the group's row.
     */
    private fun performGroupExpandScroll(groupPos: Int) {
        performScroll(groupPos)
    }

    private fun performGroupCollapseScroll(groupPos: Int) {
        performScroll(groupPos)
    }

    /**
     * The scroll is posted so it runs after pending layout. The casts require the RecyclerView to
     * sit in a LinearLayout directly inside a NestedScrollView. The target is the scroll view's y,
     * plus the child's y unless going to the top.
     */
    private fun performScroll(groupPos: Int, isGoingToTop: Boolean = false) {
        val rv = recyclerView
        rv?.let {
            rv.post {
                val containerLayout = rv.parent as LinearLayout
                val mNestedScrollView = containerLayout.parent as NestedScrollView
                val positionY = if (isGoingToTop) {
                    mNestedScrollView.y
                } else {
                    mNestedScrollView.y + rv.getChildAt(groupPos).y
                }
                mNestedScrollView.smoothScrollTo(0, positionY.toInt())
            }
        }
    }

    /**
     * Listeners are first removed from any RecyclerView already held, so one adapter does not
     * receive events from two views.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val rv = this.recyclerView
        rv?.removeOnScrollListener(playControllerScrollListener)
        rv?.let {
            listAnalyticsHelper.unregisterFromRecyclerView(it)
        }

        viewbindingAdapterDelegate.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(playControllerScrollListener)
        listAnalyticsHelper.registerToRecyclerView(recyclerView)

        // The pending work runs on the first global layout, when rows exist, and then removes its
        // listener. If the observer is not alive, onAttach stays set.
        val pendingOnAttach = onAttach
        if (pendingOnAttach != null) {

            val observer = recyclerView.viewTreeObserver
            if (observer.isAlive) {
                observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                    override fun onGlobalLayout() {
                        pendingOnAttach.run()
                        onAttach = null

                        if (observer.isAlive) {
                            observer.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            }
        }

        // The field is set last, so the removal calls above act on the previous view.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        viewbindingAdapterDelegate.onDetachedFromRecyclerView(recyclerView)

        val rv = this.recyclerView
        rv?.removeOnScrollListener(playControllerScrollListener)
        rv?.let {
            listAnalyticsHelper.unregisterFromRecyclerView(it)
        }

        this.recyclerView = null
        // Pending work is dropped, so it never runs against a view that has gone.
        onAttach = null
    }

    /**
     * Each create call returns a new adapter built with the injected HomeAnalytics.
     */
    class Factory @Inject constructor(
        @param:ApplicationContext private val context: Context,
        private val homeAnalytic: HomeAnalytics
    ) : AdapterFactory<HomeAdapter, TileContent, HomeItemVM> {
        override fun create(): HomeAdapter {
            return HomeAdapter(homeAnalytic)
        }
    }
}
