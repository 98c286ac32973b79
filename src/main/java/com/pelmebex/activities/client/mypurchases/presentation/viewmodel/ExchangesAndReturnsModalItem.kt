/*
 * Models the rows of the exchanges-and-returns modal as a closed hierarchy, so the factory's when
 * can map each row to exactly one view model without an else branch.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodContent
import com.pelmebex.activities.client.mypurchases.domain.model.SellerReturnsConditions

sealed class ExchangesAndReturnsModalItem {
    class Header(val isStoreOrder: Boolean = false, val conditions: SellerReturnsConditions? = null) : ExchangesAndReturnsModalItem()

    sealed class ExpandableBlock : ExchangesAndReturnsModalItem() {
        class ReturnInStore(val barcode: String) : ExpandableBlock()
        class Forms(val barcode: String, val returnFormUrl: String?, val returnLabelUrl: String?) : ExpandableBlock()
        class Regular(val method: ReturnMethodContent) : ExpandableBlock()
    }

    /**
     * A single object, because the help row carries no data.
     */
    object HelpBlock : ExchangesAndReturnsModalItem()
}
