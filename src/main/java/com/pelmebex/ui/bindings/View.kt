/*
 * Sets an existing ComposeView's content inside ComposeWrapper, like the activity and fragment
 * helpers.
 */
package com.pelmebex.ui.bindings

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.pelmebex.ui.platform.ComposeWrapper

fun setContent(view: ComposeView, content: @Composable () -> Unit) {
  view.setContent {
    ComposeWrapper(content = content)
  }
}
