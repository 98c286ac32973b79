/*
 * Builds the shopping bag top bar, whose title depends on the item count and which can show a
 * close icon that calls goBack when tapped.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Topbar

@Composable
fun ShoppingBagTopbar(
    showCloseIcon: Boolean,
    goBack: () -> Unit,
    modifier: Modifier = Modifier,
    count: Int = 0
) {
    // A positive count picks the title formatted with that count, so count = 3 passes 3 into
    // shoppingBag_title; zero or a negative count falls back to the plain title.
    val title = if (count > 0) {
        stringResource(id = R.string.shoppingBag_title, count)
    }
    else {
        stringResource(id = R.string.shoppingbag_shoppingBagTitle)
    }
    Topbar(
        modifier = modifier,
        title = title,
        showBorder = false,
        actions = {
            if (showCloseIcon) CloseIcon(onClick = goBack)
        }
    )
}

@Composable
private fun CloseIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Button role tells accessibility services that the icon can be tapped, and the
    // closeButton tag lets UI tests find it.
    Icon(
        modifier = modifier
            .clickable(role = Role.Button, onClick = onClick)
            .testTag("closeButton"),
        id = R.drawable.ic_close_m,
        contentDescription = stringResource(R.string.accessibility_close_button)
    )
}
