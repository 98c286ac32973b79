/*
 * Shows a full-width modal listing the bag items hit by partial stock: a header, a pinned warning
 * or changes card, one row per item, a price breakdown and a footer with the total and a continue
 * button. PartialOutOfStockDialog collects state from a Hilt-provided PartialOutOfStockViewModel
 * and hands slices of it to private composables, which only render what they receive and pass
 * callbacks through. Products are loaded page by page through the list's loadItems hook, which
 * calls model.loadProducts. The close icon, back press, taps outside and taps on the padded area
 * around the card all call onDismiss, and onImpression fires when the dialog enters composition.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.shoppingbag.presentation.PartialOutOfStockViewModel
import com.pelmebex.product.ui.manager.productsIndexed
import com.pelmebex.providers.LocalFeatureSwitch
import com.pelmebex.settings.domain.Currency
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.lazylist.LazyColumn
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Title plus body copy, with the body switching to promo-code wording when isPromoCode is true;
 * the close icon only forwards to onClose.
 */
@Composable
private fun MainHeader(
    isPromoCode: Boolean,
    onClose: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
    ) {
        // weight(1f) gives the text the width left after the icon and the 16dp gap, so long copy
        // wraps instead of pushing the icon off the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(top = 4.dp),
        ) {
            Text(
                text = stringResource(id = com.pelmebex.activities.R.string.checkout_error_partialStock_title),
                style = TextSpec.Title.M,
                textAlign = TextAlign.Start,
                maxLines = 2,
                modifier = Modifier.padding(bottom = 8.dp),
            )
            // The same title is shown in both cases; only this body text depends on whether a
            // promo code is applied.
            Text(
                text = stringResource(
                    if (isPromoCode) {
                        com.pelmebex.activities.R.string.checkout_error_partialStock_promocode_bodycopy
                    } else {
                        com.pelmebex.activities.R.string.checkout_error_partialStock_bodycopy
                    },
                ),
                style = TextSpec.Body.M,
                textAlign = TextAlign.Start,
                maxLines = 3,
            )
        }
        // The Button role makes accessibility services announce the icon as a button, and the test
        // tag lets UI tests find the close control.
        Icon(
            id = com.pelmebex.activities.R.drawable.ic_close_m,
            token = content.default,
            contentDescription = stringResource(id = com.pelmebex.activities.R.string.accessibility_close_button),
            modifier = Modifier
                .clickable(role = Role.Button, onClick = onClose)
                .testTag("bag:closePartialStockModal"),
        )
    }
}

/**
 * Receives an already formatted price string, so it does no currency work; it stacks the total
 * row, a taxes note and the continue button, which calls onContinue.
 */
@Composable
private fun Footer(
    price: String,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
    ) {
        TotalPrice(
            price,
            modifier = Modifier.testTag("bag:partialStockModalPrice"),
        )
        Text(
            text = stringResource(id = com.pelmebex.activities.R.string.shoppingBag_summary_taxesInfo_text),
            style = TextSpec.Body.S,
            color = content.default,
        )
        PrimaryButton(
            text = stringResource(id = com.pelmebex.activities.R.string.checkout_error_partialStock_continue_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .testTag("bag:partialStockModalContinue"),
            onClick = onContinue,
        )
    }
}

/**
 * The label takes weight(1f), which pushes the price text to the end edge of the row.
 */
@Composable
private fun TotalPrice(
    price: String,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        Text(
            text = stringResource(id = com.pelmebex.activities.R.string.shoppingbag_shoppingBagTotal),
            style = TextSpec.Title.M,
            color = content.default,
            modifier = Modifier.weight(1f),
        )
        Text(
            text = price,
            style = TextSpec.Title.M,
            color = content.default,
        )
    }
}

/**
 * Shows a subtotal row, an optional saved-amount row and a delivery row, formatting each amount
 * with the given currency.
 */
