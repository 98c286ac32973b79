/*
 * Builds a ComposeView whose content is wrapped in ComposeWrapper; the caller must attach the
 * returned view.
 */
package com.pelmebex.ui.bindings

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.pelmebex.ui.platform.ComposeWrapper

fun Fragment.setContent(content: @Composable () -> Unit): ComposeView {
  // Throws if the fragment is not attached to a context.
  val context = requireContext()
  val view = ComposeView(context)
  view.setContent {
    ComposeWrapper(content = content)
  }
  return view
}
