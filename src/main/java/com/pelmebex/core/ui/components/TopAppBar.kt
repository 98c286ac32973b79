package com.pelmebex.core.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.pelmebex.core.ui.theme.Background
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.Content
import com.pelmebex.core.ui.theme.resolveValue

/**
 * Material top app bar in the colours of the older design system. A null [navigationIcon] leaves
 * the navigation slot out.
 */
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: ColorSpec<out Background> = ColorSpec.Background1,
    contentColor: ColorSpec<out Content> = ColorSpec.Content1,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
) = androidx.compose.material.TopAppBar(
    title = title,
    modifier = modifier,
    navigationIcon = navigationIcon,
    actions = actions,
    backgroundColor = backgroundColor.resolveValue(),
    contentColor = contentColor.resolveValue(),
    elevation = elevation,
)
