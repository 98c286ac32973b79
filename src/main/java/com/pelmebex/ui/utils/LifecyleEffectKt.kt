/*
 * Exposes a Lifecycle's latest event as Compose state. An observer added inside a DisposableEffect
 * writes each event into remembered state. It is removed when the effect leaves the composition or
 * the lifecycle instance changes.
 */
package com.pelmebex.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun Lifecycle.collectAsState(): State<Lifecycle.Event> {
    // ON_ANY stands until the observer delivers its first event.
    val lifecycleEventState = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }

    DisposableEffect(this) {
        val observer = LifecycleEventObserver { _, event ->
            lifecycleEventState.value = event
        }

        this@collectAsState.addObserver(observer)

        onDispose {
            this@collectAsState.removeObserver(observer)
        }
    }

    return lifecycleEventState
}
