package com.pelmebex.activities.newhome.presentation

import androidx.compose.runtime.Composable

// Content shown by the home fragment.
internal val lambda1: @Composable () -> Unit = {
    HomeScreen()
}
