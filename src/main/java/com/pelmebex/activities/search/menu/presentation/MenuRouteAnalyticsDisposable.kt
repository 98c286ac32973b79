/*
 * Result of a Compose DisposableEffect whose dispose step calls analyticsHelper.sync when the
 * effect leaves composition or restarts.
 */
package com.pelmebex.activities.search.menu.presentation

import androidx.compose.runtime.DisposableEffectResult
import com.pelmebex.analytics.AnalyticsHelper

class MenuRouteAnalyticsDisposable(
    private val analyticsHelper: AnalyticsHelper,
) : DisposableEffectResult {

    override fun dispose() {
        analyticsHelper.sync()
    }
}
