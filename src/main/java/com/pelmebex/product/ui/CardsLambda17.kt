/*
 * Captures a product item, its enabled, selected and favourite flags, its callbacks and a
 * BottomSheetControlsViewModel, then forwards them with the supplied composer and int to
 * cardsContent.
 */
package com.pelmebex.product.ui

import androidx.compose.runtime.Composer
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.ui.bottomsheet.BottomSheetControlsViewModel

class CardsLambda17(
    private val item: ProductItem,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val isFavorite: Boolean,
    private val onClick: () -> Unit,
    private val onFavorite: () -> Unit,
    private val onSizeSelected: (Int) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: androidx.compose.ui.Modifier,
    private val viewModel: BottomSheetControlsViewModel,
    private val changed: Int,
    private val changed1: Int,
): Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Every call passes the same viewModel reference, so all calls work against one shared
        // instance.
        cardsContent(item,enabled,selected,isFavorite,onClick,onFavorite,onSizeSelected,onDismiss,modifier,viewModel,changed,changed1,p1,p2)
    }
}
