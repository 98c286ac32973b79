/*
 * Base factory that finds the fit analytics container above a view and rejects a container whose
 * tag already holds a controller. It then hands the container to the subclass's createController.
 */
package com.pelmebex.activities.detail.presentation.util

import android.view.View
import android.view.ViewGroup
import com.pelmebex.activities.R

internal abstract class BaseFitControllerFactory : FitAnalyticControllerFactory {

    /**
     * Overrides the function that defines the way this factory makes and returns new controllers
     * @return the created [FitAnalyticsController] implementation
     */
    override fun setupController(targetView: View, options: Options): FitAnalyticsController {
        return initializeFitAnalytics(targetView, options)
    }

    protected abstract fun createController(
        targetGroup: ViewGroup,
        options: Options
    ): FitAnalyticsController

    private fun initializeFitAnalytics(
        view: View,
        options: Options = Options()
    ): FitAnalyticsController {
        // The lookup starts at the view itself and walks up through its ancestors; if no container
        // is found, this throws IllegalArgumentException.
        val targetGroup = requireNotNull(findFitAnalyticContainer(view)) {
            "ViewGroup with id R.id.fit_analytics_container not found in hierarchy"
        }

        // Blocks a second controller on the same container; a tag that is absent or holds
        // something else passes.
        require(targetGroup.getTag(R.id.fit_analytics_container) !is FitAnalyticsController) {
            "This container already has a Controller installed"
        }

        return createController(targetGroup, options)
    }
}
