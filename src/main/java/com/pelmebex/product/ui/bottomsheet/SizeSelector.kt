/*
 * Shows a modal bottom sheet that lists every size of the product's current color with its stock
 * state, and reports which size the user taps. SizeSelectorModal builds the sheet: a header whose
 * size-guide link appears only when the product has families with a size guide, and a SizePicker
 * body. SizePicker pairs each size with its Stock from the optional stocks list and draws one
 * SizeRow per size. A tap passes the size and its stock, which may be null, to onSizeClicked and
 * then hides the sheet. Analytics are logged once when the picker is composed and once for each
 * disclaimer text shown.
 */
package com.pelmebex.product.ui.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.product.analytics.logDisclaimerSizeEvent
import com.pelmebex.product.analytics.logSizeSelectorEvent
import com.pelmebex.product.domain.model.Disclaimer
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SizeInfo
import com.pelmebex.product.domain.model.Stock
import com.pelmebex.product.domain.model.getStockFor
import com.pelmebex.settings.domain.DeliveryTime
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Link
import com.pelmebex.ui.foundation.dialog.ModalBottomSheet
import com.pelmebex.ui.foundation.dialog.ModalHeader
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.horizontalPaddingOrDefault
import com.pelmebex.ui.theme.semantic
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun SizeSelectorModal(
    productItem: ProductItem,
    stocks: List<Stock>?,
    location: String,
    onDismissRequest: () -> Unit,
    onSizesGuideClicked: () -> Unit,
    onSizeClicked: (SizeInfo, Stock?) -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest,
        Modifier.testTag("sizeSelector"),
        true,
        false,
        headerContent = {
            Header(
                hasSizesGuide = productItem.familiesWithSizesGuide().isNotEmpty(),
                onSizesGuideClicked = onSizesGuideClicked,
            )
        }
    ) { hideDialog ->
        SizePicker(
            item = productItem,
            stocks = stocks,
            location = location,
            onSizeClicked = { size, stock ->
                onSizeClicked(size, stock)
                hideDialog()
            },
        )
    }
}

@Composable
private fun Header(
    hasSizesGuide: Boolean,
    modifier: Modifier = Modifier,
    onSizesGuideClicked: () -> Unit,
) {
    ModalHeader(
        title = stringResource(R.string.sizeSelector_title),
        modifier = modifier.padding(top = 16.dp),
        extraHeaderContent = {
            if (hasSizesGuide) {
                // Shown only when the product reports at least one family with a size guide;
                // otherwise the header carries just the title.
                Link(
                    text = stringResource(R.string.sizeGuide_link),
                    onClick = onSizesGuideClicked,
                    modifier = Modifier.sizeSelectorTestTag("sizeGuide"),
                )
            }
        }
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SizePicker(
    item: ProductItem,
    stocks: List<Stock>?,
    location: String,
    onSizeClicked: (SizeInfo, Stock?) -> Unit,
) {
    val analytics = LocalMangoAnalytics.current

    // Keyed on Unit, so the event fires once per entry into composition; if stocks changes from
    // null to a list later, no second event is sent, and a null list is logged as empty.
    LaunchedEffect(Unit) {
        analytics.logSizeSelectorEvent(item, stocks.orEmpty(), location)
    }

    Column {

        // The info banner appears only when the product has a disclaimer, and it sits outside the
        // scrolling column, so it stays visible while sizes scroll.
        item.disclaimer?.let { disclaimer ->
            val text: Int = disclaimer.text

            Text(
                text = stringResource(text),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(semantic.infoSoft)
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    ),
                textSpec = TextSpec.Body.S,
                textAlign = TextAlign.Start,
            )
            // Keyed on the string resource id, so the event is logged once while the same
            // disclaimer is shown and again only if the disclaimer text changes.
            LaunchedEffect(text) {
                analytics.logDisclaimerSizeEvent()
            }
        }

        val scrollState = rememberScrollState()
        // Applies the navigation bar insets even when the bars are hidden, so the last row never
        // ends up under them.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .windowInsetsPadding(WindowInsets.navigationBarsIgnoringVisibility)
                .sizeSelectorTestTag("container")
        ) {
            val color = item.color
            for (size in color.sizes) {
                // Stock is looked up by the item's color id and the size id; when stocks is null,
                // every row gets a null stock and looks like an available size with no extra info.
                val stock = stocks?.getStockFor(item.id.colorId, size.id)
                SizeRow(
                    size = size,
                    stock = stock,
                    onClick = { onSizeClicked(size, stock) },
                    modifier = Modifier.sizeSelectorTestTag("size_${size.label}")
                )
                // A divider follows every row, including the last one.
                Divider(color = border.subtle, thickness = 0.5.dp)
            }
        }
    }
}

