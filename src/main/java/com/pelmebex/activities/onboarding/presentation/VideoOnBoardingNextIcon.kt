/*
 * Draws the ic_next drawable as an icon with 4dp of start padding; the RowScope receiver means it
 * can only be called inside Row content.
 */
package com.pelmebex.activities.onboarding.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon

@Composable
fun RowScope.VideoOnBoardingNextIcon() {
    Icon(
        R.drawable.ic_next,
        Modifier.padding(start = 4.dp),
    )
}
