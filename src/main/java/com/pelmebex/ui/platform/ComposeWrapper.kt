/*
 * Wraps composable content in a Box that exposes test tags as resource IDs, so UI Automator tests
 * can find tagged nodes.
 */
package com.pelmebex.ui.platform

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

@Composable
fun ComposeWrapper(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier = modifier.semantics { testTagsAsResourceId = true }) { content() }
}
