/*
 * Defines the closed set of commands for the bag screen, each subtype carrying only the data for
 * one change: loading, scroll, login status, limits, items, summary, selection, recommendations,
 * mode, likes or the out-of-stock dialog. Because the class is sealed, BagCommand.debugDescription
 * must handle every subtype. Its text is wrapped by toString for logging. The out-of-stock dialog
 * type comes from BagAsyncStateMergerImpl.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl.BagAsyncStateMergerImpl
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.PurchaseConditionsModel
import com.pelmebex.activities.checkout.bag.summary.domain.entities.SummaryModelPresenter
import com.pelmebex.core.bindingadapter.RecyclerViewScroll
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.GarmentPreview

sealed class BagCommand {
    /**
     * For example, SetLoading(false) prints [::BagCommand::quit-loading].
     */
    override fun toString(): String {
        return "[::BagCommand::${debugDescription()}]"
    }

    /**
     * True starts loading and false ends it; the debug label follows this flag.
     */
    class SetLoading(
        val enable: Boolean
    ) : BagCommand()

    /**
     * An object because it carries no data, so a single instance is shared by every emission.
     */
    object CleanupUpdateNotice : BagCommand()

    /**
     * Wraps a RecyclerViewScroll, and the debug label prints the operation itself.
     */
    class ExecuteScrollOperation(
        val operation: RecyclerViewScroll
    ) : BagCommand()

    /* ---------------------------LOGIN----------------------------------------------------------- */

    class UpdateStatusData(
        val userLoggedIn: Boolean,
        val countryWithOnline: Boolean,
        val hasRemomoteAdds: Boolean
    ) : BagCommand()

    /* ---------------------------LIMITS---------------------------------------------------------- */

    class SetLimitsErrorMessage(
        val msg: TextDefinition?
    ) : BagCommand()

    /* ---------------------------Favs-only-------------------------------------------------------*/

    class SetDisplayFavourites(
        val displayFavourites: Boolean
    ) : BagCommand()

    /* -----------------------content---------------------------------------------------------- */
    class SetBagElements(
        val bagItems: List<BagGarment>
    ) : BagCommand()

    /**
     * The summary model is logged through its own toString.
     */
    class SetSummary(
        val summaryModel: SummaryModelPresenter
    ) : BagCommand()

    /**
     * The purchase conditions model is logged through its own toString.
     */
    class SetPurchaseConditions(
        val purchaseConditionsModel: PurchaseConditionsModel
    ) : BagCommand()

    /**
     * Pairs an index with its new selection flag instead of toggling, so the same command can be
     * applied again with the same result.
     */
    class SetSelectedIdx(
        val idx: Int,
        val selected: Boolean
    ) : BagCommand()

    /**
     * Only recommendedItems appears in the debug label; displayOnEmptyBag is not printed.
     */
    class SetDisplayRecommendations(
        val recommendedItems: List<GarmentPreview>,
        val displayOnEmptyBag: Boolean
    ) : BagCommand()

    /**
     * Carries no items or count; it only signals the empty state.
     */
    object SetEmptyBag : BagCommand()

    /**
     * Read-only and edit mode are two separate objects rather than one flag, so a mode change
     * means emitting one or the other.
     */
    object SetReadOnlyMode : BagCommand()

    object SetEditMode : BagCommand()

    /**
     * As a data class it gets value equality, and its generated toString replaces the bracketed
     * BagCommand.toString for this subtype.
     */
    data class ShowAvailableLikes(
        val show: Boolean
    ) : BagCommand()

    /*-----------------------------Out of stock--------------------------------------------------*/

    data class ShowDialogOutOfStock(
        val outOfStockDialogType: BagAsyncStateMergerImpl.OutOfStockDialogType?
    ) : BagCommand()
}
