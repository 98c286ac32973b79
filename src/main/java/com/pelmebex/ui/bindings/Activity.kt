/*
 * Sets an activity's Compose content inside ComposeWrapper, so callers never add the wrapper
 * themselves.
 */
package com.pelmebex.ui.bindings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.pelmebex.ui.platform.ComposeWrapper

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
  setContent {
    ComposeWrapper(content = content)
  }
}
