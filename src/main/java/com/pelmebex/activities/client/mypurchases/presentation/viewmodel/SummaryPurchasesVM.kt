/*
 * Renders the purchase summary and total into ComposeViews through data binding adapters, and maps
 * summary models to their row view models. renderSummaryPurchasesList builds an ordered
 * title-to-value map and hands it to ValueList, with rowValueComposable drawing each row. The map
 * holds subtotal rows from getOrderPrice, then shipping, then taxes.
 * renderSummaryPurchasesTotalPrice draws the total plus an optional extra line. SummaryPurchasesVM
 * holds the order list and price together with the section title.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.databinding.BindingAdapter
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.presentation.view.components.ValueList
import com.pelmebex.activities.client.mypurchases.presentation.view.components.ValueListItem
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Picks a view model for each summary by its runtime type, passing on only the fields that view
 * model needs.
 */
internal val summariesToVMs = { summary: PurchaseItemSummary ->
    when (summary) {
        is TextSummary.PrimarySummary -> PrimaryTextSummaryPurchasesVM(summary.primary)
        is TextSummary.PrimaryWithActionSummary -> PrimaryWithActionSummaryVM(summary.primary, summary.actionSummary)
        is TextSummary.SecondarySummary -> SecondaryTextSummaryPurchasesVM(summary.secondary, summary.typeSummary)
        is TextSummary.SecondaryWithActionSummary -> SecondaryWithActionSummaryVM(summary.secondary, summary.actionSummary)
        is LongDescriptionWithValueSummary -> LongDescriptionWithValueVM(summary.primary, summary.secondary)
        is ReturnedValueSummary -> ReturnedValueSummaryVM(summary.price)
    }
}

/**
 * Row renderer shared by ValueList that draws each title/value pair at full width.
 */
val rowValueComposable: @Composable (String, String) -> Unit = { title, value ->
    ValueListItem(
        title = title,
        value = value,
        modifier = Modifier.fillMaxWidth()
    )
}

internal class SummaryPurchasesVM(
    val orderList: List<OrderItem>,
    val price: Price
) {
    val summaryTitle = Simple.ResourceString(R.string.myPurchases_online_details_summary_title)
}

/**
 * With requireAll = true, binding uses this adapter only when both attributes are set in the
 * layout, but either value can still be null at runtime.
 */
@BindingAdapter(requireAll = true, value = ["orderList", "price"])
fun ComposeView.renderSummaryPurchasesList(
    orderList: List<OrderItem>?,
    price: Price?
) {
    // When either value is null, setContent is not called, so the view keeps whatever it showed
    // before.
    if (orderList != null && price != null) {

        // A LinkedHashMap keeps insertion order, which fixes the order in which the rows appear on
        // screen.
        val titleValueMap: MutableMap<String, String> = LinkedHashMap()

        val shippingPrice =
            if (price.hasFreeShipping) {
                context.getString(R.string.my_purchases_order_label_free)
            } else {
                price.shippingPrice
            }

        getOrderPrice(context, titleValueMap, price, orderList)

        shippingPrice.let {
            // The check reads the raw shippingPrice, so a blank shipping price hides the row even
            // when hasFreeShipping would have shown the free label.
            if (price.shippingPrice.isNotBlank()) {
                titleValueMap[context.getString(R.string.my_purchases_order_label_shipping)] =
                    shippingPrice
            }
        }

        price.tax?.let {
            if (it.isNotBlank()) {
                titleValueMap[context.getString(R.string.miscompras_myordersTicketDetailTaxes)] =
                    price.tax
            }
        }

        setContent {

            ValueList(
                titleValueMap = titleValueMap,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorSpec.Highlight2),
                valueItem = rowValueComposable
            )
        }
    }
}

@BindingAdapter("price")
fun ComposeView.renderSummaryPurchasesTotalPrice(
    price: Price?
) {
    if (price != null) {
        setContent {
            Column(
                Modifier
                    .semantics { testTagsAsResourceId = true }
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                ValueListItem(
                    title = context.getString(R.string.miscompras_myordersTicketdetailTotal),
                    value = price.totalPrice,
                    modifier = Modifier
                        .fillMaxWidth(),
                    typography = TextSpec.Title.L
                )
                // The second line has an empty title and is drawn only when totalAdditionalPrice
                // is not empty.
                if (price.totalAdditionalPrice.isNotEmpty()) {
                    ValueListItem(
                        title = "",
                        value = price.totalAdditionalPrice,
                        modifier = Modifier
                            .fillMaxWidth(),
                        typography = TextSpec.Title.M
                    )
                }
            }
        }
    }
}

private fun getOrderPrice(
    context: Context,
    titleValueMap: MutableMap<String, String>,
    price: Price,
    orderList: List<OrderItem>
) {
    // A single order shows the overall subtotal from price. Several orders each get a numbered row
    // from their own subTotal, so three orders give rows numbered 1, 2 and 3.
    if (orderList.size == 1) {
        titleValueMap[context.getString(R.string.miscompras_myordersTicketDetailSubtotal)] =
            price.subtotalPrice
    } else {
        // Assumes that a list with more than one order holds only online orders, since every
        // element is cast to OnlineOrderItem.
        val onlineOrderList = orderList.map { it as OrderItem.OnlineOrderItem }
        onlineOrderList.forEachIndexed { index, order ->
            titleValueMap[BaseUtils.capitalize(
                String.format(context.getString(R.string.myPurchases_online_order_text, index + 1))
            )] =
                order.subTotal
        }
    }
}
