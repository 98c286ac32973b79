/*
 * Keeps the arguments of a productDetailContent32 call, among them two separate PagerState objects
 * and a SheetState. It replays that call whenever it is invoked with a Composer and an Int.
 */
package com.pelmebex.activities.pdp.presentation

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

class ProductDetailScreenLambda32(
    val items: ImmutableList<*>,
    val pagerState: PagerState,
    val pagerState2: PagerState,
    val expanded: Boolean,
    val sheetState: SheetState,
    val onClose: () -> Unit,
    val onSelect: Function1<*, *>,
    val onDismiss: () -> Unit,
    val modifier: Modifier,
    val productListId: String,
    val index: Int,
    val position: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // pagerState and pagerState2 keep their positions, so swapping the two fields would swap
        // their roles in the call.
        productDetailContent32(
            items,
            pagerState,
            pagerState2,
            expanded,
            sheetState,
            onClose,
            onSelect,
            onDismiss,
            modifier,
            productListId,
            index,
            position,
            composer,
            force
        )
    }
}