@Composable
private fun TotalBreakdown(
    currency: Currency,
    subtotal: Double,
    delivery: Double,
    freeShipping: Boolean,
    savedAmount: Double,
    isDiscount: Boolean,
    modifier: Modifier = Modifier,
) {
    // The feature switch is read from a composition local, so whatever provider sits above this
    // dialog decides whether the saved row can appear.
    val featureSwitch = LocalFeatureSwitch.current
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        modifier = modifier,
    ) {
        SummaryInfo(
            label = stringResource(id = com.pelmebex.activities.R.string.shoppingbag_shoppingBagSubtotalItems),
            value = currency.format(amount = subtotal),
        )
        // Uses an exact Double comparison: a savedAmount of 0.0 hides the row, while 0.01 or any
        // negative value shows it. When shown, isDiscount picks the discounts label over the
        // promo-code label.
        if (featureSwitch.isSavedAmountEnabled && savedAmount != 0.00) {
            SummaryInfo(
                label = stringResource(
                    id = if (isDiscount) com.pelmebex.activities.R.string.shoppingBag_summary_discounts_text
                    else com.pelmebex.activities.R.string.shoppingBag_summary_promocode_text,
                ),
                value = currency.format(amount = savedAmount),
                labelColor = content.sales,
                valueColor = content.sales,
                modifier = Modifier.testTag("shoppingBag:saved"),
            )
        }
        // When freeShipping is true, the free-shipping text replaces the amount and the delivery
        // value is ignored.
        SummaryInfo(
            label = stringResource(id = com.pelmebex.activities.R.string.shoppingbag_shoppingBagDelivery),
            value = if (freeShipping) stringResource(id = com.pelmebex.activities.R.string.shoppingbag_freeShipping)
            else currency.format(amount = delivery),
        )
    }
}

/**
 * A label/value row where the label takes the free width; both colours default to content.default,
 * and the saved row overrides them with content.sales.
 */
@Composable
private fun SummaryInfo(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    labelColor: ColorToken<ContentRole> = content.default,
    valueColor: ColorToken<ContentRole> = content.default,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        Text(
            text = label,
            style = TextSpec.Body.M,
            color = labelColor,
            modifier = Modifier.weight(1f),
        )
        Text(
            text = value,
            style = TextSpec.Body.M,
            color = valueColor,
        )
    }
}

/**
 * The caller decides what continue, dismiss and impression mean; the view model defaults to the
 * Hilt instance scoped to the current navigation entry.
 */
@Composable
fun PartialOutOfStockDialog(
    onContinue: () -> Unit,
    onDismiss: () -> Unit,
    onImpression: () -> Unit,
    model: PartialOutOfStockViewModel = hiltViewModel(),
) {
    // Collection only runs while the lifecycle is at least STARTED, and each new state value
    // recomposes the dialog.
    val state by model.state.collectAsStateWithLifecycle()

    // usePlatformDefaultWidth = false lets the content span the window width, so the Box padding
    // below sets the side margins.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // Taps around the card dismiss the dialog; captureClick keeps taps on the card from reaching it.
        Box(
            modifier = Modifier
                .clickable(onClick = onDismiss)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 64.dp),
        ) {
            // The background and inner padding make up the visible card inside the dismiss area.
            Column(
                modifier = Modifier
                    .captureClick()
                    .background(background.default)
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
            ) {
                // principalCurrency may be null; items still render with a null currency, but the
                // breakdown and footer are skipped.
                val currency = state.principalCurrency
                val lazyListState = rememberLazyListState()
                // weight(1f, false) lets the list take at most the height left over without
                // forcing it to fill, so the footer below stays on screen. Each loadItems request
                // is forwarded to model.loadProducts.
                LazyColumn(
                    modifier = Modifier
                        .testTag("bag:partialStockModal")
                        .fillMaxWidth()
                        .weight(1f, false),
                    state = lazyListState,
                    loadItems = { model.loadProducts(it) },
                ) {
                    item {
                        MainHeader(
                            isPromoCode = state.isPromoCodeApplied,
                            onClose = onDismiss,
                        )
                    }
                    // The sticky header stays pinned at the top while products scroll beneath it:
                    // ChangesCard when a promo code is applied, otherwise WarningCard.
                    stickyHeader {
                        if (state.isPromoCodeApplied) {
                            ChangesCard()
                        } else {
                            WarningCard()
                        }
                    }
                    // The index is ignored; each product is drawn with the current
                    // principalCurrency.
                    productsIndexed(state.items) { _, product ->
                        PartialOutOfStockItem(
                            item = product,
                            currency = state.principalCurrency,
                        )
                    }
                    // The breakdown is the last list item, so it scrolls with the products and
                    // appears only after them.
                    if (currency != null) {
                        item {
                            TotalBreakdown(
                                currency = currency,
                                subtotal = state.subTotal,
                                delivery = state.deliveryCost,
                                freeShipping = state.isFreeDelivery,
                                savedAmount = state.savedAmount,
                                isDiscount = state.hasAnyItemPricePromotionalOrSale,
                            )
                        }
                    }
                }
                // The footer sits outside the LazyColumn, so the total and continue button stay
                // fixed under the scrolling list.
                if (currency != null) {
                    Footer(
                        price = currency.format(state.totalAmout),
                        onContinue = onContinue,
                    )
                }
            }
        }
    }

    // Keyed on Unit, so recompositions do not rerun it; it fires once each time the dialog enters
    // composition.
    LaunchedEffect(Unit) {
        onImpression()
    }
}
