/*
 * Builds the barcode screen's top bar on the shared Topbar, with no border. It has an optional
 * back arrow in the navigation slot and a close button as its only action, each wired straight to
 * the given callback. CloseIconButton also works on its own, with a test tag and an accessibility
 * label.
 */
package com.pelmebex.activities.search.barcode.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole

@Composable
fun BarcodeTopBar(
    showBack: Boolean,
    goToBack: () -> Unit,
    close: () -> Unit,
    title: String,
) {
    // When showBack is false, the navigation slot stays empty.
    Topbar(title, showBorder = false, navigation = {
        if (showBack) {
            IconButton(
                icon = R.drawable.ic_arrow_back,
                onClick = goToBack,
            )
        }
    }, actions = {
        CloseIconButton(
            onClick = close,
        )
    })
}

@Composable
fun CloseIconButton(
    modifier: Modifier = Modifier,
    token: ColorToken.StateToken<ContentRole> = content.accent,
    onClick: () -> Unit,
) {
    // The "closeButton" tag is added to any modifier passed in, so UI tests can find every use of
    // this button.
    IconButton(
        icon = R.drawable.ic_close_m,
        modifier = modifier.testTag("closeButton"),
        contentDescription = stringResource(id = R.string.accessibility_close_button),
        token = token,
        onClick = onClick,
    )
}
