package com.pelmebex.ui.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a design system component on the given background colour.
 */
@Preview(showBackground = true)
annotation class MangoPreview(val backgroundColor: Long = 0xFFFFFFFF)

/**
 * Marks a component variant for the component catalogue.
 */
annotation class MangoShowkase
