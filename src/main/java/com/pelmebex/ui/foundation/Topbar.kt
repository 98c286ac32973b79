/*
 * Builds a top bar through a chain of composable overloads that each turn simpler arguments into
 * slot lambdas and pass them down. The icon overload wraps its icon in a clickable navigation
 * slot, and the string overload wraps its text in title and subtitle slots. The two-slot overload
 * stacks them into a single column, and the last Topbar lays out navigation, that column and an
 * optional actions row. ModalTopbar reuses the string overload but puts a close icon after the
 * caller's actions instead of using a navigation slot. BagIcon draws a bag button with a count
 * badge. The previews render variants inside a grey padded frame.
 */
package com.pelmebex.ui.foundation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.spacing
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Turns a drawable id and a callback into the navigation slot: an Icon made clickable with
 * Role.Button so accessibility services announce it as a button. It always carries the
 * "backButton" test tag, whatever icon is passed.
 */
@Composable
fun Topbar(
    title: String,
    @DrawableRes navigationIcon: Int,
    navigationAction: () -> Unit,
    navigationDescription: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    showBorder: Boolean = false,
    token: ColorToken<BackgroundRole> = background.surface,
    actions: (@Composable RowScope.() -> Unit)? = null,
) {
    // Calls the string overload below, so the title and subtitle rules there also apply to this
    // bar.
    Topbar(
        title = title,
        subtitle = subtitle,
        showBorder = showBorder,
        modifier = modifier,
        token = token,
        actions = actions,
        navigation = {
            Icon(
                id = navigationIcon,
                modifier = Modifier
                    .testTag("backButton")
                    .clickable(
                        enabled = true,
                        role = Role.Button,
                        onClick = navigationAction
                    ),
                contentDescription = navigationDescription
            )
        }
    )
}

/**
 * Wraps the strings in single-line Text slots that ellipsize. A long title is therefore cut to the
 * width the base layout gives the title column rather than wrapping and growing the bar.
 */
