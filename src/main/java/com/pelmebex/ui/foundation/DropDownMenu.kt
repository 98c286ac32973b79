/*
 * Wraps the material3 DropdownMenu and a matching entry row so that menus share one look.
 * DropDownMenu passes its arguments straight through but fixes square corners and the theme's
 * default background token. DropDownMenuItem builds each entry itself as a full-width clickable
 * row. Entries are emitted inside the menu's ColumnScope content, so each row stacks vertically
 * under the previous one.
 */
package com.pelmebex.ui.foundation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.theme.background

/**
 * Pop-up menu on the default background, shown while [expanded]; a tap outside or back calls
 * [onDismissRequest]. [offset] moves it from the anchor's bottom start corner.
 */
@Composable
fun DropDownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Shape and container colour are set here rather than taken as parameters, so every menu gets
    // square corners on the default background.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        offset = offset,
        shape = RectangleShape,
        containerColor = background.default.value,
        content = content,
    )
}

/**
 * One clickable row of a [DropDownMenu]: an optional leading icon, then [content].
 */
@Composable
fun DropDownMenuItem(
    content: @Composable RowScope.() -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
) {
    // Clickable comes before padding, so the whole row, including its 16 and 12 dp padding, is the
    // touch and ripple area; with enabled false the row still shows but ignores taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no icon nothing is emitted, and spacedBy only places gaps between children, so the
        // content starts at the padding edge instead of after an 8 dp gap.
        leadingIcon?.invoke()
        content()
    }
}
