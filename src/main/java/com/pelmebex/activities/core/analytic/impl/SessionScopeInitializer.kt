/*
 * Fills an analytics scope with session-level values when invoked: two fixed dimensions, a column
 * count from the saved gallery mode, the selected shop's brand name and counts of available and
 * unavailable bag items. The shop and bag values come from two subscriptions started in turn
 * inside invoke. Each one writes into the same session view of the scope when it emits, so these
 * fields may be set after invoke returns. Failures are only logged and leave those fields
 * unchanged.
 */
package com.pelmebex.activities.core.analytic.impl

import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsUseCase
import com.pelmebex.activities.core.analytic.AnalyticScope
import com.pelmebex.activities.core.analytic.asSessionScope
import com.pelmebex.activities.core.domain.model.garment.BagGarment
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeVM
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.GetShopInfoUseCase
import timber.log.Timber

class SessionScopeInitializer(
    private val preferenceHelper: PreferencesHelper,
    private val getBagItemsUseCase: GetBagItemsUseCase,
    private val shopInfoUseCase: GetShopInfoUseCase
) : (AnalyticScope) -> Unit {

    override fun invoke(scope: AnalyticScope) {
        val sessionScope = scope.asSessionScope()
        scope.putDimension("usoChatbot", "no")
        scope.putDimension("entorno", getEnvironmentAsAnalyticDescriptor())

        // A missing saved mode, or any mode other than the two known ones, maps to null, so
        // numColumns keeps whatever value it already had.
        preferenceHelper.getGalleryUserMode().transformToColumnCount()?.let {
            sessionScope.numColumns = it
        }

        shopInfoUseCase.execute(GetShopInfoUseCase.Param.CurrentSelected)
                .subscribe({
                    sessionScope.brandName = it.shopAnalytics.brandName
                }, {
                    Timber.e(it, "Failed to retrieve shop information to initialize analytics")
                })

        getBagItemsUseCase.execute(NoParameter)
                .subscribe({ results ->
                    val available = ArrayList<BagGarment>()
                    val unavailable = ArrayList<BagGarment>()
                    // Each item goes into exactly one list according to isAvailable, and only the
                    // two sizes are passed on; for example, three available items and one
                    // unavailable item give setBagItems(3, 1).
                    results.items.forEach { if (it.isAvailable) available.add(it) else unavailable.add(it) }
                    sessionScope.setBagItems(available.size, unavailable.size)
                }, {
                    Timber.e(it, "Failed to retrieve bag information to initialize analytics")
                })
    }

    private fun GalleryModeVM.Mode?.transformToColumnCount() = when (this) {
        GalleryModeVM.Mode.TWO_COLUMN -> 2
        GalleryModeVM.Mode.SINGLE_COLUMN -> 1
        else -> null
    }
}
