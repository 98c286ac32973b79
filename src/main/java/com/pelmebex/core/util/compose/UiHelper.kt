/*
 * Sets up edge-to-edge drawing for the system bars. enableCustomEdgeToEdge gives a transparent
 * status bar with dark icons. updateEdgeToEdge applies the caller's bar styles while its
 * composable is shown, and restores the custom setup when it leaves or its context changes.
 */
package com.pelmebex.core.util.compose

import android.graphics.Color

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

import com.pelmebex.navigator.getActivity

/**
 * Navigation bar scrims: a nearly opaque white in light mode and a half-transparent dark grey in
 * dark mode.
 */
private val lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff)
private val darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)

fun ComponentActivity.enableCustomEdgeToEdge() {
    enableEdgeToEdge(
        statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
    )
}

@Composable
fun updateEdgeToEdge(
    statusBarStyle: SystemBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
    navigationBarStyle: SystemBarStyle = SystemBarStyle.auto(lightScrim, darkScrim)
) {
    val context = LocalContext.current
    val activity = context.getActivity()
    DisposableEffect(context) {
        // With no activity reachable from the context, nothing is applied or restored.
        activity?.apply {
            enableEdgeToEdge(
                statusBarStyle = statusBarStyle,
                navigationBarStyle = navigationBarStyle
            )
        }
        onDispose {
            activity?.enableCustomEdgeToEdge()
        }
    }
}
