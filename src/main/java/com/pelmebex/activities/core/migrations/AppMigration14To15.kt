/*
 * Migration to version 15 that sets analytics user properties: the country code at once when a
 * country is selected, and the brand id once the current shop info arrives.
 */
package com.pelmebex.activities.core.migrations

import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.core.analytic.MangoTracker
import com.pelmebex.activities.core.analytic.UserProperty
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.GetShopInfoUseCase
import timber.log.Timber

internal class AppMigration14To15(
    private val tracker: MangoTracker,
    private val shopInfoUseCase: GetShopInfoUseCase,
    private val configRepo: ConfigRepo
) : AppMigration(15) {

    override fun executeMigration() {

        configRepo.selectedCountry?.let {
            tracker.setUserProperty(UserProperty.mangoCountryCode(it.mangoCode))
        }

        // Runs even when no country is selected; a failed lookup is only logged, which leaves the
        // brand property unset while the migration is still reported as performed.
        shopInfoUseCase.execute(GetShopInfoUseCase.Param.CurrentSelected).subscribe({ shopInfo ->
            tracker.setUserProperty(UserProperty.selectedBrand(shopInfo.shopAnalytics.brandId))
        }, { error ->
            Timber.e(error, "Failed to retrieve shop information to initialize analytics")
        })
    }
}
