/*
 * Lets productGridContent be composed again with an identical set of inputs. It captures
 * twenty-three values: data, layout settings, grid scroll state, padding, the bottom-sheet source,
 * callbacks and three integer flag values. On each call, these values are forwarded together with
 * the caller's Composer and changedFlags. gridState is the only captured object shown as mutable
 * here, so scroll position survives between invocations.
 */
package com.pelmebex.product.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.product.ui.bottomsheet.BottomSheetSource
import com.pelmebex.product.ui.manager.ItemState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet

/**
 * Fields are kept in productGridContent's parameter order, from listId through defaults. The
 * callbacks cover detail opening, filtering, favourites, visibility reports, sorting and sheet
 * dismissal.
 */
class ProductGridLambda(
    private val listId: String,
    private val items: ImmutableList<ItemState<ProductItem, Item<ProductItem>>>,
    private val layoutMode: ProductLayoutMode,
    private val favourites: PersistentSet<Id>,
    private val isFavouriteMode: Boolean,
    private val modifier: Modifier,
    private val gridState: LazyGridState,
    private val contentPadding: PaddingValues,
    private val slideShow: SlideShow,
    private val location: String,
    private val bottomSheetSource: BottomSheetSource,
    private val spec: FiniteAnimationSpec<Float>,
    private val showHeader: Boolean,
    private val openDetail: (Id) -> Unit,
    private val onFilterChanged: (Int) -> Unit,
    private val updateFavourite: (Id, Boolean) -> Unit,
    private val onItemVisible: (Int, Id, Boolean) -> Unit,
    private val onSortChange: (String) -> Unit,
    private val onOpenFilter: (Int) -> Unit,
    private val onDismissSheet: (Int) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The twenty-three stored values come first, followed by the Composer and changedFlags. Only
     * the last two differ between calls.
     */
    override fun invoke(composer: Composer, changedFlags: Int) = productGridContent(
        listId,
        items,
        layoutMode,
        favourites,
        isFavouriteMode,
        modifier,
        gridState,
        contentPadding,
        slideShow,
        location,
        bottomSheetSource,
        spec,
        showHeader,
        openDetail,
        onFilterChanged,
        updateFavourite,
        onItemVisible,
        onSortChange,
        onOpenFilter,
        onDismissSheet,
        changed,
        changed1,
        defaults,
        composer,
        changedFlags
    )
}
