/*
 * Renders the shopping bag's price summary: subtotal, optional savings, delivery cost, total and
 * an optional checkout button. Summary reads a feature switch and renders either a fixed block or
 * a sheet whose height follows a vertical drag. SummaryItem is a third layout, with no button,
 * that adds a taxes line. All three layouts draw their rows with the same private pieces
 * (SummaryInfo, DeliveryCost, TotalPrice and, for two of them, TotalBreakdown), fed straight from
 * the parameters. The sheet keeps an AnchoredDraggableState whose offset is its pixel height and
 * logs an analytics event when that state becomes Open.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.analytics.logEvent
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.product.domain.model.FormattedPrice
import com.pelmebex.providers.LocalFeatureSwitch
import com.pelmebex.settings.ui.CountrySettings
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.motion.Curve
import com.pelmebex.ui.theme.text.TextSpec
import timber.log.Timber

/**
 * Every argument is passed on unchanged to whichever layout the switch selects, so a new parameter
 * has to be added to both SummarySheet and SummaryBlock.
 */
@Composable
fun Summary(
    totalPrice: FormattedPrice,
    subTotalPrice: FormattedPrice,
    savedAmount: FormattedPrice,
    delivery: Delivery,
    onCheckoutClick: () -> Unit,
    showCheckoutButton: Boolean,
    hasSavings: Boolean,
    isDiscount: Boolean,
    modifier: Modifier = Modifier,
) {
    val fSwitch = LocalFeatureSwitch.current
    // The switch is read on every recomposition; if it flips, the other layout replaces this one
    // and the sheet's remembered drag state leaves composition with it.
    if (fSwitch.isSummaryCollapseEnabled) {
        SummarySheet(
            totalPrice = totalPrice,
            subTotalPrice = subTotalPrice,
            savedAmount = savedAmount,
            delivery = delivery,
            onCheckoutClick = onCheckoutClick,
            showCheckoutButton = showCheckoutButton,
            hasSavings = hasSavings,
            isDiscount = isDiscount,
            modifier = modifier,
        )
    } else {
        SummaryBlock(
            totalPrice = totalPrice,
            subTotalPrice = subTotalPrice,
            savedAmount = savedAmount,
            delivery = delivery,
            onCheckoutClick = onCheckoutClick,
            showCheckoutButton = showCheckoutButton,
            hasSavings = hasSavings,
            isDiscount = isDiscount,
            modifier = modifier
        )
    }
}

/**
 * Static layout without a checkout button or drag behaviour; it is the only caller that passes
 * showTaxes = true, and it pads only horizontally, so vertical spacing around it is up to the
 * caller.
 */
@Composable
fun SummaryItem(
    totalPrice: FormattedPrice,
    subTotalPrice: FormattedPrice,
    savedAmount: FormattedPrice,
    delivery: Delivery,
    hasSavings: Boolean,
    isDiscount: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(color = background.default)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Paid is the only Delivery case with remainingCostToBeFree, and the smart cast makes it
        // reachable here; the country must also offer free shipping. For Free delivery the &&
        // short-circuits before LocalCountrySettings is read.
        if (delivery is Delivery.Paid && LocalCountrySettings.current.shipment.isFreeShippingAvailable) {
            RemainingCostFreeDelivery(
                remainingCost = delivery.remainingCostToBeFree,
                modifier = Modifier.testTag("shoppingBag:remainingCostFreeDelivery"),
            )
        }

        // TotalBreakdown never strikes through the subtotal, unlike SummaryBlock, and it colours
        // both the label and the value of the savings row.
        TotalBreakdown(
            subTotalPrice = subTotalPrice,
            savedAmount = savedAmount,
            delivery = delivery,
            hasSavings = hasSavings,
            isDiscount = isDiscount,
        )

        TotalPrice(
            totalPrice = totalPrice,
            modifier = Modifier.testTag("shoppingBag:totalPrice"),
            showTaxes = true,
        )
    }
}

