/*
 * Returned from a disposable effect so that disposing the effect calls sync on the analytics
 * helper.
 */
package com.pelmebex.activities.search.newmenu.presentation

import androidx.compose.runtime.DisposableEffectResult
import com.pelmebex.analytics.AnalyticsHelper

internal class AnalyticsSyncOnDispose(
    private val analyticsHelper: AnalyticsHelper
) : DisposableEffectResult {
    override fun dispose() {
        this.analyticsHelper.sync()
    }
}
