/*
 * Renders a shopping bag's purchase conditions as a vertical list in which each entry is a row
 * with a check icon and a localized sentence. The public composable walks the given conditions in
 * order and maps each kind to its string resource and test tag. Free shipping and refund
 * conditions always produce a row. An instalment condition produces a row only when the caller's
 * payments flag, the price minimum and any customer-value minimum all pass.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.shoppingbag.domain.model.PurchaseConditions
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.MangoTheme
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * All test tags here go through this prefix, so "conditions:shipping" becomes
 * "shoppingBag:conditions:shipping".
 */
private fun Modifier.conditionsTestTag(value: String): Modifier =
    testTag("shoppingBag:$value")

@Composable
fun PurchaseConditions(
    conditions: List<PurchaseConditions>,
    payments: Boolean,
    price: Double,
    paymentFormatter: (Double) -> String,
    modifier: Modifier = Modifier
) {
    // Rows appear in the same order as the conditions list, with 16dp between them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .conditionsTestTag(value = "conditions"),
        verticalArrangement = Arrangement.spacedBy(space = 16.dp),
    ) {
        // Each condition yields at most one row, so an empty list leaves an empty padded column.
        conditions.forEach { condition ->
            when (condition) {
                is PurchaseConditions.FreeShippingCondition -> PurchaseConditionItem(
                    text = {
                        PurchaseConditionText(
                            text = stringResource(
                                id = R.string.shoppingBag_info_freeShipping,
                                condition.formattedPrice
                            )
                        )
                    },
                    modifier = Modifier.conditionsTestTag(value = "conditions:shipping")
                )

                is PurchaseConditions.RefundCondition -> {
                    // Only an exact, case-sensitive "free" selects the free-return text. Any other
                    // refundType, such as "Free", falls to the easy-returns text. Both strings
                    // take refundTime as their format argument.
                    val (refundResource, testTagValue) = when {
                        condition.refundType == "free" -> R.string.shoppingBag_info_freeReturn to "conditions:free-refund"
                        else -> R.string.shoppingBag_infoConditions_easyReturns_text to "conditions:easy-refund"
                    }

                    PurchaseConditionItem(
                        text = {
                            PurchaseConditionText(
                                text = stringResource(
                                    id = refundResource,
                                    condition.refundTime
                                )
                            )
                        },
                        modifier = Modifier.conditionsTestTag(value = testTagValue)
                    )
                }

                is PurchaseConditions.InstallmentPaymentCondition -> {
                    // The comparison is inclusive: a shopMinAmount of 50.0 with a price of 50.0
                    // passes. If minCLTV is set and userCltv is null, the offer is hidden whatever
                    // the other checks say.
                    val checkPrice = condition.shopMinAmount <= price
                    // When a minimum CLTV is set, the user's CLTV must reach it as well
                    val isValidPayment = condition.minCLTV?.let { minCLTV ->
                        condition.userCltv != null && condition.userCltv.toDouble() >= minCLTV.toDouble() && payments && checkPrice
                    } ?: (payments && checkPrice)

                    // When this is false, nothing is emitted for the condition, so it takes no
                    // slot and no spacing in the column.
                    if (isValidPayment) {
                        // The Double is converted through its shortest decimal form and divided to
                        // two decimals, always
                        // rounding up, so the instalments never add up to less than the price. For
                        // example, 100.00 over 3 payments shows 33.34, not 33.33. A paymentsCount
                        // of zero makes divide throw ArithmeticException. This local shadows the
                        // price parameter.
                        val price = BigDecimal.valueOf(price)
                            .divide(BigDecimal(condition.paymentsCount), 2, RoundingMode.UP)
                            .toDouble()
                        // The string receives the payment count first and the formatted
                        // per-instalment amount second. The amount comes from the shadowed,
                        // already divided price, not the bag total.
                        PurchaseConditionItem(
                            text = {
                                PurchaseConditionText(
                                    text = stringResource(
                                        id = R.string.shoppingBag_payment_text,
                                        condition.paymentsCount,
                                        paymentFormatter(price)
                                    )
                                )
                            },
                            modifier = Modifier.conditionsTestTag(value = "conditions:payments")
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out a 16dp check icon followed by the caller's text slot, 8dp apart and vertically
 * centered, across the full width.
 */
@Composable
private fun PurchaseConditionItem(
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            R.drawable.ic_done,
            Modifier.size(size = 16.dp)
        )
        text()
    }
}

@Composable
private fun PurchaseConditionText(
    text: String,
    modifier: Modifier = Modifier
) {
    // Text longer than two lines is cut off after the second line.
    Text(
        text = text,
        textSpec = TextSpec.Body.M,
        color = content.default,
        modifier = modifier,
        textAlign = TextAlign.Start,
        maxLines = 2,
    )
}

@Composable
fun PurchaseConditionsPreview() {
    MangoTheme {

    }
}
