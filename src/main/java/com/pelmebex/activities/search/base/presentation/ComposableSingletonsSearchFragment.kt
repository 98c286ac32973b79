/*
 * Exposes a composable lambda that simply renders SearchScreen with no arguments.
 */
package com.pelmebex.activities.search.base.presentation

import androidx.compose.runtime.Composable

internal val lambda1: @Composable () -> Unit = {
  SearchScreen()
}