/**
 * Used when the switch is off. It builds its own breakdown rows instead of calling TotalBreakdown,
 * so the two differ: here the subtotal is struck through when there are savings, and only the
 * saved value uses the sales colour. Any change to the row content has to be made in both places.
 */
@Deprecated("Remove this when ABC with collpasing sheet wins")
@Composable
private fun SummaryBlock(
    totalPrice: FormattedPrice,
    subTotalPrice: FormattedPrice,
    savedAmount: FormattedPrice,
    delivery: Delivery,
    onCheckoutClick: () -> Unit,
    showCheckoutButton: Boolean,
    hasSavings: Boolean,
    isDiscount: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(color = background.default)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Same free-delivery condition as in SummaryItem; the two checks have to stay in step.
        if (delivery is Delivery.Paid && LocalCountrySettings.current.shipment.isFreeShippingAvailable) {
            RemainingCostFreeDelivery(
                remainingCost = delivery.remainingCostToBeFree,
                modifier = Modifier.testTag("shoppingBag:remainingCostFreeDelivery"),
            )
        }
        Column {

            // With hasSavings true, the subtotal is drawn crossed out directly above the saved
            // amount.
            SummaryInfo(
                modifier = Modifier.testTag("shoppingBag:subTotal"),
                label = stringResource(R.string.shoppingbag_shoppingBagSubtotalItems),
                value = subTotalPrice.principal,
                isStrikethrough = hasSavings,
            )

            if (hasSavings) {
                SummaryInfo(
                    modifier = Modifier.testTag("shoppingBag:saved"),
                    label = stringResource(
                        if (isDiscount) {
                            R.string.shoppingBag_summary_discounts_text
                        } else {
                            R.string.shoppingBag_summary_promocode_text
                        },
                    ),
                    value = savedAmount.principal,
                    valueColor = content.sales,
                )
            }
            DeliveryCost(
                modifier = Modifier.testTag("shoppingBag:deliveryCost"),
                delivery = delivery,
            )

            // showTaxes keeps its false default here, so no taxes line appears under the total in
            // this layout.
            TotalPrice(
                modifier = Modifier
                    .testTag("shoppingBag:totalPrice")
                    .padding(top = 8.dp),
                totalPrice = totalPrice,
            )
        }
        // When the button is hidden, the column ends after the price rows and the block shrinks by
        // that amount.
        if (showCheckoutButton) {
            PrimaryButton(
                text = stringResource(R.string.shoppingBag_goToCheckout_button),
                onClick = onCheckoutClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("shoppingBag:goCheckout"),
            )
        }
    }
}

/**
 * Bottom sheet whose height is the drag offset, in pixels, snapping between a collapsed anchor and
 * an expanded one. It starts collapsed. Releasing past half the distance between the anchors, or
 * flinging faster than the velocity threshold, settles it on the other anchor.
 */
