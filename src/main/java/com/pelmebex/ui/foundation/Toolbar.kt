/*
 * Keeps a TopAppBar with the Material parameter list but with theme ColorSpec colors, so existing
 * call sites can move to Header over time. Every argument is forwarded unchanged except the two
 * colors, which are resolved through resolveValue first.
 */
package com.pelmebex.ui.foundation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.pelmebex.ui.theme.resolveValue
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ContentRole

/**
 * The call on the right goes to the Material TopAppBar, because its colors are resolved Color
 * values rather than ColorSpec. A null navigationIcon means the bar shows no navigation icon.
 */
@Deprecated("We should use the design system component", ReplaceWith("Header", "com.pelmebex.ui.foundation"))
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: ColorSpec<BackgroundRole> = ColorSpec.Background1,
    contentColor: ColorSpec<ContentRole> = ColorSpec.Content1,
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) = TopAppBar(
    title = title,
    modifier = modifier,
    navigationIcon = navigationIcon,
    actions = actions,
    backgroundColor = backgroundColor.resolveValue(),
    contentColor = contentColor.resolveValue(),
    elevation = elevation
)
