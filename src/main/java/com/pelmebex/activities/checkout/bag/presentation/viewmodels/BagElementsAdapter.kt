/*
 * Binds the bag's view models into a RecyclerView and draws divider lines and spacing between
 * them. Element lists come in through setItemFactory, which turns each BagElement into a view
 * model and hands the list to updateControl, while the diff callback matches old and new view
 * models by equalityKey. While attached to a RecyclerView, the adapter owns a BagItemDecoration
 * whose callbacks read the current rows to place lines and section spacing. A section is a run of
 * neighbouring rows of the same class. A self-registered data observer rebinds the row before any
 * insertion or removal, so its decoration follows its new neighbour.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.BasicItemBinder
import com.pelmebex.activities.checkout.bag.favourites.presentation.FavouritesListVM
import com.pelmebex.activities.checkout.bag.presentation.adapters.BagItemDecoration
import com.pelmebex.activities.checkout.bag.presentation.adapters.BagItemDecorationCallbacks
import com.pelmebex.activities.checkout.bag.presentation.adapters.BagItemDecorationVariables
import com.pelmebex.activities.checkout.bag.recommendations.presentation.RecommendationsListVM
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.core.bindingadapter.ItemReceiver
import com.pelmebex.core.bindingadapter.ViewBindedAdapterDelegate
import com.pelmebex.core.util.LazyDebugLogger
import com.pelmebex.core.util.LevelLoggerOutput
import timber.log.Timber

// Data binding variable id the item view model is bound to
private const val ITEM_VARIABLE_ID = 13

class BagElementsAdapter : BasicBindingAdapter<BagElementVM>(BasicItemBinder(ITEM_VARIABLE_ID)),
    ItemReceiver<BagElement, BagElementVM>, IUpdatingAdapter<BagElementVM> {

    /**
     * Non-null only between attach and detach, so the same decoration instance can be removed
     * again.
     */
    private var decoration: BagItemDecoration? = null

    private val viewbindingAdapterDelegate = ViewBindedAdapterDelegate(this)

    private val itemDifferCallback = object : BasicBindingAdapter.DiffCallback<BagElementVM> {
        override fun areSameEntity(first: BagElementVM, second: BagElementVM): Boolean {
            return first.equalityKey == second.equalityKey
        }

        // Content comparison is delegated to whichever side supports it, trying first and then
        // second; when neither does, the rows are reported as changed, so they are always rebound.
        override fun areContentEquals(first: BagElementVM, second: BagElementVM): Boolean {
            return if(first.supportsContentEqual()) {
                first.isContentEqualTo(second)
            } else if(second.supportsContentEqual()){
                second.isContentEqualTo(first)
            } else {
                false
            }
        }

    }

    override val updateControl: UpdateControl<BagElementVM> by lazy { UpdateControl.createForBasicAdapter(this) }

    /**
     * Builds a new view model for every element on each call, including unchanged ones, before
     * passing the full list to updateControl.
     */
    override fun setItemFactory(items: List<BagElement>, viewModelFactory: ItemViewModelFactory<BagElement, BagElementVM>) {
        updateControl.update(items.map { viewModelFactory.create(it)})
    }

    /**
     * Null is accepted and ignored; otherwise the view model's dispose is called.
     */
    override fun releaseItemResources(item: BagElementVM?) {
        item?.dispose()
    }

    private val bagItemDecorationCallbacks = object : BagItemDecorationCallbacks {

        override fun getTopDecorationPath(
            pos: Int,
            parentView: RecyclerView,
            childView: View,
            variables: BagItemDecorationVariables
        ): BagItemDecoration.ItemDecoratorPath? {
            val parentWidth = parentView.width.toFloat()
            val itemData = getDataAt(pos)
            // Only the favourites, recommendations and empty-bag rows get a top line, drawn at y 0
            // across the full parent width; every other row returns null and has none.
            return when(itemData) {
                is FavouritesListVM,
                is RecommendationsListVM,
                is EmptyBagItemVM -> {
                    BagItemDecoration.ItemDecoratorPath(0f,0f, parentWidth,0f)
                }
                else -> {
                    null
                }
            }
        }

        override fun getBottomDecorationPath(
            pos: Int,
            parentView: RecyclerView,
            childView: View,
            variables: BagItemDecorationVariables
        ): BagItemDecoration.ItemDecoratorPath? {
            val parentWidth = parentView.width.toFloat()
            val itemData = getDataAt(pos)
            return when(itemData) {
                is HeaderPurchaseConditionsVM -> {
                    BagItemDecoration.ItemDecoratorPath(0f,0f, parentWidth,0f)
                }
                is BagItemVM -> {
                    // Bag rows are inset from variables.leftMargin, except the last row of a run
                    // of bag rows, which is full width. For BagItemVM rows at positions 0, 1 and 2
                    // followed by a FavouritesListVM, rows 0 and 1 start at leftMargin and row 2
                    // spans 0 to parentWidth.
                    if(isEndOfDecoratedSection(pos)) {
                        BagItemDecoration.ItemDecoratorPath(0f, 0f, parentWidth,0f)
                    } else {
                        BagItemDecoration.ItemDecoratorPath(variables.leftMargin, 0f, parentWidth, 0f)
                    }
                }
                is FavouritesListVM,
                is RecommendationsListVM,
                is EmptyBagItemVM -> {
                    BagItemDecoration.ItemDecoratorPath(0f,0f, parentWidth,0f)
                }
                else -> {
                    null
                }
            }
        }

        // A row ends its section when it is the last row or the next row has a different runtime
        // class. Classes are compared exactly, so two subclasses of one type form separate
        // sections. Positions outside 0 until itemCount return false.
        override fun isEndOfDecoratedSection(position: Int): Boolean {
            if(position in 0 until itemCount) {
                if(position == itemCount - 1) {
                    return true
                } else {
                    val itemData = getDataAt(position)
                    val nextItemData = getDataAt(position + 1)
                    if(itemData::class.java == nextItemData::class.java) {
                        return false
                    }
                }
                return true
            }

            return false
        }

        override fun getSectionBottomSpacing(
            position: Int,
            logger: LazyDebugLogger<LevelLoggerOutput>
        ): BagItemDecorationCallbacks.SectionSpacing {
            // Out-of-range positions log and get None, and the last row gets Big. Any other
            // section end gets Medium unless it is a purchase-conditions header, and rows inside a
            // section get None. With rows header, bag, bag, favourites: the header gets None, the
            // first bag row None, the second bag row Medium and favourites Big.
            if(position < 0 || position >= itemCount) {
                    logger.log { debug("Requested position is out of bounds: %d. Spacing None", position) }
                    return BagItemDecorationCallbacks.SectionSpacing.None
                }

            if(position == itemCount -1) {
                return BagItemDecorationCallbacks.SectionSpacing.Big
            }

            return if(isEndOfDecoratedSection(position)) {
                when(getDataAt(position)) {
                    is HeaderPurchaseConditionsVM -> BagItemDecorationCallbacks.SectionSpacing.None
                    else -> BagItemDecorationCallbacks.SectionSpacing.Medium
                }
            } else {
                BagItemDecorationCallbacks.SectionSpacing.None
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        viewbindingAdapterDelegate.onAttachedToRecyclerView(recyclerView)
        // A new decoration is created on every attach and kept, so detach can remove exactly this
        // instance.
        this.decoration = BagItemDecoration.setupItemDecoration(recyclerView.context, bagItemDecorationCallbacks).apply {
            recyclerView.addItemDecoration(this)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        viewbindingAdapterDelegate.onDetachedFromRecyclerView(recyclerView)

        decoration?.let {
            recyclerView.removeItemDecoration(it)
        }
        this.decoration = null
    }
    
    /**
     * A row's bottom line and spacing depend on the row after it. So after an insertion or removal
     * at positionStart, the row just before it is notified as changed with payload false and
     * re-evaluated. Nothing precedes position 0, so that case is skipped; moves and plain changes
     * do nothing here.
     */
    private val myDataObserver = object: RecyclerView.AdapterDataObserver() {
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {}
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if(positionStart > 0) {
                notifyItemChanged(positionStart - 1, false)
            }
        }
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {}
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {}
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            if(positionStart > 0) {
                notifyItemChanged(positionStart - 1, false)
            }
        }
        override fun onChanged() {}
    }

    init {
        // An exception thrown while binding is caught and logged instead of escaping the bind.
        setItemBinder { binding, _, dataAtPos ->
            runCatching { binding.bindValue(ITEM_VARIABLE_ID, dataAtPos) }
                .onFailure { Timber.e(it, "Failed to bind item view model") }
        }
        setDiffCallback(itemDifferCallback)

        // The adapter observes its own change notifications, so the observer above runs for every
        // insertion and removal it dispatches.
        registerAdapterDataObserver(myDataObserver)
    }
}
