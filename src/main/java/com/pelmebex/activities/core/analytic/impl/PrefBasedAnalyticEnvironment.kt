/*
 * Answers analytic environment queries from stored preferences, the selected country configuration
 * and locally stored shops. Shop answers need a selected shop key, and the analytic tag and brand
 * also need that shop persisted in ShopsDao. When either is absent, requireNotNull throws
 * IllegalArgumentException.
 */
package com.pelmebex.activities.core.analytic.impl

import android.content.Context
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.core.analytic.AnalyticEnvironment
import com.pelmebex.activities.data.local.ShopsDao
import com.pelmebex.activities.data.local.entity.BrandAnalytic
import com.pelmebex.activities.data.local.entity.Shop
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.utils.BaseUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PrefBasedAnalyticEnvironment @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val preferencesHelper: PreferencesHelper,
    private val configRepo: ConfigRepo,
    private val shopsDao: ShopsDao
) : AnalyticEnvironment {

    /**
     * Empty string when no country is selected or it has no code.
     */
    override fun getSelectedCountryId() =
        configRepo.getSelectedCountry()?.mangoCode.orEmpty()

    override fun getSelectedShopId() = requireNotNull(preferencesHelper.selectedShopKey) {
            "When using analytics, shop should already be defined, but it isn't"
        }.shopId

    /**
     * This method should *NEVER* be called if [getSelectedShopId] is not as an option
     */
    override fun getSelectedShopAnalyticTag() = getShopAnalytics().analyticTag

    /**
     * This method should *NEVER* be called if [getSelectedShopId] is not as an option
     */
    override fun getSelectedShopAnalyticBrand() = getShopAnalytics().brandName

    private fun getShopAnalytics(): BrandAnalytic {
        val shopKey = requireNotNull(preferencesHelper.selectedShopKey) {
            "When using analytics, shop should already be defined, but it isn't"
        }
        val shop: Shop = requireNotNull(shopsDao.getShopById(shopKey.shopId)) {
                "When using analytics, shops should be locally stored"
            }
        // With a brand id, the brand family's analytics are used; if that family or its analytics
        // is missing, the final elvis falls back to the shop-level analytics.
        val analytical: BrandAnalytic? = if (shopKey.brandId != null) {
            shop.getBrandFamily(shopKey.brandId)?.shopAnalytic
        } else {
            shop.shopAnalytic
        }
        return analytical ?: shop.shopAnalytic
    }

    /**
     * Removes the "%@" placeholder from the currency format and trims, so "%@ €" becomes "€"; null
     * when no country, currency or format is available.
     */
    override fun getUserCurrency() = configRepo.getSelectedCountry()
        ?.currency
        ?.format
        ?.replace("%@", "")
        ?.trim()

    override fun isTabletEnabled() = BaseUtils.isTabletEnabled(context)

}