@Composable
fun Topbar(
    title: String,
    subtitle: String? = null,
    showBorder: Boolean,
    modifier: Modifier = Modifier,
    token: ColorToken<BackgroundRole> = background.surface,
    actions: (@Composable RowScope.() -> Unit)? = null,
    navigation: @Composable () -> Unit = {},
) {
    Topbar(
        showBorder = showBorder,
        modifier = modifier,
        token = token,
        navigation = navigation,
        actions = actions,
        title = {
            Text(
                text = title,
                modifier = Modifier.testTag("title"),
                textSpec = TextSpec.Title.L,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        subtitle = {
            if (subtitle != null) {
                // A null subtitle leaves the slot empty, so the column holds only the title and no
                // blank line is reserved.
                Text(
                    text = subtitle,
                    color = content.subtle,
                    modifier = Modifier.testTag("subTitle"),
                    textSpec = TextSpec.Uppercase.S,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    )
}

/**
 * Passes its trailing lambda as the title slot of the base Topbar. That lambda runs in the title
 * column's ColumnScope, so both title and subtitle become children of that column.
 */
@Composable
fun Topbar(
    showBorder: Boolean,
    modifier: Modifier = Modifier,
    token: ColorToken<BackgroundRole> = background.surface,
    navigation: @Composable () -> Unit = {},
    actions: (@Composable RowScope.() -> Unit)? = null,
    title: @Composable ColumnScope.() -> Unit,
    subtitle: @Composable ColumnScope.() -> Unit = {},
) {
    // Title and subtitle are stacked in the single content slot of the base Topbar
    Topbar(
        showBorder = showBorder,
        modifier = modifier,
        token = token,
        navigation = navigation,
        actions = actions,
    ) {
        // Title is emitted before subtitle, so the column shows them top to bottom in that order.
        title()
        subtitle()
    }
}

/**
 * Has no navigation slot; the close control lives at the end of the actions row. The actions
 * lambda passed down is never null, so the base layout always draws an actions row even when the
 * caller gives no actions.
 */
@Composable
fun ModalTopbar(
    title: String,
    subtitle: String? = null,
    showBorder: Boolean = false,
    navigationAction: () -> Unit,
    modifier: Modifier = Modifier,
    token: ColorToken<BackgroundRole> = background.surface,
    actions: (@Composable RowScope.() -> Unit)? = null,
) {
    Topbar(
        title = title,
        subtitle = subtitle,
        showBorder = showBorder,
        modifier = modifier,
        token = token,
        actions = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The caller's actions run in this inner Row's scope, so they come before the
                // close icon and are spaced 24dp from it. When actions is null, only the close
                // icon appears.
                actions?.invoke(this)
                Icon(
                    R.drawable.ic_close_m,
                    Modifier
                        .clickable(
                            enabled = true,
                            role = Role.Button,
                            onClick = navigationAction,
                        )
                        .testTag("closeButton"),
                    contentDescription = stringResource(R.string.accessibility_close_button)
                )
            }
        }
    )
}

/**
 * Base layout that every other Topbar overload ends in. Because heightIn comes before padding, the
 * 56dp minimum includes the 8dp vertical padding. Because background and border also come before
 * padding, they cover the padded area. The heading semantics mark the whole bar as a heading.
 */
@Composable
fun Topbar(
    showBorder: Boolean,
    modifier: Modifier = Modifier,
    token: ColorToken<BackgroundRole> = background.surface,
    navigation: @Composable () -> Unit = {},
    actions: (@Composable RowScope.() -> Unit)? = null,
    title: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // Read in the composable body and captured by the onlyIf lambda, so that lambda only uses a
    // plain value.
    val borderColor = border.subtle
    Row(
        modifier = modifier
            .heightIn(min = 56.dp)
            .background(token)
            .onlyIf(showBorder) {
                // Draws a 0.5dp line along the bottom edge only, and only when showBorder is true.
                border(0.5.dp, borderColor, bottom = true)
            }
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .testTag("header")
            .semantics { heading() },
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Navigation is the first child, so it sits at the start edge before the title column.
        navigation()
        // The weight makes this column take whatever width is left after navigation and actions
        // are measured. Long titles shrink and ellipsize instead of pushing actions off the bar. A
        // null title still leaves this empty column in place, so actions stay at the end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                title?.invoke(this)
            }
        )
        // With null actions no trailing row is added, and only the 16dp gap between navigation and
        // the title column remains.
        if (actions != null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                actions()
            }
        }
    }
}

/**
 * Shows a bag button and, when count is positive, draws the count over its top-end corner. The
 * count is also formatted into the content description string.
 */
@Composable
fun BagIcon(
    modifier: Modifier = Modifier,
    count: Int = 0,
    onBagClick: () -> Unit
) {
    Box(modifier = modifier) {
        // Remembered so the same interaction source survives recomposition instead of being
        // recreated each time.
        val interactionSource = remember { MutableInteractionSource() }
        IconButton(
            icon = R.drawable.ic_bag_outline,
            modifier = Modifier.testTag("bagButton"),
            source = interactionSource,
            contentDescription = stringResource(
                R.string.accessibility_header_shoppingBag_icon, count
            ),
            onClick = onBagClick
        )
        // Zero or negative counts draw no badge. For count 4 the text "4" is aligned to the Box's
        // top-end corner, placed 10dp down and 4dp in from each side.
        if (count > 0) {
            Text(
                text = count.toString(),
                modifier = Modifier
                    .padding(top = 10.dp)
                    .padding(horizontal = 4.dp)
                    .align(Alignment.TopEnd)
                    .testTag("bagCounter"),
                textSpec = TextSpec.Uppercase.S
            )
        }
    }
}

/**
 * Back-style bar with a close icon as navigation, a subtitle and a bottom border.
 */
@Preview(showBackground = true, locale = "en", device = Devices.PIXEL_4)
@Composable
fun Topbar1Preview() {
    TopbarFrame {
        Topbar(
            title = "Page title",
            subtitle = "Match lorem",
            showBorder = true,
            modifier = Modifier.fillMaxWidth(),
            navigationDescription = "",
            navigationIcon = R.drawable.ic_close_m,
            navigationAction = { },
        )
    }
}

/**
 * Uses BagIcon both as navigation and as an action to show both badge states.
 */
