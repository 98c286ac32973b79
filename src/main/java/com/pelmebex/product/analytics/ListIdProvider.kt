/*
 * Composition-wide analytics list id; reads null unless an ancestor provides a value.
 */
package com.pelmebex.product.analytics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalAnalyticsListId: ProvidableCompositionLocal<String?> = staticCompositionLocalOf<String?> { null }
