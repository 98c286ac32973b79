/*
 * Contract for attaching a fit analytics controller to the container above a view.
 */
package com.pelmebex.activities.detail.presentation.util

import android.view.View

interface FitAnalyticControllerFactory {
    fun setupController(
        targetView: View,
        options: Options = Options()
    ): FitAnalyticsController
}
