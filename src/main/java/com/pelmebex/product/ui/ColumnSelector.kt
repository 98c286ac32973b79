/*
 * Draws a row with a caller-supplied leading component, an 8dp gap, then three icon buttons that
 * pick the product list layout. The caller holds the current mode and receives each click through
 * changeColumnMode, so the row only shows state and never changes it itself. Each button uses the
 * default content color when its mode is active and the disabled color otherwise.
 */
package com.pelmebex.product.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.theme.content

/**
 * The modular flag only changes the first button's test tag, not its look or the mode it sends.
 */
@Composable
fun ProductColumnSelector(
    productLayoutMode: ProductLayoutMode,
    changeColumnMode: (ProductLayoutMode) -> Unit,
    modifier: Modifier = Modifier,
    modular: Boolean = false,
    leadingComponent: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        leadingComponent()
        Spacer(Modifier.width(8.dp))
        // MODULAR counts as active for the first button just like SINGLE, although clicking that
        // button always sends SINGLE.
        val singleLayoutColor = when (productLayoutMode) {
            ProductLayoutMode.SINGLE, ProductLayoutMode.MODULAR -> content.default
            else -> content.disabled
        }
        // The tag is built from modular and the current mode: modular true with mode MODULAR gives
        // "productList:modular_selected", and modular false with mode GRID gives
        // "productList:single".
        IconButton(
            icon = R.drawable.ic_single_mode,
            modifier = Modifier.testTag("productList:" + (if (modular) "modular" else "single") + if (productLayoutMode == ProductLayoutMode.SINGLE || productLayoutMode == ProductLayoutMode.MODULAR) "_selected" else ""),
            token = singleLayoutColor,
            onClick = {
                changeColumnMode(ProductLayoutMode.SINGLE)
            }
        )
        // Only GRID lights the grid button; each of the other modes leaves it in the disabled
        // color.
        val gridLayoutColor = when (productLayoutMode) {
            ProductLayoutMode.GRID -> content.default
            else -> content.disabled
        }
        IconButton(
            icon = R.drawable.ic_grid_mode,
            modifier = Modifier.testTag("productList:grid" + if (productLayoutMode == ProductLayoutMode.GRID) "_selected" else ""),
            token = gridLayoutColor,
            onClick = {
                changeColumnMode(ProductLayoutMode.GRID)
            }
        )
        val overviewLayoutColor = when (productLayoutMode) {
            ProductLayoutMode.OVERVIEW -> content.default
            else -> content.disabled
        }
        // The tag gets the "_selected" suffix only while the mode is OVERVIEW, which matches the
        // color chosen just above.
        IconButton(
            icon = R.drawable.ic_overview_mode,
            modifier = Modifier.testTag("productList:overview" + if (productLayoutMode == ProductLayoutMode.OVERVIEW) "_selected" else ""),
            token = overviewLayoutColor,
            onClick = {
                changeColumnMode(ProductLayoutMode.OVERVIEW)
            }
        )
    }
}
