/*
 * Helpers that run a callback from keyboard input, either the IME Done action or a chosen hardware
 * key.
 */
package com.pelmebex.ui.foundation.textfield

import android.view.KeyEvent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent

public fun onDoneKeyboardAction(block: () -> Unit): KeyboardActions =
  KeyboardActions(
        onDone = {
          block()
        })

public fun Modifier.onPreviewKeyEvent(key: Key, block: () -> Unit): Modifier =
  onPreviewKeyEvent {
    it.nativeKeyEvent.run {
          // Only ACTION_DOWN fires block, so one press runs it once. Returning true consumes the
          // event.
          if (it.key == key && action == KeyEvent.ACTION_DOWN) {
            block()
            true
          } else false
        }
  }
