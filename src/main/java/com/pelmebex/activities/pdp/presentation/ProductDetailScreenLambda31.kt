/*
 * Bundles the arguments of a productDetailContent31 call into an object that is invoked with a
 * Composer and an Int. Those arguments include a composable content slot that takes a ColumnScope
 * and a Modifier. Each invocation forwards the stored values in declaration order, so the same
 * call repeats with only those two arguments changing.
 */
package com.pelmebex.activities.pdp.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.pelmebex.product.domain.model.DetailProductItem

class ProductDetailScreenLambda31(
    val item: DetailProductItem,
    val list: List<*>,
    val favourite: Boolean,
    val productListId: String,
    val toggleFavourite: () -> Unit,
    val onColorClick: Function1<*, *>,
    val onSizeClick: Function1<*, *>,
    val onSelect: Function1<*, *>,
    val onAddToBag: Function2<*, *, *>,
    val onShareClick: () -> Unit,
    val onNotifyMe: Function2<*, *, *>,
    val onScroll: Function1<*, *>,
    val onClose: () -> Unit,
    val modifier: Modifier,
    val content: @Composable (ColumnScope, Modifier) -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The stored content lambda is handed on without being invoked here, and composer and
        // force follow the three stored Int values.
        productDetailContent31(
            item,
            list,
            favourite,
            productListId,
            toggleFavourite,
            onColorClick,
            onSizeClick,
            onSelect,
            onAddToBag,
            onShareClick,
            onNotifyMe,
            onScroll,
            onClose,
            modifier,
            content,
            changed,
            changed1,
            defaults,
            composer,
            force
        )
    }
}
