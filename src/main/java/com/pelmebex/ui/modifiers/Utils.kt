package com.pelmebex.ui.modifiers

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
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
    // Clears the flag when the secured content leaves composition.
    DisposableEffect(activity) {
        onDispose { activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) }
    }
    // Adds no layout or drawing. The modifier only does the side effects above.
    this
}

/**
 * Lets the element reach over the parent's horizontal padding of [padding] on each side: it is
 * measured [padding] wider on both sides and stays centred, so it spans to the parent's edges.
 */
fun Modifier.ignoreHorizontalParentPadding(padding: Dp): Modifier = layout { measurable, constraints ->
    val extra = 2 * padding.roundToPx()
    val wider = if (constraints.hasBoundedWidth) {
        constraints.copy(minWidth = constraints.minWidth + extra, maxWidth = constraints.maxWidth + extra)
    } else constraints
    val placeable = measurable.measure(wider)
    // A placeable wider than the incoming constraints is centred by the parent, which puts it
    // [padding] out on each side.
    layout(placeable.width, placeable.height) { placeable.place(0, 0) }
}
