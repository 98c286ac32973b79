package com.pelmebex.activities.match.presentation.whatsnew

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds one shared placeholder lambda that every caller reuses.
 */
object `ComposableSingletons$MatchWhatsNewKt` {

    // Empty box that only reserves space with a 0.77 aspect ratio
    internal var lambda_1: @Composable () -> Unit = {
        Box(Modifier.aspectRatio(0.77f))
    }
}
