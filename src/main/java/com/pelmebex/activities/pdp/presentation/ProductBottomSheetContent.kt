/*
 * Wraps a detail product item and its navigation callbacks in an object whose ColumnScope invoke
 * operator renders HiddenSheetContent, so the bottom sheet body can be passed around as a value.
 * Every callback is forwarded unchanged except size selection, which is adapted into a lambda that
 * adds the held BottomSheetControlsViewModel before calling openSizeSelector.
 */
package com.pelmebex.activities.pdp.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.pelmebex.product.domain.model.DetailProductItem
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.ui.bottomsheet.BottomSheetControlsViewModel

internal class ProductBottomSheetContent(
    private val detailProductItem: DetailProductItem,
    private val openStoreAvailability: (item: DetailProductItem) -> Unit,
    private val openCompositionOriginAndCare: () -> Unit,
    private val openChatbot: () -> Unit,
    private val openProductDetail: (Id, String) -> Unit,
    private val bottomSheetControlsViewModel: BottomSheetControlsViewModel,
    private val openShopTheLook: (shopTheLookItemId: Id) -> Unit
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // The size selector lambda forwards its five arguments in the same order, with the view
        // model placed first.
        HiddenSheetContent(
            detailProductItem = detailProductItem,
            openStoreAvailability = openStoreAvailability,
            openCompositionOriginAndCare = openCompositionOriginAndCare,
            openChatbot = openChatbot,
            openProductDetail = openProductDetail,
            openSizeSelector = { productItem, location, listId, firstFlag, secondFlag ->
                openSizeSelector(
                    bottomSheetControlsViewModel,
                    productItem,
                    location,
                    listId,
                    firstFlag,
                    secondFlag
                )
            },
            openShopTheLook = openShopTheLook
        )
    }
}
