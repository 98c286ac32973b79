/*
 * Shows an icon button that opens a menu of shopping bag actions. DropDownOptions holds the one
 * visibility flag: a button click sets it true and the menu's dismiss callback sets it false.
 * ShoppingBagDropDownMenu only reads the flag and draws one item per action, in list order, each
 * with the action's label, icon and click handler.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.DropDownMenu
import com.pelmebex.ui.foundation.DropDownMenuItem
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.DeprecatedIconButton
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.gray60
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun DropDownOptions(
    actions: List<ShoppingBagAction>,
    modifier: Modifier = Modifier
) {
    // Uses rememberSaveable, so the open or closed state survives recomposition and is restored
    // when the activity is recreated, for example on rotation.
    var isContextMenuVisible by rememberSaveable {
        mutableStateOf(false)
    }
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        // The button is fixed at 24 dp, rotated 90 degrees and tinted gray60 with no second color.
        DeprecatedIconButton(
            onClick = {
                isContextMenuVisible = true
            },
            imageVector = R.drawable.ic_more,
            modifier = Modifier
                .size(24.dp)
                .rotate(90f),
            colorSpec = ColorSpec.Custom(gray60, null)
        )

        ShoppingBagDropDownMenu(
            actions = actions,
            isContextMenuVisible = isContextMenuVisible,
            onDismissRequest = { isContextMenuVisible = false }
        )
    }
}

@Composable
private fun ShoppingBagDropDownMenu(
    actions: List<ShoppingBagAction>,
    isContextMenuVisible: Boolean,
    onDismissRequest: () -> Unit
) {
    DropDownMenu(
        isContextMenuVisible = isContextMenuVisible,
        onDismissRequest = onDismissRequest
    ) {
        // An empty actions list gives a menu with no items. Each item calls its own action's
        // onClick.
        actions.forEach { action ->
            DropDownMenuItem(
                text = { Text(textSpec = TextSpec.Body.M.Light, text = action.action) },
                onClick = action.onClick,
                leadingIcon = { Icon(action.leadingIcon) }
            )
        }
    }
}
