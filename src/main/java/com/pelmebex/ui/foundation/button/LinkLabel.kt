/*
 * Shows a Link with fixed text whose click does nothing; enabled passes straight through.
 */
package com.pelmebex.ui.foundation.button

import androidx.compose.runtime.Composable

@Composable
fun LinkLabel(
    enabled: Boolean,
) {
    Link(
        text = "Link",
        onClick = { },
        enabled = enabled,
    )
}
