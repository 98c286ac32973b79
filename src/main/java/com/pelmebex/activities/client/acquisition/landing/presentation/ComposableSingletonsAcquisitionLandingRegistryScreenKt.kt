package com.pelmebex.activities.client.acquisition.landing.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon

// Trailing "next" icon shown inside the registry button
internal val nextButtonIcon: @Composable RowScope.() -> Unit = {
    Icon(R.drawable.ic_next, Modifier.padding(start = 4.dp))
}
