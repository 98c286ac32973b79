/*
 * Fills a LazyGridScope with the product grid's content by handing every captured value to
 * lazyGridContent. The constructor fixes the item states, layout mode, favourites, callbacks and
 * shared Compose state. invoke supplies the scope each time the grid builds its content. The
 * mutable pieces are gridState, sizeByIndex and bottomSheetIndex, so changes made through them are
 * visible across invocations. sizeByIndex and bottomSheetIndex have the same types that
 * GridItemSizeChangedLambda and GridItemBottomSheetLambda write.
 */
package com.pelmebex.product.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.product.ui.manager.ItemState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet

/**
 * It holds nineteen values and changes none of them, so every invocation passes the same
 * references.
 */
class GridLazyContentLambda(
    private val openDetail: (Id) -> Unit,
    private val items: ImmutableList<ItemState<ProductItem, Item<ProductItem>>>,
    private val onFilterChanged: (Int) -> Unit,
    private val layoutMode: ProductLayoutMode,
    private val onScrollToIndex: (Int) -> Unit,
    private val analyticsHelper: AnalyticsHelper,
    private val gridState: LazyGridState,
    private val listId: String,
    private val slideShow: SlideShow,
    private val indicatorAnimation: MultiImageScrollIndicator.Animation,
    private val index: Int,
    private val sizeByIndex: SnapshotStateMap<Int, coil.size.Size>,
    private val spec: FiniteAnimationSpec<Float>,
    private val favourites: PersistentSet<Id>,
    private val isFavouriteMode: Boolean,
    private val showHeader: Boolean,
    private val location: String,
    private val updateFavourite: (Id, Boolean) -> Unit,
    private val bottomSheetIndex: MutableState<Int>,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(lazyGridScope: LazyGridScope) {
        // The nineteen fields go in constructor order, and the scope goes last. Reordering either
        // list would misalign the positional arguments of lazyGridContent.
        lazyGridContent(
            openDetail,
            items,
            onFilterChanged,
            layoutMode,
            onScrollToIndex,
            analyticsHelper,
            gridState,
            listId,
            slideShow,
            indicatorAnimation,
            index,
            sizeByIndex,
            spec,
            favourites,
            isFavouriteMode,
            showHeader,
            location,
            updateFavourite,
            bottomSheetIndex,
            lazyGridScope
        )
    }
}
