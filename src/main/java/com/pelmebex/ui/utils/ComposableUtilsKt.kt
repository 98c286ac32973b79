/*
 * Supplies ScreenInfo to the composition tree. ProvideLocalScreenInfo builds an AppScreenInfo from
 * the activity's current configuration and window size class and exposes it through
 * LocalScreenInfo. Reading LocalScreenInfo with no provider above it throws, so content must be
 * wrapped in ProvideLocalScreenInfo first.
 */
package com.pelmebex.ui.utils

import android.app.Activity
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration

val LocalScreenInfo: ProvidableCompositionLocal<ScreenInfo> =
    compositionLocalOf { error("ScreenInfo not provided") }

@Composable
fun ProvideLocalScreenInfo(activity: Activity, content: @Composable () -> Unit) {
    // The value is rebuilt when this provider recomposes, so new configuration values reach the
    // content.
    CompositionLocalProvider(LocalScreenInfo provides activity.localScreenInfo(), content = content)
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun Activity.localScreenInfo(): ScreenInfo = AppScreenInfo(
    LocalConfiguration.current,
    calculateWindowSizeClass(this)
)
