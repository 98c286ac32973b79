/*
 * Builds a top bar through layered overloads. The outer overloads turn a drawable id and click
 * action into an icon slot, and plain strings into one-line title and subtitle slots. The title
 * and subtitle slots are merged into one column slot, and every overload ends in the base Header,
 * which lays out the navigation icon, a weighted content column and the actions in one row.
 * ModalHeader and the transparent bag variant reuse these overloads with fixed arguments, and the
 * previews use a private modifier to draw an item count over an icon.
 */
package com.pelmebex.ui.foundation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.R
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.resolveValue
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Wraps the resource id in an Icon tagged "backButton" whose click runs navigationAction, then
 * forwards every other argument unchanged to the string overload.
 */
@Composable
fun Header(
    title: String,
    @DrawableRes navigationIcon: Int,
    navigationAction: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    scrolled: Boolean,
    backgroundColor: ColorToken<BackgroundRole> = background.surface,
    actions: @Composable (RowScope.() -> Unit)? = null,
) = Header(
    title = title,
    subtitle = subtitle,
    scrolled = scrolled,
    modifier = modifier,
    backgroundColor = backgroundColor,
    actions = actions,
    navigationIcon = {
        Icon(
            id = navigationIcon,
            modifier = Modifier
                .testTag("backButton")
                .clickable(onClick = navigationAction),

            )
    }
)

/**
 * The subtitle slot is always passed down, even when subtitle is null. The title is centred on one
 * line and cut with an ellipsis when it does not fit.
 */