@Composable
private fun SizeRow(
    size: SizeInfo,
    stock: Stock?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // A row counts as unavailable only when a stock exists and reports available == false; for
    // example, a null stock gives null == false, which is false, so the row uses the default color
    // and no notify-me link.
    val isNotAvailable = stock?.available == false
    val textColor = if (isNotAvailable) content.subtle else content.default
    Row(
        modifier = modifier
            .padding(horizontal = horizontalPaddingOrDefault(16.dp))
            .sizeIn(minHeight = 56.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Label and optional extraInfo share textColor, so both are dimmed together for
            // unavailable sizes.
            Text(size.label, color = textColor, textSpec = TextSpec.Title.M)
            size.extraInfo?.let {
                Text(it, color = textColor, textSpec = TextSpec.Body.S)
            }
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
        ) {
            // Unavailable rows show the notify-me prompt instead of the last-units and delivery
            // texts; the whole row keeps the same onClick, so the caller receives the out-of-stock
            // size and decides what to do.
            if (isNotAvailable) {
                Row(
                    modifier = Modifier.sizeSelectorTestTag("notifyMe"),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.sizeSelector_notifyMe_link),
                        modifier = Modifier,
                        textSpec = TextSpec.Title.S,
                        textAlign = TextAlign.End,
                    )
                    Icon(
                        id = R.drawable.ic_arrow_right_small,
                        modifier = Modifier.size(24.dp)
                    )
                }
            } else {
                // Checked only for rows that are not unavailable, so a sold-out size never shows
                // the last-units warning.
                if (stock?.lastUnits == true) {
                    Text(
                        text = stringResource(R.string.sizeSelector_lastItems_text),
                        color = semantic.warning,
                        textSpec = TextSpec.Title.S,
                        textAlign = TextAlign.End,
                        modifier = Modifier.sizeSelectorTestTag("lastUnits")
                    )
                }

                // Max renders one day count and Range renders both minimum and maximum; a null
                // stock, a null deliveryTime or any other DeliveryTime subtype renders nothing.
                when (val deliveryTime = stock?.deliveryTime) {
                    is DeliveryTime.Max -> {
                        Text(
                            text = stringResource(
                                R.string.sizeSelector_shipmentDays_text,
                                deliveryTime.maximum
                            ),
                            color = content.subtle,
                            textSpec = TextSpec.Body.S,
                            textAlign = TextAlign.End,
                        )
                    }

                    is DeliveryTime.Range -> {
                        Text(
                            text = stringResource(
                                R.string.sizeSelector_deliveryDays_text,
                                deliveryTime.minimum,
                                deliveryTime.maximum
                            ),
                            color = content.subtle,
                            textSpec = TextSpec.Body.S,
                            textAlign = TextAlign.End,
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}

/**
 * Maps each Disclaimer to its banner string; because the when is an expression with no else
 * branch, adding a Disclaimer value without a matching branch here fails to compile.
 */
private val Disclaimer.text: Int
    get() = when (this) {
        Disclaimer.BUY_SIZE_UP -> R.string.sizeSelector_smallSizing_text
        Disclaimer.BUY_SIZE_DOWN -> R.string.sizeSelector_bigSizing_text
        Disclaimer.SIZE_GUIDE -> R.string.sizeSelector_sizeChange_text
        Disclaimer.MATERNITY -> R.string.sizeSelector_pregnancySizing_text
    }

/**
 * Prefixes every inner test tag; for example, a size labelled M yields "sizeSelector:size_M",
 * while the sheet itself uses the bare tag "sizeSelector".
 */
private fun Modifier.sizeSelectorTestTag(value: String): Modifier =
    this.testTag("sizeSelector:$value")
