package com.pelmebex.activities.favorites.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Topbar

// Top bar of the favorites screen, without a back button.
internal val favoritesTopbar: @Composable () -> Unit = {
    Topbar(
        title = stringResource(R.string.wishlist_new_title),
        // No navigation slot is given, so the bar has no back button.
        showBorder = false,
    )
}
