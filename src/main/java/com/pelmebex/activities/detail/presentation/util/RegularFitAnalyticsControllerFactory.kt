/*
 * Singleton factory that builds the plain FitAnalyticsControllerImpl for a target view group and
 * options, used by FitAnalyticsActivity.
 */
package com.pelmebex.activities.detail.presentation.util

import android.view.ViewGroup

internal object RegularFitAnalyticsControllerFactory : BaseFitControllerFactory() {

    override fun createController(
        targetGroup: ViewGroup,
        options: Options
    ): FitAnalyticsController {
        return FitAnalyticsControllerImpl(targetGroup, options)
    }
}
