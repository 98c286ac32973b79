/*
 * Supplies sample rows for previewing the purchase price summary in Compose tooling. Each Triple
 * pairs a label message, a value message and a test tag. Each inner list is one preview case, and
 * CollectionPreviewParameterProvider renders each case as its own preview.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.pelmebex.activities.R
import com.pelmebex.snackbar.manager.Message

/**
 * The first case shows a single order's subtotal, free shipping and taxes. The second lists two
 * deliveries, passing 1 and 2 as the string resource's argument, followed by a paid shipping row.
 */
internal class PurchaseSummaryParameterProviders :
    CollectionPreviewParameterProvider<List<Triple<Message, Message, String>>>(
        listOf(
            listOf(
                Triple(
                    Message.StringResource(R.string.myPurchases_online_details_subtotalInfo_text),
                    Message.Text("96,00 €"),
                    "testTag"
                ),
                Triple(
                    Message.StringResource(R.string.my_purchases_order_label_shipping),
                    Message.StringResource(R.string.my_purchases_order_label_free),
                    "testTag"
                ),
                Triple(
                    Message.StringResource(R.string.myPurchases_online_details_taxesInfo_text),
                    Message.Text("4,00 €"),
                    "testTag"
                ),
            ),
            listOf(
                Triple(
                    Message.StringResource(R.string.myPurchases_details_summary_deliveries_text, 1),
                    Message.Text("47,99 €"),
                    "testTag"
                ),
                Triple(
                    Message.StringResource(R.string.myPurchases_details_summary_deliveries_text, 2),
                    Message.Text("47,99 €"),
                    "testTag"
                ),
                Triple(
                    Message.StringResource(R.string.my_purchases_order_label_shipping),
                    Message.Text("4,03 €"),
                    "testTag"
                ),
            ),
        )
    )
