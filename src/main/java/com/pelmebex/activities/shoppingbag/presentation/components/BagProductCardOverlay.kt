/*
 * Shows one overlay button pinned to the bottom-start corner of the enclosing Box. Its visible
 * label is the sold-out text, its content description is the notify-me text, and clicks go to
 * onNotifyMeClick.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.button.OverlayButton

/** Sold-out overlay shown over the product image, with a "notify me" action. */
@Composable
internal fun BoxScope.BagProductCardOverlay(
    onNotifyMeClick: () -> Unit
) {
    val soldOut =
        stringResource(id = R.string.productCard_noStock_soldOut_text)
    val notifyMe =
        stringResource(id = R.string.productCard_noStock_notifyMe_button)
    // align comes from the BoxScope receiver, so this must be called inside a Box; the 12 dp
    // padding then insets the button from that corner.
    OverlayButton(
        text = soldOut,
        resourceId = R.drawable.ic_next,
        modifier = Modifier
            .align(Alignment.BottomStart)
            .padding(12.dp)
            .bagItemTestTag("notifyMe"),
        contentDescription = notifyMe,
        onClick = onNotifyMeClick
    )
}
