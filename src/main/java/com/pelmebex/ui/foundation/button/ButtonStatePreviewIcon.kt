/*
 * Shows the done drawable through the shared Icon composable, passing only its resource id.
 */
package com.pelmebex.ui.foundation.button

import androidx.compose.runtime.Composable
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Icon

@Composable
fun ButtonStatePreviewIcon() {
    Icon(
        id = R.drawable.ic_done,
    )
}
