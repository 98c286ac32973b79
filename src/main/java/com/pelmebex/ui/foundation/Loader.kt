/*
 * Wraps the Material indeterminate CircularProgressIndicator so it takes a theme ColorSpec for its
 * color, and adds an IDE preview of it.
 */
package com.pelmebex.ui.foundation

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.pelmebex.ui.theme.resolveValue
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.tokens.ContentRole

/**
 * The arguments go positionally, so modifier and the resolved color must stay in this order to
 * match the indeterminate overload.
 */
@Deprecated("Use ColorToken version")
@Composable
fun DeprecatedCircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: ColorSpec<ContentRole> = ColorSpec.Content1
) = CircularProgressIndicator(modifier, color.resolveValue())

/**
 * Draws the spinner with its default arguments on a shown background, so the Content1 color is
 * visible in the IDE preview.
 */
@Preview(showBackground = true)
@Composable
fun LoaderPreview() = DeprecatedCircularProgressIndicator()
