/*
 * Reads the system animator duration scale to tell whether animations are on, and builds enter and
 * exit transitions that expand or shrink vertically against the top edge while fading, each over
 * 300 ms. The check and both transitions are wrapped in remember, so each is built once per
 * composition position and reused on recomposition.
 */
package com.pelmebex.ui.utils

import android.content.Context
import android.provider.Settings
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext

/**
 * A scale of 0, set when the user turns animations off, gives false; if the setting is absent, the
 * default of 1 counts as enabled.
 */
fun Context.animationsEnabled(): Boolean =
    Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) > 0f

@Composable
fun rememeberAnimationsEnabled(): Boolean {
    val context = LocalContext.current
    // Remembered with no keys, so a later change to the system setting is not seen until this call
    // leaves the composition.
    return remember { context.animationsEnabled() }
}

@Composable
fun rememberEnterTransition(): EnterTransition =
    remember {
        expandVertically(
            animationSpec = tween(300),
            expandFrom = Alignment.Top
        ) + fadeIn(
            animationSpec = tween(300)
        )
    }

@Composable
fun rememberExitTransition(): ExitTransition =
    remember {
        shrinkVertically(
            animationSpec = tween(300),
            shrinkTowards = Alignment.Top
        ) + fadeOut(
            animationSpec = tween(300)
        )
    }
