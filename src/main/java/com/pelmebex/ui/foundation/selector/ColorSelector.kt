/*
 * Two selectable color-picker tiles share one layout: a swatch tile that shows a color image, and
 * a tile that shows how many more colors there are as "+N". Each uses an outer box sized by the
 * caller, with a 32dp box centered inside it for the drawing. Selection is shown as a short
 * horizontal line near the bottom. The swatch tile also marks an unavailable color by dimming its
 * image and drawing a diagonal line over it. The caller owns the selected state and must update it
 * in onClick, because the tiles never change it themselves.
 */
package com.pelmebex.ui.foundation.selector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Draws one color swatch as a radio-style option. The availability and selection flags are
 * independent, so a swatch can show both the diagonal and the underline at the same time.
 */
@Composable
fun ColorBulletSelector(
    imageUrl: String,
    label: String,
    selected: Boolean,
    available: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onImageLoaded: () -> Unit = {}
) {
    // When the color is unavailable, the outOfStock accessibility string is appended after a
    // space. For example, "Azul" becomes "Azul " followed by that string.
    val contentDescription = if (available) label else
        "$label ${stringResource(R.string.accessibility_pdp_addColor_outOfStock)}"
    // Read once so the diagonal and the underline icons use the same theme color.
    val contentColor = content.default

    // The background comes before selectable, so the selection feedback is drawn over the filled
    // background. Role.RadioButton with selected lets accessibility services announce the checked
    // state.
    Box(
        modifier = modifier
            .background(background.default)
            .selectable(
                selected = selected,
                role = Role.RadioButton,
                onClick = onClick
            )
            .semantics { this.contentDescription = contentDescription },
        contentAlignment = Alignment.Center
    ) {
        // Both icons set their own alignment, so the TopStart default only affects children that
        // give none.
        Box(modifier = Modifier.size(32.dp), contentAlignment = Alignment.TopStart) {
            // Shows a 19dp square crop of the image at 60% opacity when unavailable. Only a
            // successful load calls onImageLoaded; a failed load calls nothing.
            NewImage(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(19.dp)
                    .aspectRatio(1f),
                model = imageUrl,
                alpha = if (available) 1f else 0.6f,
                scale = ContentScale.Crop,
                success = { onImageLoaded() },
                error = { },
            )
            when {
                // The diagonal is declared after the image, so it is drawn on top of the swatch.
                !available -> {
                    Icon(
                        modifier = Modifier.align(Alignment.Center),
                        id = R.drawable.ic_line_diagonal,
                        token = contentColor,
                    )
                }
            }

            // Declared last so the underline sits above both the image and the diagonal. The 3dp
            // padding lifts it off the bottom edge.
            if (selected) Icon(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 3.dp),
                id = R.drawable.ic_line_horizontal,
                token = contentColor,
            )
        }
    }
}

/**
 * Draws the "+N" tile, which works as its own radio option next to the swatches.
 */
@Composable
fun SeeMoreColors(
    remainderColorsSize: Int,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {

    // The count is passed into the string resource as a format argument.
    val contentDescription =
        stringResource(R.string.accessibility_pdp_addColor_seeMore, remainderColorsSize)
    Box(
        modifier = modifier
            .background(background.default)
            .selectable(
                selected = selected,
                role = Role.RadioButton,
                onClick = onClick
            )
            .semantics(mergeDescendants = true) {
                // mergeDescendants, together with clearAndSetSemantics on the Text, means only
                // this description is read, not the "+N" text as well.
                this.contentDescription = contentDescription
            }
            .testTag("colorSelector:seeMore"),
        contentAlignment = Alignment.Center
    ) {
        Box(modifier = Modifier.size(32.dp), contentAlignment = Alignment.TopStart) {
            // With fillMaxWidth and TextAlign.Start, the text starts at the left edge of the 32dp
            // box. For example, 10 renders as "+10". The count is not checked, so 0 shows "+0".
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .clearAndSetSemantics { },
                text = "+$remainderColorsSize",
                spec = TextSpec.Body.M,
                textAlign = TextAlign.Start
            )
            // The 18dp by 1dp underline is anchored to BottomStart so it lines up with the
            // left-aligned text.
            if (selected) Icon(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(bottom = 3.dp)
                    .size(width = 18.dp, height = 1.dp),
                id = R.drawable.ic_line_horizontal,
                token = content.default,
            )
        }
    }
}

/**
 * Shows all four combinations of selected and available, in that order: both true, selected only,
 * available only, neither.
 */
@Composable
@Preview
fun ColorBulletSelectorPreview() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ColorBulletSelector(
            "https://shop.example/assets/rcs/pics/static/T5/colv3/57050230_52_C.png?ts=1679303076114",
            "Azul",
            true,
            true,
            Modifier.size(48.dp),
            onClick = { }
        )

        ColorBulletSelector(
            "https://shop.example/assets/rcs/pics/static/T5/colv3/57050230_52_C.png?ts=1679303076114",
            "Azul",
            true,
            false,
            Modifier.size(48.dp),
            onClick = { }
        )

        ColorBulletSelector(
            "https://shop.example/assets/rcs/pics/static/T5/colv3/57050230_52_C.png?ts=1679303076114",
            "Azul",
            false,
            true,
            Modifier.size(48.dp),
            onClick = { }
        )

        ColorBulletSelector(
            "https://shop.example/assets/rcs/pics/static/T5/colv3/57050230_52_C.png?ts=1679303076114",
            "Azul",
            false,
            false,
            Modifier.size(48.dp),
            onClick = { }
        )
    }
}

/**
 * Shows one unselected tile and one selected tile with different counts.
 */
@Composable
@Preview
fun SeeMoreColorsPreview() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        SeeMoreColors(5, false, Modifier.size(48.dp)) {}

        SeeMoreColors(10, true, Modifier.size(48.dp)) { }
    }
}
