/*
 * Supplies ready-made lazy-list item bodies: a full-screen animated loader, a 24dp top gap and a
 * centred body text from a string resource. Each is a composable lambda with a LazyItemScope
 * receiver, so it can be passed straight as item content.
 */
package com.pelmebex.activities.client.loyalty.tiers.presentation.history

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.theme.text.TextSpec

internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
    FullScreenAnimatedLoader(true)
}

/**
 * Adds vertical space only, with no width set.
 */
internal val header: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(24.dp))
}

/**
 * Filling the width minus 16dp per side lets the centre alignment span the row, not just the
 * text's own width.
 */
internal val subheader: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.club_likesHistory_bodycopy),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        style = TextSpec.Body.M,
        textAlign = TextAlign.Center,
    )
}
