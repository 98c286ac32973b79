/*
 * Draws a 24dp heart-style favorite icon, filled when isFavorite is true and outlined otherwise,
 * and calls onFavoriteClicked when tapped. As a composable function object, an instance fits any
 * slot typed as a composable () -> Unit.
 */
package com.pelmebex.product.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon

private class ProductCardFavoriteIcon(
    private val isFavorite: Boolean,
    private val onFavoriteClicked: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Icon(
            icon = if (isFavorite) R.drawable.ic_fav_filled else R.drawable.ic_fav_outline,
            modifier = Modifier
                .size(24.dp)
                .testTag("toggleFavorite")
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    role = Role.Switch,
                    onClick = onFavoriteClicked
                )
        )
    }
}
