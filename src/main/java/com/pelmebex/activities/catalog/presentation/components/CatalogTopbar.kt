package com.pelmebex.activities.catalog.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.BagIcon
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken

@Composable
fun CatalogTopbar(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String? = null,
    onBackClick: () -> Unit,
    tokenColor: ColorToken<BackgroundRole> = background.surface,
    action: @Composable () -> Unit = {},
) {
    Topbar(
        title = title.uppercase(),
        startNavDrawable = R.drawable.ic_arrow_back,
        startNavOnClick = onBackClick,
        startNavAccessibilityLabel = stringResource(R.string.accessibility_back_button),
        modifier = modifier,
        subtitle = subtitle,
        background = tokenColor,
        rightNav = { action() },
    )
}

// region: preview
@Composable
fun BagIconPreview() {
    BagIcon(
        bagSize = 1,
        navigateToBag = {},
    )
}

@Composable
fun TopbarPreview() {
    // Preview with a no-op back handler and no action.
    CatalogTopbar(
        title = "Toolbar title :)",
        onBackClick = {},
        action = {},
    )
}
// endregion: preview --------------------------------------------------------------------------------------------------------------------------------------
