/*
 * Holds one shared composable lambda in an object, so every caller gets the same instance.
 */
package com.pelmebex.activities.newhome.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon

internal object ComposableSingletonsBrandSelectorKt {
    /**
     * Draws the down-arrow drawable with 8 dp of start padding and takes no parameters.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(R.drawable.ic_arrow_down_s, modifier = Modifier.padding(start = 8.dp))
    }
}
