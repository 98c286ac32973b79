/*
 * Draws a 24 dp add-to-cart icon for one product. When tapped, it looks up the garment preview for
 * the item id and opens the size selector with that preview.
 */
package com.pelmebex.activities.search.menu.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.product.domain.model.Item
import com.pelmebex.ui.foundation.Icon

class MenuScreenAddToCartIcon(
    private val openSizeSelector: (preview: GarmentPreview) -> Unit,
    private val getGarmentDetail: (itemId: Item.Id) -> GarmentPreview
){
    @Composable
    operator fun invoke(itemId: Item.Id){
        // Remembered so the same source survives recompositions. It is passed to clickable with
        // indication null, so taps show no ripple or other press effect.
        val interactionSource = remember { MutableInteractionSource() }

        Icon(
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Button,
                    onClick = { openSizeSelector(getGarmentDetail(itemId)) }
                ),
            drawableResId = R.drawable.ic_add_cart
        )
    }
}
