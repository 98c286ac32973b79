/*
 * Switches the app to another brand and returns its ShopInfo. It first saves the brand in
 * preferences, then loads the shop's line from settings. Only after that succeeds does it point
 * crash reporting, the home and session analytics scopes, extra analytics data, default event
 * parameters and launcher shortcuts at the new shop. Because the preference is written first, it
 * keeps the new brand even when the lookup fails.
 */
package com.pelmebex.activities.inspiration.product.brandselect.domain.usecases

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopInfo
import com.pelmebex.activities.inspiration.product.brandselect.presentation.getLineById
import com.pelmebex.activities.inspiration.product.brandselect.presentation.shopLogo
import com.pelmebex.activities.shortcuts.ShortcutHelper
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.analytic.EventDefaultParam
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.editHomeScope
import com.pelmebex.core.analytic.withSessionScope
import com.pelmebex.settings.domain.Brand
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.settings.domain.shopId
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SetSelectedShopUseCase @Inject constructor(
    private val preferencesHelper: PreferencesHelper,
    private val settingsRepository: SettingsRepository,
    private val mangoTracker: MangoTracker,
    private val analyticsHelper: AnalyticsHelper,
    private val shortcutHelper: ShortcutHelper,
    @ApplicationContext private val context: Context,
) {
    suspend operator fun invoke(
        brand: Brand.Id,
    ): Result<ShopInfo> = try {
        preferencesHelper.selectedBrand = brand
        val shopId = brand.shopId
        // Inside apply the receiver is the new ShopInfo, so keys and shopAnalytics are its
        // properties; if any step here throws, the result is a failure, but the earlier steps stay
        // applied.
        Result.success(getShopInfo(shopId).apply {

            FirebaseCrashlytics.getInstance().setCustomKey("selected-shop", keys.shopId)
            editHomeScope { setBrandId(shopAnalytics.brandId) }
            withSessionScope { setBrandName(shopAnalytics.brandName) }
            // replace = true lets the "brand" entry, holding the shop id, take the place of the
            // previous brand's value.
            analyticsHelper.extraData.pushAll(*arrayOf("brand" to brand.shopId), replace = true)
            mangoTracker.setEventParams(EventDefaultParam.BusinessLine(shopAnalytics.analyticTag))

            // Shortcuts are configured last, after every analytics value has switched.
            shortcutHelper.configureShortcuts()
        })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Same settings lookup as in GetShopInfoUseCase, but keyed by the shop id string.
     */
    private suspend fun getShopInfo(brandId: String): ShopInfo = settingsRepository
        .get()
        .let { settings ->
            val line = settings.getLineById(brandId)
            ShopInfo.createFromLine(line, settings.shopLogo, context)
        }


}