@Composable
private fun SummarySheet(
    totalPrice: FormattedPrice,
    subTotalPrice: FormattedPrice,
    savedAmount: FormattedPrice,
    delivery: Delivery,
    onCheckoutClick: () -> Unit,
    showCheckoutButton: Boolean,
    hasSavings: Boolean,
    isDiscount: Boolean,
    modifier: Modifier = Modifier,
) {
    val analytics = LocalMangoAnalytics.current
    val density = LocalDensity.current
    // These pixel heights are recomputed on each composition from the current density, which is
    // why the anchor update below is keyed on them.
    val minHeight = with(density) { SummaryAnchorsHeight.Min.height.toPx() }
    val mediumHeight = with(density) { SummaryAnchorsHeight.Medium.height.toPx() }
    val maxHeight = with(density) { SummaryAnchorsHeight.Max.height.toPx() }
    // A savings row makes the content taller, so the open anchor uses Max with savings and Medium
    // without.
    val expandedHeight = if (hasSavings) maxHeight else mediumHeight
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()
    // The state is built once; its anchors are updated below whenever the pixel heights change.
    val dragState = remember {
        // The positional threshold is half the distance between anchors. With anchors at 200 and
        // 500 px, a drag released above 350 px settles Open, and one released below settles back
        // to PartiallyOpen.
        AnchoredDraggableState(
            initialValue = SummaryAnchors.PartiallyOpen,
            anchors = DraggableAnchors {
                SummaryAnchors.PartiallyOpen at minHeight
                SummaryAnchors.Open at expandedHeight
            },
            positionalThreshold = { distance -> distance * 0.5f },
            velocityThreshold = { with(density) { 100.dp.toPx() } },
            snapAnimationSpec = tween(durationMillis = 300, easing = Curve.calm),
            decayAnimationSpec = decayAnimationSpec,
        )
    }
    // Moves the anchors when density or hasSavings changes the heights; for example, hasSavings
    // turning true moves Open from the Medium height to the Max height.
    LaunchedEffect(minHeight, expandedHeight) {
        dragState.updateAnchors(
            DraggableAnchors {
                SummaryAnchors.PartiallyOpen at minHeight
                SummaryAnchors.Open at expandedHeight
            },
        )
    }

    // requireOffset throws when the state has no offset; the anchors given to the constructor are
    // what give it one on the first composition.
    val sizePx = dragState.requireOffset()
    // Keeps the drawn height inside the anchor range during overscroll or just after the anchors
    // change; with anchors at 200 and 500 px, an offset of 520 draws at 500.
    val clampedSizePx = sizePx.coerceIn(minimumValue = minHeight, maximumValue = expandedHeight)

    val sizeDp = with(density) { clampedSizePx.toDp() }

    // Keyed on currentValue, so the event is logged once each time the state becomes Open, not on
    // every drag frame. Returning to PartiallyOpen and the first composition log nothing.
    LaunchedEffect(dragState.currentValue) {
        if (dragState.currentValue == SummaryAnchors.Open) {
            analytics.logEvent("swipe_summary_bag")
        }
    }

    // The height comes before anchoredDraggable in the chain, so the whole visible sheet is the
    // drag surface, and dragging changes the very height it is drawn at.
    Box(
        modifier = modifier
            .height(sizeDp)
            .fillMaxWidth()
            .background(color = background.default)
            // The offset is the sheet height, so dragging upwards has to increase it.
            .anchoredDraggable(
                state = dragState,
                reverseDirection = true,
                orientation = Orientation.Vertical,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Weighted children are measured after unweighted ones, so the button keeps its full
            // size at the bottom while this column takes whatever height is left as the sheet
            // shrinks.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // SheetHeader is a ColumnScope extension, which lets it centre itself within this
                // Column.
                SheetHeader()
                // Unlike the other layouts, the total comes before the breakdown here, so at the
                // collapsed height it is the breakdown rows below it that lose room.
                TotalPrice(
                    modifier = Modifier
                        .testTag("shoppingBag:totalPrice")
                        .padding(top = 32.dp),
                    totalPrice = totalPrice,
                )
                TotalBreakdown(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    subTotalPrice = subTotalPrice,
                    savedAmount = savedAmount,
                    delivery = delivery,
                    hasSavings = hasSavings,
                    isDiscount = isDiscount,
                )
            }

            if (showCheckoutButton) {
                PrimaryButton(
                    text = stringResource(R.string.shoppingBag_goToCheckout_button),
                    onClick = onCheckoutClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .testTag("shoppingBag:goCheckout"),
                )
            }
        }
    }
}

/**
 * Shared by SummaryItem and SummarySheet: a subtotal row, a savings row only when hasSavings is
 * true, then the delivery row, spaced 4dp apart.
 */
