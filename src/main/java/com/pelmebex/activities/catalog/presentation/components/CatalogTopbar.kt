/*
 * Builds the catalog top bar on the shared Topbar, with a back arrow, an accessibility description
 * for it, and an optional action slot. Two preview composables follow with sample data.
 */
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

/**
 * The title defaults to empty, and a null subtitle passes straight through to Topbar.
 */
@Composable
fun CatalogTopbar(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String? = null,
    onBackClick: () -> Unit,
    tokenColor: ColorToken<BackgroundRole> = background.surface,
    action: @Composable () -> Unit = {},
) {
    // The title is uppercased here, and the back description is read from string resources at
    // composition time.
    Topbar(
        title = title.uppercase(),
        navigationIcon = R.drawable.ic_arrow_back,
        navigationAction = onBackClick,
        navigationDescription = stringResource(R.string.accessibility_back_button),
        modifier = modifier,
        subtitle = subtitle,
        token = tokenColor,
        actions = { action() },
    )
}

// region: preview
@Composable
fun BagIconPreview() {
    // Sample count of one with a no-op click.
    BagIcon(
        count = 1,
        onBagClick = {},
    )
}

@Composable
fun TopbarPreview() {
    // Relies on the default surface background token and has no subtitle.
    CatalogTopbar(
        title = "Toolbar title :)",
        onBackClick = {},
        action = {},
    )
}
// endregion: preview --------------------------------------------------------------------------------------------------------------------------------------
