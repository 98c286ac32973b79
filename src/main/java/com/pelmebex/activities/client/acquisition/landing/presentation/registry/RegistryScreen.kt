package com.pelmebex.activities.client.acquisition.landing.presentation.registry

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon

/**
 * One shared lambda instance, created at file load.
 */
val registryIconLambda = @Composable {
    // Start padding flips sides in right-to-left layouts.
    Icon(
        R.drawable.ic_next,
        Modifier.padding(start = 4.dp)
    )
}
