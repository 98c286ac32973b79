/*
 * Data-binding adapter that renders the exchanges-and-returns modal header into a ComposeView. It
 * first derives a title resource paired with a seller name, and a subtitle resource paired with a
 * day count, from the nullable seller conditions and the order flags. It then passes both pairs to
 * ExchangesAndReturnsHeader inside setContent.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import androidx.compose.ui.platform.ComposeView
import androidx.databinding.BindingAdapter

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.SellerReturnsConditions
import com.pelmebex.activities.client.mypurchases.presentation.view.ExchangesAndReturnsHeader

import java.util.Locale

/**
 * With requireAll false, the adapter also runs when only some attributes are bound; unbound
 * Booleans arrive as false and unbound conditions as null.
 */
@BindingAdapter(
    value = ["returnsConditions", "isStoreOrder", "isKorea"],
    requireAll = false
)
fun ComposeView.renderReturnsModalHeader(
    returnsConditions: SellerReturnsConditions?,
    isStoreOrder: Boolean,
    isKorea: Boolean
) {
    val title = getTitle(returnsConditions)
    val subtitle = getSubtitle(
        isKorea = isKorea,
        returnsConditions = returnsConditions,
        isStoreOrder = isStoreOrder
    )
    setContent {
        ExchangesAndReturnsHeader(
            title = title.first,
            sellerName = title.second,
            subTitle = subtitle.first,
            days = subtitle.second
        )
    }
}

/**
 * Gives the generic title with an empty name when conditions are null or acceptChanges is true;
 * otherwise gives the brand-return title with sellerName capitalised, so "acme" becomes "Acme".
 */
private fun getTitle(returnsConditions: SellerReturnsConditions?): Pair<Int, String> {
    val default = (R.string.myPurchases_details_exchangesReturns_buttom_title to "")
    return returnsConditions?.run {
        if (acceptChanges) default
        else R.string.myPurchases_online_details_returnBrand_title to run {
            sellerName.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault())
                else it.toString()
            }
        }
    } ?: default
}

private fun getSubtitle(
    isKorea: Boolean,
    returnsConditions: SellerReturnsConditions?,
    isStoreOrder: Boolean
): Pair<Int, Int> {
    // Each default pairs a region-specific modal text with a day value of 0.
    val default = if (isKorea) {
        (R.string.myPurchases_online_details_exchangesReturns_daysReturns_korea_modal_text to 0)
    } else {
        (R.string.myPurchases_online_details_exchangesReturns_daysReturns_modal_text to 0)
    }
    // Partner conditions take precedence over store orders: a store order with partner conditions
    // and returnPeriod 30 yields the partner text with 30.
    return returnsConditions?.run {
        if (this.arePartnerConditions)
            (R.string.myPurchases_online_details_returns_bodycopy_intimissimi to this.returnPeriod)
        else if (isStoreOrder || this.saleByMango())
            (R.string.myPurchases_online_details_returns_returnDays_bodycopy to this.returnPeriod)
        else default
    } ?: if (isStoreOrder) {
        (R.string.myPurchases_store_details_exchangesReturns_subtitle to 0)
    } else default
}
