/*
 * Shows a fixed-text GhostButton with the location icon; clicks do nothing and enabled passes
 * straight through.
 */
package com.pelmebex.ui.foundation.button

import androidx.compose.runtime.Composable
import com.pelmebex.ui.R

@Composable
fun GhostButtonLabel(
    enabled: Boolean,
) {
    GhostButton(
        text = "Label",
        resourceId = R.drawable.ic_location_outline,
        onClick = { },
        enabled = enabled,
    )
}
