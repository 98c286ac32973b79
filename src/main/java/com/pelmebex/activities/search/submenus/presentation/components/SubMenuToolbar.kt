/*
 * Draws a sub-menu header bar with a back arrow that calls the supplied callback, followed by a
 * large title and a smaller brand label in the remaining width. Both composables build the same
 * layout. One reads the title from a SubMenuUI and the other takes a plain string, so a layout
 * change made to one must be copied to the other to keep them matching. Test tags on the back
 * button, title and brand label let UI tests find each piece.
 */
package com.pelmebex.activities.search.submenus.presentation.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.search.menu.presentation.menuTestTag
import com.pelmebex.activities.search.submenus.presentation.view.SubMenuUI
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Takes the title from subMenu.title and is only visible inside the module.
 */
@Composable
internal fun SubMenuToolbar(
    subMenu: SubMenuUI,
    brand: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier gets the default background here, and the row centres the arrow
    // vertically against the text block.
    Row(
        modifier = modifier.background(background.default),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding is applied before size, so a 24 dp icon plus 16 dp on each side gives a 56 dp
        // touch area.
        IconButton(
            icon = R.drawable.ic_arrow_back,
            onClick = onBackClick,
            modifier = Modifier
                .padding(16.dp)
                .size(24.dp)
                .menuTestTag("navigation:back"),
            contentDescription = stringResource(R.string.accessibility_back_button)
        )

        // A weight of 1f gives the text block all the width left after the arrow.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = subMenu.title,
                style = TextSpec.Uppercase.L,
                color = content.accent,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .menuTestTag("navigation:title")
            )

            // Aligning to the bottom overrides the row's Top alignment, so the smaller brand text
            // sits on the bottom edge of the larger title, 8 dp to its right.
            Text(
                text = brand,
                style = TextSpec.Uppercase.S,
                color = content.subtle,
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .menuTestTag("navigation:breadcrumb")
            )
        }
    }
}

/**
 * Public counterpart that takes the title string directly, for callers without a SubMenuUI.
 */
@Composable
fun NewSubMenuToolbar(
    title: String,
    brand: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.background(background.default),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            icon = R.drawable.ic_arrow_back,
            onClick = onBackClick,
            modifier = Modifier
                .padding(16.dp)
                .size(24.dp)
                .menuTestTag("navigation:back"),
            contentDescription = stringResource(R.string.accessibility_back_button)
        )

        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                style = TextSpec.Uppercase.L,
                color = content.accent,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .menuTestTag("navigation:title")
            )

            Text(
                text = brand,
                style = TextSpec.Uppercase.S,
                color = content.subtle,
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .menuTestTag("navigation:breadcrumb")
            )
        }
    }
}
