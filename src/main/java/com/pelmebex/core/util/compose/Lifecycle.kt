package com.pelmebex.core.util.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * This function allows the implementation of codes that react to different events of the Lifecycle.
 *
 * @param [keys] of type [Any?] additional keys that restart the effect when they change,
 * together with the current lifecycleOwner
 *
 * @param onDisposeCallback of type [() -> Unit], invoked when the effect is disposed
 * @param onEvent This is a lambda expression, invoked for every lifecycle event of the current owner
 */
@Composable
fun OnLifecycleEvent(
    vararg keys: Any?,
    onDisposeCallback: () -> Unit = {},
    onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit
) {
    // Holding the latest lambda lets the observer call the current onEvent without restarting the
    // effect on recomposition.
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // The observer is re-registered when the owner or any key changes, and the old one is removed
    // in onDispose first.
    DisposableEffect(lifecycleOwner.value, *keys) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { owner, event ->
            eventHandler.value(owner, event)
        }

        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
            // This runs after removal, so no further event reaches onEvent once the callback
            // fires.
            onDisposeCallback()
        }
    }
}
