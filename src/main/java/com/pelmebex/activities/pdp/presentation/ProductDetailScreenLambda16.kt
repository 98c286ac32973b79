/*
 * Captures the full argument list of a productDetailContent16 call in an object that can itself be
 * invoked with a Composer and an Int. The fields are fixed at construction, so each invocation
 * repeats the same call with only the composer and the Int varying.
 */
package com.pelmebex.activities.pdp.presentation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.product.ui.manager.ItemState

/**
 * The untyped Function1 and Function2 fields are passed on exactly as stored, and changed,
 * changed1 and defaults travel through unchanged.
 */
class ProductDetailScreenLambda16(
    val itemState: ItemState,
    val list: List<*>,
    val favourite: Boolean,
    val productListId: String,
    val tracker: MangoTracker,
    val isExpanded: Boolean,
    val index: Int,
    val toggleFavourite: () -> Unit,
    val openFabricDetails: () -> Unit,
    val openSizeGuide: () -> Unit,
    val openShareSheet: Function2<*, *, *>,
    val openColorSelector: Function2<*, *, *>,
    val openSizeSelector: Function1<*, *>,
    val onScroll: Function1<*, *>,
    val openNotifyMe: Function2<*, *, *>,
    val onShareClick: () -> Unit,
    val onAddToBag: Function2<*, *, *>,
    val onColorClick: Function1<*, *>,
    val onClose: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // force is appended after the composer as the final argument, behind the stored changed,
        // changed1 and defaults values.
        productDetailContent16(
            itemState,
            list,
            favourite,
            productListId,
            tracker,
            isExpanded,
            index,
            toggleFavourite,
            openFabricDetails,
            openSizeGuide,
            openShareSheet,
            openColorSelector,
            openSizeSelector,
            onScroll,
            openNotifyMe,
            onShareClick,
            onAddToBag,
            onColorClick,
            onClose,
            modifier,
            changed,
            changed1,
            defaults,
            composer,
            force
        )
    }
}
