/*
 * Hilt entry point that the filter activity uses to fetch activity-scoped dependencies for
 * FiltersVM: binding scope, analytics and destination helper.
 */
package com.pelmebex.activities.presentation.filters

import com.pelmebex.activities.di.annotation.BindingScopeManager
import com.pelmebex.activities.inspiration.product.analytic.FiltersAnalytics
import com.pelmebex.core.navigator.TargetDestinationHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@EntryPoint
@InstallIn(ActivityComponent::class)
interface FiltersEntryPoints {
    fun bindingScopeManager(): BindingScopeManager
    val filtersAnalytics: FiltersAnalytics
    val targetDestinationHelper: TargetDestinationHelper
}
