package com.pelmebex.activities.detail.presentation.bindingadapter

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon

/**
 * Shows the pause icon while isPause is true, otherwise the play icon.
 */
val VideoControllerContentBinder :
            @Composable AnimatedContentScope.(Boolean) -> Unit =
                { isPause ->
                    Icon(if(isPause) R.drawable.ic_pause else R.drawable.ic_play)
                }
