/*
 * Wraps the Material LinearProgressIndicator so callers pass theme ColorSpec values instead of raw
 * colors. Each spec is turned into a concrete color through resolveValue before it reaches the
 * Material component.
 */
package com.pelmebex.ui.foundation

import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelmebex.ui.theme.resolveValue
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ContentRole

/**
 * The progress value is passed through unchanged. The track uses Background4 and the bar uses
 * Content1 unless the caller overrides them.
 */
@Deprecated("Use ColorToken version")
@Composable
fun DeprecatedLinearProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float,
    backgroundColor: ColorSpec<BackgroundRole> = ColorSpec.Background4,
    color: ColorSpec<ContentRole> = ColorSpec.Content1
) = LinearProgressIndicator(
    progress = progress,
    modifier = modifier,
    color = color.resolveValue(),
    backgroundColor = backgroundColor.resolveValue()
)
