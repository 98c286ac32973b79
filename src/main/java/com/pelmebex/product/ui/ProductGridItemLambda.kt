/*
 * Lets productGridItem be composed again with the same inputs. It stores all sixteen arguments,
 * including the three integer flag values changed, changed1 and defaults. Each invocation supplies
 * a fresh Composer and changedFlags, and it renders the same item with the same callbacks.
 */
package com.pelmebex.product.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.ProductLayoutMode
import kotlinx.collections.immutable.PersistentSet

/**
 * The stored changed, changed1 and defaults values are passed through untouched on every call.
 * Only changedFlags comes from the caller.
 */
class ProductGridItemLambda(
    private val item: ProductItem,
    private val layoutMode: ProductLayoutMode,
    private val favourites: PersistentSet<Id>,
    private val slideShow: SlideShow,
    private val indicator: MultiImageScrollIndicator,
    private val dp: Dp?,
    private val isFavourite: Boolean,
    private val isSelected: Boolean,
    private val modifier: Modifier,
    private val location: String,
    private val onClick: () -> Unit,
    private val onFavouriteClick: (Boolean) -> Unit,
    private val onSecondary: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Composer and changedFlags are appended after the sixteen stored values, matching
     * productGridItem's parameter order. Swapping positions would send values to the wrong
     * parameters.
     */
    override fun invoke(composer: Composer, changedFlags: Int) = productGridItem(
        item,
        layoutMode,
        favourites,
        slideShow,
        indicator,
        dp,
        isFavourite,
        isSelected,
        modifier,
        location,
        onClick,
        onFavouriteClick,
        onSecondary,
        changed,
        changed1,
        defaults,
        composer,
        changedFlags
    )
}
