/*
 * Adds a key-press modifier that runs a callback for one key, and builds password keyboard options
 * with a caller-chosen IME action.
 */
package com.pelmebex.ui.foundation.input.text

import android.view.KeyEvent.ACTION_DOWN
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

fun Modifier.onPreviewKeyEvent(key: Key, block: () -> Unit) = onPreviewKeyEvent { event ->
    when {
        // Matching only ACTION_DOWN runs block once per press, not again on release.
        event.key == key && event.nativeKeyEvent.action == ACTION_DOWN -> {
            block()
            // Returning true consumes the event; other keys return false and pass through.
            true
        }
        else -> false
    }
}

fun passwordOptions(imeAction: ImeAction): KeyboardOptions = KeyboardOptions(
    keyboardType = KeyboardType.Password,
    imeAction = imeAction,
)