@Composable
private fun TotalBreakdown(
    subTotalPrice: FormattedPrice,
    savedAmount: FormattedPrice,
    delivery: Delivery,
    hasSavings: Boolean,
    isDiscount: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SummaryInfo(
            modifier = Modifier.testTag("shoppingBag:subTotal"),
            label = stringResource(R.string.shoppingbag_shoppingBagSubtotalItems),
            value = subTotalPrice.principal,
        )

        if (hasSavings) {
            SummaryInfo(
                modifier = Modifier.testTag("shoppingBag:saved"),
                label = stringResource(
                    if (isDiscount) {
                        R.string.shoppingBag_summary_discounts_text
                    } else {
                        R.string.shoppingBag_summary_promocode_text
                    },
                ),
                value = savedAmount.principal,
                valueColor = content.sales,
                labelColor = content.sales,
            )
        }

        DeliveryCost(
            modifier = Modifier.testTag("shoppingBag:deliveryCost"),
            delivery = delivery,
        )
    }
}

/**
 * Only the principal amount fills the format argument of the warning string; any secondary
 * currency in remainingCost is not shown.
 */
@Composable
private fun RemainingCostFreeDelivery(remainingCost: FormattedPrice, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.shoppingbag_shippingWarning, remainingCost.principal),
        color = content.default,
        textSpec = TextSpec.Body.M,
    )
}

@Composable
private fun DeliveryCost(delivery: Delivery, modifier: Modifier = Modifier) {
    // The when has no else, so every Delivery case must be handled here: Paid shows its cost's
    // principal and Free shows the localised free-shipping text.
    val deliveryText = when (delivery) {
        is Delivery.Paid -> delivery.cost.principal
        is Delivery.Free -> stringResource(R.string.shoppingbag_freeShipping)
    }
    SummaryInfo(
        modifier = modifier,
        label = stringResource(R.string.shoppingbag_shoppingBagDelivery),
        value = deliveryText,
    )
}

/**
 * A row of the title label, an optional smaller secondary amount and the principal amount, with
 * the label's weight pushing both amounts to the end. FormattedPrice("59,98 €", "Kn 383.81") shows
 * "Kn 383.81" in a smaller title style just before "59,98 €".
 */
@Composable
private fun TotalPrice(
    totalPrice: FormattedPrice,
    modifier: Modifier = Modifier,
    showTaxes: Boolean = false,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.shoppingbag_shoppingBagTotal),
                color = content.default,
                textSpec = TextSpec.Title.L,
            )
            // With a null secondary, only the label and the principal are laid out.
            totalPrice.secondary?.let { secondary ->
                Text(
                    modifier = Modifier.padding(bottom = 1.dp),
                    text = secondary,
                    textSpec = TextSpec.Title.S,
                )
            }
            Text(
                modifier = Modifier.align(Alignment.Bottom),
                text = totalPrice.principal,
                color = content.default,
                textSpec = TextSpec.Title.L,
            )
        }
        // showTaxes defaults to false; in this file only SummaryItem turns it on.
        if (showTaxes) TaxesText()
    }
}

/**
 * The label takes the remaining width through its weight, while the value keeps its own width at
 * the end; strikethrough applies only to the value text.
 */
@Composable
private fun SummaryInfo(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    labelColor: ColorToken<out ContentRole> = content.default,
    valueColor: ColorToken<out ContentRole> = content.default,
    isStrikethrough: Boolean = false,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = label,
            color = labelColor,
            textSpec = TextSpec.Body.M,
        )
        Text(
            text = value,
            color = valueColor,
            textSpec = TextSpec.Body.M,
            decoration = when (isStrikethrough) {
                true -> TextDecoration.LineThrough
                else -> null
            },
        )
    }
}

@Composable
private fun TaxesText(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.shoppingBag_summary_taxesInfo_text),
        color = content.default,
        textSpec = TextSpec.Body.S,
    )
}

/**
 * A 1dp by 56dp bar in the overlay colour, centred at the top. It has no gesture of its own;
 * dragging is handled by the sheet's anchoredDraggable.
 */
@Composable
private fun ColumnScope.SheetHeader(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .align(Alignment.CenterHorizontally)
            .height(1.dp)
            .width(56.dp)
            .background(color = background.overlay),
    )
}

/**
 * Provides default CountrySettings, although with Delivery.Free the condition in SummaryItem never
 * reads them; the savings row shows the promo-code label because isDiscount is false.
 */
