/*
 * Holds the observable state of the shopping bag screen and drives a shared toolbar. Bound views
 * read the visibility flags, background colour, scroll position, out-of-stock dialog and list
 * items from the observable fields here. The toolbar view model comes from a Dagger Lazy and is
 * fetched on first use. Both toolbar methods do nothing unless haveOwnership is true, so it must
 * be set before they are called. Each call clears the toolbar's option items before adding the
 * ones for its mode.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.RecyclerViewScroll
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.presentation.toolbar.Clear
import com.pelmebex.core.presentation.toolbar.EditToolbarStyle
import com.pelmebex.core.presentation.toolbar.Hidden
import com.pelmebex.core.presentation.toolbar.NavigationBack
import com.pelmebex.core.presentation.toolbar.RegularToolbarStyle
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.presentation.toolbar.options.ToolbarItem
import com.pelmebex.core.util.EphemeralObservableField
import com.pelmebex.core.util.ObservableData
import dagger.Lazy

class BagDisplayState(
    toolbarVMLazy: Lazy<ToolbarVM>,
    private val editItem: ToolbarItem,
    private val deleteItem: ToolbarItem,
    private val moveToFavsItem: ToolbarItem,
    internal var navigationBack: Boolean,
    val summaryDisplayState: SummaryDisplayVM
) {
    /**
     * Resolved only once a toolbar method gets past the ownership check, so the toolbar is not
     * built before then.
     */
    private val toolbarVM: ToolbarVM by lazy { toolbarVMLazy.get() }

    val sesionInfoText: Simple.ResourceString = Simple.ResourceString(R.string.shoppingbag_bolsaActualizadaUltimaSesion)
    val emptyBagTitleText: Simple.ResourceString = Simple.ResourceString(R.string.shoppingbag_emptyShoppingBagTitle)
    val emptyBagSubTitleText: Simple.ResourceString = Simple.ResourceString(R.string.shoppingbag_shoppingBagEmptySubtitle)
    val emptyBagButtonText: Simple.ResourceString = Simple.ResourceString(R.string.shoppingbag_shoppingBagEmptyButtonTitle)

    /**
     * Every section starts hidden until state updates set a visibility.
     */
    val listVisibility = ObservableInt(View.GONE)
    val progressVisiblity = ObservableInt(View.GONE)
    val emptyVisibility = ObservableInt(View.GONE)
    val summaryPanelVisibility = ObservableInt(View.GONE)
    /**
     * Holds a colour resource id, not a resolved colour value.
     */
    val backgroundColor = ObservableInt(R.color.white)
    val noticeVisibility = ObservableInt(View.GONE)

    val scrollPosition = EphemeralObservableField<RecyclerViewScroll>(RecyclerViewScroll.Neutral)
    val outOfStockDialog = ObservableData<OutOfStockDialog>(OutOfStockDialog.HIDE)

    val items = ObservableField<List<BagElement>>(emptyList())

    /**
     * Gate for both toolbar methods: while it is false they return without touching the toolbar.
     */
    internal var haveOwnership = false

    fun setToolbarInEditMode(selectedItemCount: Int) {
        if (!haveOwnership) {
            return
        }

        toolbarVM.clearOptionItems()

        // With zero selected, no option items remain after the clear, so only the title and the
        // Clear button change.
        if (selectedItemCount > 0) {
            toolbarVM.addOptionsContent(
                    moveToFavsItem, deleteItem)
        }

        toolbarVM.updateToolbarBackground(EditToolbarStyle)
        toolbarVM.updateNavigationButton(Clear)

        // For example, 3 selected gives the plural edit title with quantity 3, while 0 or less
        // falls back to the plain bag title.
        if (selectedItemCount >= 1)
            toolbarVM.onSetTitle(Simple.QuantityString(R.plurals.shoppingbag_shoppingBagEditModeTitle, selectedItemCount))
        else
            toolbarVM.onSetTitle(Simple.ResourceString(R.string.shoppingbag_shoppingBagTitle))
    }

    fun setToolbarInReadonlyMode(numBagItems: Int) {
        if (!haveOwnership) {
            return
        }

        toolbarVM.clearOptionItems()
        // An empty bag gets no edit option, because there is nothing to edit.
        if (numBagItems > 0) {
            toolbarVM.addOptionsContent(editItem)
        }
        toolbarVM.updateToolbarBackground(RegularToolbarStyle)
        toolbarVM.onSetTitle(Simple.ResourceString(R.string.shoppingbag_shoppingBagTitle))
        // navigationBack is a var read on each call, so a change to it shows on the next readonly
        // call.
        toolbarVM.updateNavigationButton(if (navigationBack) NavigationBack else Hidden)
    }

    /**
     * HIDE fixes numBagItems at 0, and FULL and PARTIAL carry the count they are given. PARTIAL
     * also holds the affected entries and a preformatted total amount string.
     */
    sealed class OutOfStockDialog(open val numBagItems: Int) {
        object HIDE : OutOfStockDialog(0)
        class FULL(override val numBagItems: Int):
                OutOfStockDialog(numBagItems)
        class PARTIAL(override val numBagItems: Int,
                      val items:List<BagElement.BagEntryElement>,
                      val totalAmount:String):
                OutOfStockDialog(numBagItems)

    }

}
