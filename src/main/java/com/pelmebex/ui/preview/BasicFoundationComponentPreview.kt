package com.pelmebex.ui.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a single foundation component on the default background, in the default group.
 */
@Preview(group = PreviewGroup.DEFAULT_GROUP, showBackground = true)
annotation class BasicFoundationComponentPreview
