/*
 * Header item of the exchanges-and-returns modal, carrying the order flags and optional seller
 * conditions that the header binding reads.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.SellerReturnsConditions

class HeaderExchangesAndReturnsModalItemVM(
    val isKorea: Boolean,
    val isStoreOrder: Boolean,
    val conditions: SellerReturnsConditions?
) : ExchangesAndReturnsModalItemVM {
    override fun getItemType() = R.layout.item_header_exchanges_returns_modal
}
