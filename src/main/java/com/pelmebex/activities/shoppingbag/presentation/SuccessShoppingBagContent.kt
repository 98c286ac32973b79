/*
 * Renders the shopping bag screen for a loaded state by choosing one of three views and always
 * adding the shared bottom sheet. The loading flag is checked first, then an empty item list, and
 * otherwise the full bag content is shown with the stored callbacks passed straight through. While
 * editing is in progress, a loader is added after the content. Items added from the bottom sheet
 * are forwarded to the saved-for-later callback only when the view model's location matches one
 * exact string.
 */
package com.pelmebex.activities.shoppingbag.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.ui.bottomsheet.BottomSheetControls
import com.pelmebex.product.ui.bottomsheet.BottomSheetControlsViewModel
import com.pelmebex.product.ui.bottomsheet.BottomSheetSource
import com.pelmebex.ui.modifiers.captureClick

/**
 * Holds the UI state and every callback so Content can read them without parameters; it keeps no
 * state of its own.
 */
private class SuccessShoppingBagContent(
    private val state: ShoppingBagUiState,
    private val onContinueShoppingClick: () -> Unit,
    private val bottomSheetControlsViewModel: BottomSheetControlsViewModel,
    private val openDetail: (id: Id) -> Unit,
    private val onCloseAvailableLikesMessage: () -> Unit,
    private val loadItems: (List<Int>) -> Unit,
    private val onNotifyMeClick: (item: BagProductItem) -> Unit,
    private val onAddToFavoriteClick: (item: BagProductItem, itemIndex: Int) -> Unit,
    private val onRemoveFromBagClick: (item: BagProductItem, itemIndex: Int) -> Unit,
    private val onRemoveAllItemsFromBagClick: (item: BagProductItem, itemIndex: Int) -> Unit,
    private val onApplyPromotionalCode: (String) -> Unit,
    private val onRemovePromotionalCode: () -> Unit,
    private val onIncrementClick: (BagProductItem) -> Unit,
    private val onSavedForLaterItemAdded: (Id) -> Unit
) {
    @Composable
    fun Content() {
        // Reassigned only in the editing branch, and that reassigned value is what
        // EditingItemLoader receives.
        var modifier: Modifier = Modifier
        // Order decides the view: when isLoading is true the loader shows even if items is not
        // empty, and the empty check runs only after that.
        when {
            state.isLoading -> LoadingShoppingBag()
            state.items.isEmpty() -> EmptyShoppingBag(
                onContinueShoppingClick = onContinueShoppingClick,
                onProductAddedToBag = bottomSheetControlsViewModel::showBottomSheet,
                onProductItemClick = openDetail
            )

            else -> {
                ShoppingBagContent(
                    state = state,
                    onCloseAvailableLikesMessage = onCloseAvailableLikesMessage,
                    onUpdateItems = loadItems,
                    onNotifyMeClick = onNotifyMeClick,
                    onAddToFavoriteClick = onAddToFavoriteClick,
                    onRemoveFromBagClick = onRemoveFromBagClick,
                    onRemoveAllItemsFromBagClick = onRemoveAllItemsFromBagClick,
                    onPromotionalCodeRequested = onApplyPromotionalCode,
                    onPromotionalCodeRemoved = onRemovePromotionalCode,
                    modifier = modifier,
                    onIncrementClick = onIncrementClick,
                    onProductItemClick = openDetail,
                    onProductAddedToBag = bottomSheetControlsViewModel::showBottomSheet
                )
                // Block clicks on the content while an item is being edited
                if (state.isEditingInProgress) {
                    modifier =
                        modifier.captureClick()

                    // Emitted after ShoppingBagContent in the same branch, and only while
                    // isEditingInProgress is true.
                    EditingItemLoader(
                        modifier = modifier
                    )
                }


            }
        }

        // Sits outside the when, so the bottom sheet is part of every branch, including loading
        // and empty.
        BottomSheetControls(
            source = BottomSheetSource.SHOPPING_BAG,
            onBottomSheetContentCreated = remember { { _: ProductItem, _: ColorInfo -> } },
            onProductAddedToBag = remember(
                bottomSheetControlsViewModel,
                onSavedForLaterItemAdded
            ) {
                { id: Id ->
                    if (bottomSheetControlsViewModel.location == "bag:cross-selling:savedForLater") {
                        // The remember keys rebuild this lambda when the view model or callback
                        // changes, and location is read on each call. With location
                        // "bag:cross-selling:savedForLater" the id is forwarded; with any other
                        // location the addition is ignored here.
                        onSavedForLaterItemAdded(id)
                    }
                }
            }
        )
    }
}