@Preview(showBackground = true, locale = "en", device = Devices.PIXEL_4)
@Composable
fun Topbar2Preview() {
    TopbarFrame {
        // The navigation BagIcon has count 4 and shows a badge; the action BagIcon uses the
        // default count 0 and shows none.
        Topbar(
            title = "Clothinks",
            showBorder = false,
            modifier = Modifier.fillMaxWidth(),
            navigation = { BagIcon(count = 4, onBagClick = {}) },
            actions = {
                Icon(
                    R.drawable.ic_search_m,
                    modifier = Modifier.size(spacing.m),
                    contentDescription = "",
                )
                BagIcon(onBagClick = {})
            }
        )
    }
}

/**
 * Uses the slot overload with a custom title, placing a step label above a medium title.
 */
@Preview(showBackground = true, locale = "en", device = Devices.PIXEL_4)
@Composable
fun Topbar3Preview() {
    TopbarFrame {
        Topbar(
            showBorder = true,
            modifier = Modifier.fillMaxWidth(),
            navigation = { IconButton(icon = R.drawable.ic_close_m, contentDescription = "", onClick = {}) },
            title = {
                Column(Modifier.align(Alignment.CenterHorizontally)) {
                    Text(
                        text = "STEP 2",
                        color = content.subtle,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth(),
                        textSpec = TextSpec.Uppercase.S
                    )
                    Text(
                        text = "Page title",
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth(),
                        textSpec = TextSpec.Title.M
                    )
                }
            }
        )
    }
}

/**
 * Same as the first preview but with a left-arrow back icon and a real content description.
 */
@Preview(showBackground = true, locale = "en", device = Devices.PIXEL_4)
@Composable
fun Topbar4Preview() {
    TopbarFrame {
        Topbar(
            title = "Page title",
            subtitle = "Match lorem",
            showBorder = true,
            modifier = Modifier.fillMaxWidth(),
            navigationDescription = "Back button icon",
            navigationIcon = R.drawable.ic_arrow_left_m,
            navigationAction = { },
        )
    }
}

/**
 * Bar without a border, with an IconButton as navigation and a single search icon as action.
 */
@Preview(showBackground = true, locale = "en", device = Devices.PIXEL_4)
@Composable
fun Topbar5Preview() {
    TopbarFrame {
        Topbar(
            title = "Clothinks",
            showBorder = false,
            navigation = {
                IconButton(
                    icon = R.drawable.ic_category_head_m,
                    contentDescription = "Head",
                    onClick = {}
                )
            },
            actions = {
                Icon(
                    R.drawable.ic_search_m,
                    modifier = Modifier.size(spacing.m),
                    contentDescription = ""
                )
            }
        )
    }
}

/**
 * Icon overload combined with an actions slot, so navigation, title, subtitle and actions all
 * appear together.
 */
@Preview(showBackground = true, locale = "en", device = Devices.PIXEL_4)
@Composable
fun Topbar6Preview() {
    TopbarFrame {
        Topbar(
            title = "title",
            navigationIcon = R.drawable.ic_search_m,
            navigationAction = {},
            navigationDescription = "Search",
            subtitle = "subtitle",
            showBorder = true,
            actions = {
                IconButton(
                    icon = R.drawable.ic_bag_outline,
                    contentDescription = "",
                    onClick = {},
                )
            }
        )
    }
}

/**
 * Modal bar where the bag action is drawn before the close icon that ModalTopbar appends.
 */
@Preview(showBackground = true, locale = "en", device = Devices.PIXEL_4)
@Composable
fun ModalTopbarPreview() {
    TopbarFrame {
        ModalTopbar(
            title = "Title",
            subtitle = "Subtitle",
            showBorder = true,
            navigationAction = {},
            actions = {
                IconButton(
                    icon = R.drawable.ic_bag_outline,
                    contentDescription = "",
                    onClick = {},
                )
            },
        )
    }
}

/**
 * Preview-only wrapper that puts the bar on a light grey padded surface so the bar's own
 * background and border stand out.
 */
@Composable
private fun TopbarFrame(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The grey background is applied before the padding, so it also fills the 16dp padding around
    // the content.
    Box(
        modifier
            .background(Color.LightGray)
            .padding(16.dp)
    ) {
        content()
    }
}
