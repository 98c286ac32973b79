/*
 * Renders a purchase price summary: a title, one row per breakdown entry, a total row and, when
 * present, an additional-total row. PurchaseSummary unpacks a PriceSummary into
 * PurchaseSummaryContent. PurchaseSummaryContent adds the title and passes the prices to
 * PurchasePrices, which draws each row with SummaryItem, label at the start and value at the end.
 * Test tags sit on the title and on each value, and PurchasePrices exposes them as resource ids
 * for UI tests.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.presentation.detail.model.PriceSummary
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun PurchaseSummary(summary: PriceSummary, modifier: Modifier = Modifier) {
    // Only unpacks the summary's fields; the caller's modifier reaches the outer Column and
    // nowhere else.
    PurchaseSummaryContent(
        priceBreakDown = summary.priceBreakDown,
        totalPrice = summary.totalPrice,
        totalAdditionalPrice = summary.totalAdditionalPrice,
        modifier = modifier
    )
}

@Composable
private fun PurchaseSummaryContent(
    priceBreakDown: List<Triple<Message, Message, String>>,
    totalPrice: String,
    totalAdditionalPrice: String?,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(id = R.string.myPurchases_online_details_summary_title),
            modifier = Modifier.testTag("purchaseSummary"),
            color = content.default,
            style = TextSpec.Title.L
        )
        Spacer(modifier = Modifier.height(16.dp))
        PurchasePrices(
            priceBreakDown = priceBreakDown,
            totalPrice = totalPrice,
            totalAdditionalPrice = totalAdditionalPrice
        )
    }
}

@Composable
private fun PurchasePrices(
    priceBreakDown: List<Triple<Message, Message, String>>,
    totalPrice: String,
    totalAdditionalPrice: String?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics {
                // Makes the testTag values of this Column and its descendants visible as resource
                // ids, so tests outside Compose can find the value texts.
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        priceBreakDown.forEach {
            // Each triple is used as label message, value message and value test tag; a null from
            // asString shows as an empty string rather than dropping the row.
            SummaryItem(label = it.first.asString() ?: "", value = it.second.asString() ?: "", it.third)
        }
        SummaryItem(
            label = stringResource(id = R.string.my_purchases_details_total),
            value = totalPrice,
            "totalPrice",
            textSpec = TextSpec.Title.L
        )
        // Null, empty or whitespace-only values skip this row; otherwise the empty label leaves
        // only the value, at the end of the row, in the smaller Title.M style.
        if (!totalAdditionalPrice.isNullOrBlank()) {
            SummaryItem(
                label = "",
                value = totalAdditionalPrice,
                "totalAdditionalPrice",
                textSpec = TextSpec.Title.M
            )
        }
    }
}

/**
 * textSpec styles both label and value, so the total rows enlarge both sides; tagName goes only on
 * the value, so tests find values, not labels.
 */
@Composable
private fun SummaryItem(label: String, value: String, tagName: String, textSpec: TextSpec = TextSpec.Body.S) {
    // SpaceBetween pushes the label to the start and the value to the end; Top alignment keeps
    // both aligned at the top if one side is taller.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            // Label and value are read as a single accessibility node.
            .semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(text = label, color = content.default, style = textSpec)
        Text(
            text = value,
            modifier = Modifier.testTag(tagName),
            color = content.default,
            style = textSpec
        )
    }
}

/**
 * Calls PurchaseSummaryContent directly with breakdown rows from the provider and fixed totals, so
 * both total rows appear; the background is added because the content sets none.
 */
@Preview
@Composable
private fun PurchaseSummaryPreview(@PreviewParameter(provider = PurchaseSummaryParameterProviders::class) list: List<Triple<Message, Message, String>>) {
    PurchaseSummaryContent(
        list,
        totalPrice = "100,00 €",
        totalAdditionalPrice = "100,00 €",
        modifier = Modifier
            .fillMaxWidth()
            .background(color = background.default)
    )
}
