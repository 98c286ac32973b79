package com.pelmebex.core.ui.modifiers

import androidx.compose.ui.Modifier

/**
 * No-op test identifier; returns the receiver unchanged.
 */
fun Modifier.testId(
    id: String,
) = this
