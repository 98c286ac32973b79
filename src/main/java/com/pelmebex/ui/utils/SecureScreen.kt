/*
 * Keeps the window's FLAG_SECURE in step with mustBeSecured and clears it when this composable
 * leaves composition.
 */
package com.pelmebex.ui.utils

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect

@Composable
fun HandleSecureScreen(
    activity: Activity?,
    mustBeSecured: Boolean
) {
    // Handle one-off secured screens
    LaunchedEffect(mustBeSecured) {
        // The effect relaunches each time mustBeSecured changes, so flipping it to false clears
        // the flag while the screen is still shown. A null activity or window makes every call
        // here a no-op.
        if (mustBeSecured) activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        else activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    // Always clear secure flag when leaving the screen.
    DisposableEffect(Unit) {
        onDispose {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
