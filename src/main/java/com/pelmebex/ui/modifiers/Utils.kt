package com.pelmebex.ui.modifiers

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.pelmebex.ui.utils.collectAsState

/**
 * The block builds on an empty Modifier and is chained after this one. When false, the receiver is
 * returned as is.
 */
fun Modifier.onlyIf(condition: Boolean, modifier: Modifier.()->Modifier): Modifier = if(condition) this.then(modifier(Modifier)) else this


fun Modifier.secureScreen(
    activity: Activity
): Modifier = composed {
    val lifecycleOwner = LocalLifecycleOwner.current
    val event by lifecycleOwner.lifecycle.collectAsState()
    // Reruns on every lifecycle event. Only resume and pause change the flag, and other events
    // leave it as it is.
    LaunchedEffect(event) {
        // Block screenshots and screen recording while the screen is in the foreground.
        when (event) {
            Lifecycle.Event.ON_RESUME -> activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            Lifecycle.Event.ON_PAUSE -> activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            else -> Unit
        }
    }
    // Adds no layout or drawing. The modifier only does the side effect above.
    this
}