@Composable
private fun SummaryItemPreview() {
    CompositionLocalProvider(LocalCountrySettings provides CountrySettings()) {
        SummaryItem(
            totalPrice = FormattedPrice("1,275.86 €"),
            subTotalPrice = FormattedPrice("1,275.86 €"),
            savedAmount = FormattedPrice("-12.00 €"),
            delivery = Delivery.Free,
            hasSavings = true,
            isDiscount = false,
        )
    }
}

/**
 * With savings shown, the expanded anchor uses the Max height, and the sheet starts at
 * PartiallyOpen.
 */
@Composable
private fun SumarySheetPreview() {
    SummarySheet(
        totalPrice = FormattedPrice("1,275.86 €"),
        subTotalPrice = FormattedPrice("1,275.86 €"),
        savedAmount = FormattedPrice("-12.00 €"),
        delivery = Delivery.Free,
        onCheckoutClick = { Timber.d("Button clicked") },
        showCheckoutButton = true,
        hasSavings = true,
        isDiscount = false,
    )
}

/**
 * Goes through Summary, so the layout drawn depends on what LocalFeatureSwitch provides.
 */
@Composable
private fun SummaryDeliveryFreePreview() {
    Summary(
        totalPrice = FormattedPrice("1,275.86 €"),
        subTotalPrice = FormattedPrice("1,275.86 €"),
        savedAmount = FormattedPrice("-12.00 €"),
        delivery = Delivery.Free,
        onCheckoutClick = { Timber.d("Button clicked") },
        showCheckoutButton = true,
        hasSavings = true,
        isDiscount = false,
    )
}

/**
 * Only the total shows its secondary currency; the subtotal row prints principal only, and the
 * checkout button is hidden.
 */
@Composable
private fun SummaryDeliveryFreeAditionalCurrencyPreview() {
    Summary(
        totalPrice = FormattedPrice("59,98 €", "Kn 383.81"),
        subTotalPrice = FormattedPrice("59,98 €", "Kn 383.81"),
        savedAmount = FormattedPrice("-12.00 €"),
        delivery = Delivery.Free,
        onCheckoutClick = { Timber.d("Button clicked") },
        showCheckoutButton = false,
        hasSavings = true,
        isDiscount = false,
    )
}

/**
 * Paid delivery reads LocalCountrySettings, hence the provider; hasSavings is false, so
 * savedAmount is never shown.
 */
@Composable
private fun SummaryDeliveryPaidPreview() {
    CompositionLocalProvider(LocalCountrySettings provides CountrySettings()) {
        Summary(
            totalPrice = FormattedPrice("65,98 €"),
            subTotalPrice = FormattedPrice("35,98 €"),
            savedAmount = FormattedPrice("-0,00 €"),
            delivery = Delivery.Paid(
                remainingCostToBeFree = FormattedPrice("35,98 €"),
                cost = FormattedPrice("30,00 €"),
            ),
            onCheckoutClick = { Timber.d("Button clicked") },
            showCheckoutButton = true,
            hasSavings = false,
            isDiscount = false,
        )
    }
}

/**
 * The remaining cost carries a secondary amount, but the free-delivery hint prints only its
 * principal.
 */
@Composable
private fun SummaryDeliveryPaidAditionalCurrencyPreview() {
    CompositionLocalProvider(LocalCountrySettings provides CountrySettings()) {
        Summary(
            totalPrice = FormattedPrice("65,98 €", "Kn 504,40"),
            subTotalPrice = FormattedPrice("35,98 €", "Kn 275,10"),
            savedAmount = FormattedPrice("-12.00 €"),
            delivery = Delivery.Paid(
                remainingCostToBeFree = FormattedPrice("35,98 €", "Kn 275,10"),
                cost = FormattedPrice("30,00 €"),
            ),
            onCheckoutClick = { Timber.d("Button clicked") },
            showCheckoutButton = true,
            hasSavings = true,
            isDiscount = false,
        )
    }
}
