/*
 * Shows a bottom sheet listing a product's sizes for its current color, with a size-guide button
 * in the header. SizeSelectorModal hosts the sheet and hands off to SizePicker, which looks up
 * each size's stock and renders a SizeRow and a divider for it. A tap goes back to the caller as
 * the size and its stock, which may be null, so the caller decides how to handle unavailable
 * sizes. Every tagged node uses the "sizeSelector:" prefix from sizeSelectorTestTag.
 */
package com.pelmebex.product.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SizeInfo
import com.pelmebex.product.domain.model.Stock
import com.pelmebex.product.domain.model.getStockFor
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Surface
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.bottomsheet.modal.ModalBottomSheet
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.semantic
import com.pelmebex.ui.theme.text.TextSpec

/**
 * If stocks is null, every row gets a null stock, so all sizes look available and clicks report a
 * null stock.
 */
@Composable
fun SizeSelectorModal(
    productItem: ProductItem,
    stocks: List<Stock>?,
    onDismissRequest: () -> Unit,
    onSizesGuideClicked: () -> Unit,
    onSizeClicked: (SizeInfo, Stock?) -> Unit
) {
    val sheetTitle = stringResource(R.string.productlist_listadoProductoSelecTalla)
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        endIcon = {
            SizesGuideButton(
                onClick = onSizesGuideClicked,
                modifier = Modifier.sizeSelectorTestTag("sizeGuide")
            )
        },
        title = sheetTitle
    ) {
        SizePicker(productItem, stocks, onSizeClicked)
    }
}

@Composable
private fun SizesGuideButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // startAnimation begins false and is set true by a LaunchedEffect keyed on Unit, which runs
    // once after the first composition. AnimatedVisibility therefore sees a change from false to
    // true and plays its enter animation, instead of showing the label at once.
    var startAnimation by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        startAnimation = true
    }
    Surface(
        onClick = onClick,
        modifier = modifier
            .padding(8.dp)
            .clip(CircleShape)
            .border(1.dp, border.subtle, CircleShape)
            .background(background.default),
        role = Role.Button,
    ) {
        Row(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
            Icon(resId = R.drawable.ic_hanger, modifier = Modifier.size(24.dp))
            // tween takes (duration, delay). The width grows from the left-centre edge from 150 to
            // 350 ms, and the fade runs from 300 to 500 ms, so the text mostly fades in after the
            // button has widened.
            AnimatedVisibility(
                visible = startAnimation,
                enter = expandIn(
                    animationSpec = tween(200, 150),
                    expandFrom = Alignment.CenterStart
                ) + fadeIn(
                    animationSpec = tween(200, 300)
                )
            ) {
                Text(
                    "Guía de tallas",
                    modifier = Modifier.padding(start = 8.dp),
                    textSpec = TextSpec.Title.M
                )
            }
        }
    }
}

@Composable
private fun SizePicker(
    item: ProductItem,
    stocks: List<Stock>?,
    onItemSizeClicked: (SizeInfo, Stock?) -> Unit
) {
    // The column scrolls vertically, so a long size list still fits inside the sheet.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .verticalScroll(
                state = rememberScrollState(),
            )
            .sizeSelectorTestTag("container")
    ) {
        // Rows follow the order of item.colorSizes. When stocks is null, the safe call gives null
        // without calling getStockFor. The click lambda captures this row's itemSize and stock, so
        // a tap reports the same pair the row shows.
        item.colorSizes.forEach { itemSize ->
            val stock =
                stocks?.getStockFor(item.id.colorId, itemSize.id)
            SizeRow(
                info = itemSize,
                stock = stock,
                modifier = Modifier.sizeSelectorTestTag("size"),
                onItemSizeClicked = { onItemSizeClicked(itemSize, stock) }
            )
            // A divider follows every row, including the last one.
            Divider(
                color = border.subtle,
                thickness = 0.5.dp
            )
        }
    }
}

/**
 * The clickable flag only sets text colors and the notify-me label. The row's clickable modifier
 * is always applied, so unavailable sizes still call onItemSizeClicked.
 */
@Composable
private fun SizeRow(
    info: SizeInfo,
    stock: Stock?,
    modifier: Modifier = Modifier,
    onItemSizeClicked: () -> Unit
) {
    // Sizes without stock information are treated as available
    val clickable = stock?.available ?: true
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .padding(horizontal = 12.dp)
            .sizeIn(minHeight = 56.dp)
            .clickable(
                onClick = onItemSizeClicked
            )
    ) {
        // Both columns have weight 1f, so the label side and the status side split the row's width
        // equally.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            Text(
                info.label,
                color = if (clickable) content.default else content.disabled,
                textSpec = TextSpec.Title.M
            )
            info.extraInfo?.let { extraInfo ->
                Text(
                    extraInfo,
                    color = if (clickable) content.default else content.disabled,
                    textSpec = TextSpec.Body.S.Light
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // This label appears only when a stock exists and its available flag is false. A null
            // stock makes clickable true, so no label is shown.
            if (!clickable) {
                Text(
                    stringResource(R.string.productlist_listadoProductoLoQuiero),
                    modifier = Modifier
                        .fillMaxWidth()
                        .sizeSelectorTestTag("notifyMe"),
                    textAlign = TextAlign.End,
                    textSpec = TextSpec.Title.S
                )
            }
            // Comparing with true is needed because stock is nullable; a null stock shows no
            // warning. An unavailable stock that also has lastUnits set shows both labels, one
            // under the other.
            if (stock?.lastUnits == true) {
                Text(
                    stringResource(R.string.pdp_modalSizes_lastItems_bodycopy),
                    color = semantic.warning,
                    modifier = Modifier
                        .fillMaxWidth()
                        .sizeSelectorTestTag("lastUnits"),
                    textAlign = TextAlign.End,
                    textSpec = TextSpec.Title.S
                )
            }
        }
    }
}

/**
 * Adds a shared prefix to each tag; for example "size" becomes "sizeSelector:size". Every size row
 * gets that same tag, so tests tell rows apart by position.
 */
private fun Modifier.sizeSelectorTestTag(value: String) = testTag("sizeSelector:$value")
