/*
 * Keeps one composable lambda in an object, so every caller shares the same instance instead of
 * building a new one.
 */
package com.pelmebex.activities.discover.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon

public object ComposableSingletonsHeader {
    /**
     * Draws the arrows selector icon, inset 12 dp from the start edge.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            R.drawable.ic_arrows_selector,
            modifier = Modifier.padding(start = 12.dp),
        )
    }
}
