/*
 * Supplies analytics environment values from stored settings and preferences. Each settings-based
 * property calls settingsRepository.getBlockingOrNull on every read, so values follow the latest
 * settings but block the calling thread, and all of them fall back to an empty string when
 * settings or a field are missing. Shop values instead require a selected brand.
 */
package com.pelmebex.core.analytic.impl

import android.content.Context
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.core.analytic.AnalyticEnvironment
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.settings.domain.shopId
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class PrefBasedAnalyticEnvironment @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesHelper: PreferencesHelper,
    private val settingsRepository: SettingsRepository,
) : AnalyticEnvironment {

    /**
     * Empty string when settings are unavailable or have no code.
     */
    override val selectedCountryId: String
        get() {
            val settings = settingsRepository.getBlockingOrNull()
            return settings?.code.orEmpty()
        }
    override val userCurrency: String
        get() {
            val settings = settingsRepository.getBlockingOrNull()
            // Strips the "%@" placeholder from the currency format, e.g. "%@ €" becomes "€". Empty
            // when settings or currency are missing.
            return settings?.currency?.format?.replace("%@", "")?.trim().orEmpty()
        }

    /**
     * requireNotNull throws IllegalArgumentException with this message when no brand is selected,
     * so analytics must not read this before a shop is chosen.
     */
    override val selectedShopId: String
        get() = requireNotNull(preferencesHelper.selectedBrandOrNull) {
            "When using analytics, shop should already be defined, but it isn't"
        }.shopId

    /**
     * Inherits the same throw as selectedShopId, e.g. shop id "ES" gives tag "es".
     */
    override val selectedShopAnalyticTag: String
        get() = selectedShopId.lowercase()

    override val isTabletEnabled: Boolean
        get() = BaseUtils.isTabletEnabled(context)

    /**
     * Empty string when settings or their currency are missing.
     */
    override val currencyISO: String
        get() {
            val settings = settingsRepository.getBlockingOrNull()
            return settings?.currency?.iso.orEmpty()
        }
}