@Composable
fun Header(
    title: String,
    subtitle: String? = null,
    scrolled: Boolean,
    modifier: Modifier = Modifier,
    backgroundColor: ColorToken<BackgroundRole> = background.surface,
    actions: @Composable (RowScope.() -> Unit)? = null,
    navigationIcon: @Composable () -> Unit = { },
) = Header(
    scrolled = scrolled,
    modifier = modifier,
    backgroundColor = backgroundColor,
    navigationIcon = navigationIcon,
    actions = actions,
    title = {
        Text(
            text = title,
            textSpec = TextSpec.Body.M.Regular,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    },
    subtitle = {
        subtitle?.let {
            // Emitted only for a non-null subtitle. With null the slot draws nothing, and the
            // column holds just the title.
            Text(
                text = it,
                textSpec = TextSpec.Uppercase.S,
                color = content.subtle,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }
    }
)

/**
 * Concatenates the two slots into one content lambda, title first, so they stack vertically inside
 * the base Header's Column.
 */
@Composable
fun Header(
    scrolled: Boolean,
    modifier: Modifier = Modifier,
    backgroundColor: ColorToken<BackgroundRole> = background.surface,
    navigationIcon: @Composable () -> Unit = { },
    actions: @Composable (RowScope.() -> Unit)? = null,
    title: @Composable ColumnScope.() -> Unit,
    subtitle: @Composable ColumnScope.() -> Unit = { },
) = Header(
    scrolled = scrolled,
    modifier = modifier,
    backgroundColor = backgroundColor,
    navigationIcon = navigationIcon,
    actions = actions,
    content = {
        title()
        subtitle()
    }
)

/**
 * Row with the navigation icon, a weighted content column and the optional actions.
 * A bottom border is drawn while [scrolled] is true.
 */
@Composable
fun Header(
    scrolled: Boolean,
    modifier: Modifier = Modifier,
    backgroundColor: ColorToken<BackgroundRole> = background.surface,
    navigationIcon: @Composable () -> Unit = { },
    actions: @Composable (RowScope.() -> Unit)? = null,
    content: @Composable (ColumnScope.() -> Unit)? = null
) {
    // Resolved in the composable body and captured by the border lambda below, so the modifier
    // chain only reads a ready value.
    val dividerColor = border.subtle
    // Modifiers apply outermost first, so background and border cover the whole bar including the
    // padding, while children are inset by 16dp and 8dp. The bar is at least 56dp tall, and its
    // three children sit 16dp apart.
    Row(
        modifier = modifier
            .heightIn(min = 56.dp)
            .background(color = backgroundColor)
            .onlyIf(scrolled) {
                // Added only while scrolled is true, as a 0.5dp line on the bottom edge. When the
                // flag flips, the chain is rebuilt without it.
                border(
                    strokeWidth = 0.5.dp,
                    color = dividerColor,
                    bottom = true
                )
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        navigationIcon()
        // Weight 1f gives the column all the width left after the icon and the actions. A long
        // title therefore ellipsizes instead of pushing the actions out of the row.
        Column(modifier = Modifier.weight(1f)) {
            content?.invoke(this)
        }
        // With null actions no inner Row is emitted at all. Otherwise the actions get their own
        // 24dp spacing, separate from the outer 16dp gaps.
        actions?.let {
            Row(
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Invoked with the inner Row as its RowScope receiver, so weight or align
                // modifiers inside actions refer to that Row.
                it()
            }
        }
    }
}

/**
 * Passes no navigation icon, so the default empty slot leaves the start of the bar empty. The
 * actions lambda is always non-null, which means the base Header always creates its actions Row,
 * here holding a second Row.
 */
@Composable
fun ModalHeader(
    title: String,
    subtitle: String? = null,
    scrolled: Boolean,
    navigationAction: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: ColorToken<BackgroundRole> = background.surface,
    actions: @Composable (RowScope.() -> Unit)? = null,
) = Header(
    title = title,
    subtitle = subtitle,
    scrolled = scrolled,
    modifier = modifier,
    backgroundColor = backgroundColor,
    actions = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Caller actions come first, so the close icon tagged "closeButton" is always the last
            // item at the end of the bar.
            actions?.invoke(this)
            Icon(
                id = R.drawable.ic_close_m,
                modifier = Modifier.clickable(onClick = navigationAction).testTag("closeButton")
            )
        }
    },
)

/**
 * Sets an empty title, a transparent custom colour token and scrolled false, so this bar never
 * draws the divider. The empty title still yields a weighted Text, which keeps bagAction pinned to
 * the end.
 */
@Composable
fun Header(
    modifier: Modifier = Modifier,
    @DrawableRes navigationIcon: Int,
    navigationAction: () -> Unit,
    bagAction: @Composable (RowScope.() -> Unit),
) = Header(
    title = "",
    navigationIcon = navigationIcon,
    navigationAction = navigationAction,
    modifier = modifier,
    scrolled = false,
    backgroundColor = ColorToken.Custom(color = Color.Transparent),
    actions = bagAction,
)

/**
 * Back icon with two actions, where the bag icon carries a count of "1" drawn by onItemCount.
 */
@Preview
@Composable
fun Header1Preview() {
    Header(
        title = "Crea tu cuenta ahora",
        navigationIcon = com.pelmebex.ui.R.drawable.ic_arrow_back,
        navigationAction = {
            println("Back button pressed")
        },
        subtitle = "Ref. 47065874",
        scrolled = false,
        actions = {
            Icon(
                id = com.pelmebex.ui.R.drawable.ic_bag,
                modifier = Modifier.onlyIf(1 != 0) { onItemCount(number = "1") }
            )
            Icon(id = com.pelmebex.ui.R.drawable.ic_menu_m)
        }
    )
}

/**
 * Three actions, showing the 24dp spacing between action icons.
 */
@Preview
@Composable
fun Header2Preview() {
    Header(
        title = "Crea tu cuenta ahora",
        navigationIcon = com.pelmebex.ui.R.drawable.ic_arrow_back,
        navigationAction = {
            println("Back button pressed")
        },
        subtitle = "Ref. 47065874",
        scrolled = false,
        actions = {
            Icon(
                id = com.pelmebex.ui.R.drawable.ic_heart,
                modifier = Modifier.onlyIf(1 != 0) { onItemCount(number = "1") }
            )
            Icon(id = com.pelmebex.ui.R.drawable.ic_share_1)
            Icon(id = com.pelmebex.ui.R.drawable.ic_dots_vertical)
        }
    )
}

/**
 * Uses the string overload without a navigation icon, so only the centred title and subtitle
 * appear.
 */
@Preview
@Composable
fun Header3Preview() {
    Header(
        title = "Crea tu cuenta ahora",
        subtitle = "Ref. 47065874",
        scrolled = false,
    )
}

/**
 * Back icon with title and subtitle but no actions, so the bar has no actions Row.
 */
@Preview
@Composable
fun Header4Preview() {
    Header(
        title = "Crea tu cuenta ahora",
        navigationIcon = com.pelmebex.ui.R.drawable.ic_arrow_back,
        navigationAction = {
            println("Back button pressed")
        },
        subtitle = "Ref. 47065874",
        scrolled = false,
    )
}

/**
 * Calls the base overload with no content, so the weighted column stays empty but still pushes the
 * tag to the end.
 */
@Preview
@Composable
fun Header5Preview() {
    Header(
        scrolled = false,
        navigationIcon = { Icon(com.pelmebex.ui.R.drawable.ic_arrow_back) },
        actions = {
            FloatingTag(text = "New")
        },
    )
}

@Preview
@Composable
fun Header6Preview() {
    // Mixes an icon and a coloured Text in the actions, showing that the actions slot takes any
    // composable.
    Header(
        title = "Crea tu cuenta ahora",
        navigationIcon = com.pelmebex.ui.R.drawable.ic_arrow_back,
        navigationAction = {
            println("Back button pressed")
        },
        subtitle = "Ref. 47065874",
        scrolled = false,
        actions = {
            Icon(
                id = com.pelmebex.ui.R.drawable.ic_heart,
                modifier = Modifier.onlyIf(1 != 0) { onItemCount(number = "1") }
            )
            Text(
                text = "alguna otra acción",
                color = content.accent
            )
        }
    )
}

@Preview
@Composable
fun ModalHeaderPreview() {
    // No actions are passed, so the close icon is the only item in the actions Row.
    ModalHeader(
        title = "Crea tu cuenta ahora",
        subtitle = "Ref. 47065874",
        scrolled = false,
        navigationAction = {
            println("Close button pressed")
        }
    )
}

/**
 * This component displays a row with a transparent background, an icon on the left
 * which performs the navigation back and a bag action on the right
 */
@Preview(showBackground = true)
@Composable
fun PDPHeaderPreview() {
    // Every argument maps onto the bag overload above, with a single counted bag icon.
    Header(
        navigationIcon = com.pelmebex.ui.R.drawable.ic_arrow_back,
        navigationAction = {
            println("Back button pressed")
        },
        bagAction = {
            Icon(
                id = com.pelmebex.ui.R.drawable.ic_bag,
                modifier = Modifier.onlyIf(1 != 0) { onItemCount(number = "1") }
            )
        }
    )
}

/**
 * Preview helper: draws [number] over the top end corner of the element, as an item count.
 */
private fun Modifier.onItemCount(number: String): Modifier = composed {
    // composed gives the modifier a composition, so the measurer is remembered across
    // recompositions instead of recreated.
    val measurer = rememberTextMeasurer()
    // The text style is resolved once per composition and then reused by every draw pass below.
    val style = TextSpec.Uppercase.XS.resolveValue()
    drawWithContent {
        // The element is drawn first, so the number is painted on top of it.
        drawContent()
        // Measured on each draw pass, so a changed number is laid out again before it is drawn.
        val layout = measurer.measure(number, style)
        // Right-aligns the text to the element's right edge. For example, a 24px-wide icon and a
        // 10px-wide number give topLeft (14, 0), so the number overlaps the icon's upper right
        // corner.
        drawText(layout, topLeft = Offset(size.width - layout.size.width, 0f))
    }
}
