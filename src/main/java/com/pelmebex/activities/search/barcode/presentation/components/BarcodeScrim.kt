/*
 * Draws a tinted scrim over the whole box with a clear rectangle cut out of its center, then puts
 * a close button, a tinted barcode image and a clickable text label on top. The cut-out and the
 * barcode image share the same height and center, so they line up, and both callbacks go straight
 * to the button and the label.
 */
package com.pelmebex.activities.search.barcode.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun BarcodeScrim(
    height: Dp,
    modifier: Modifier = Modifier,
    token: ColorToken<out BackgroundRole> = background.overlay,
    horizontalPadding: Dp = 16.dp,
    closeClick: () -> Unit,
    manualClick: () -> Unit,
) {
    Box(
        modifier =
            modifier.drawWithContent {
                // Fill the scrim in its own layer, then clear a centered window so the camera shows through
                val canvas = drawContext.canvas.nativeCanvas
                // The offscreen layer with null bounds and paint covers the whole canvas, so the
                // SrcIn step below erases only the scrim fill and nothing drawn beneath this box.
                val checkPoint =
                    canvas.saveLayer(
                        null,
                        null,
                    )

                // Centered on both axes: a 1080 by 2000 px box with 48 px padding and a 600 px
                // height gives a 984 by 600 window at (48, 700).
                val ovalWidth = this.size.width - horizontalPadding.toPx() * 2
                val ovalHeight = height.toPx()
                val startX =
                    (this.size.width - ovalWidth) / 2
                val startY =
                    (this.size.height - ovalHeight) / 2

                drawRect(token.value)

                // SrcIn multiplies by the source alpha, and a transparent source has zero alpha,
                // so this rectangle wipes the scrim fill inside the window.
                drawRect(
                    color = Color.Transparent,
                    topLeft = Offset(x = startX, y = startY),
                    size = Size(width = ovalWidth, height = ovalHeight),
                    blendMode = BlendMode.SrcIn,
                )

                // Restoring puts the layer onto the real canvas. drawContent runs only after that,
                // so the children draw above the scrim and are not erased.
                canvas.restoreToCount(checkPoint)

                drawContent()
            },
    ) {
        CloseIconButton(
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .systemBarsPadding(),
            token = content.accent.onInverse,
            onClick = closeClick,
        )
        // The tint always uses background.overlay, even when a different token is passed in.
        Image(
            painter = painterResource(id = R.drawable.ic_barcode),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(height)
                    .padding(vertical = 30.dp)
                    .align(Alignment.Center),
            colorFilter = ColorFilter.tint(color = background.overlay.value),
        )
        Text(
            text = stringResource(R.string.search_barcodeScanner_button),
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 65.dp)
                    .clickable(
                        onClick = manualClick,
                    ),
            color = content.accent.onInverse,
            style = TextSpec.Uppercase.M,
        )
    }
}
