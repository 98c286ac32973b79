/*
 * Picks the selected line that comes first in the given order. If the settings list a line with
 * that id, it stores the lowercased id as the selected brand, tags crash reports and analytics
 * with it, and reconfigures shortcuts. Nothing happens when settings are unavailable or no line
 * matches.
 */
package com.pelmebex.activities.lineselection.domain.usecase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.shortcuts.ShortcutHelper
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.settings.domain.Brand
import com.pelmebex.settings.domain.SettingsRepository

import javax.inject.Inject

class SelectLineUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val preferencesHelper: PreferencesHelper,
    private val analyticsHelper: AnalyticsHelper,
    private val shortcutHelper: ShortcutHelper
) {

    /**
     * selectedItems must be non-empty and every item must appear in sortedLines; for example,
     * {"b","a"} with order [a,b,c] maps to indexes [1,0], sorts to [0,1] and yields "a".
     */
    suspend operator fun invoke(
        selectedItems: Set<String>,
        sortedLines: List<String>
    ) {
        // The selected line that comes first in the given line order
        val selectedLine = selectedItems
            .map { sortedLines.indexOf(it) }
            .sorted()
            .map { sortedLines[it] }
            .first()
        settingsRepository.getOrNull()?.lines?.let {
            it.firstOrNull { line ->
                line.id == selectedLine
            }?.id?.lowercase()?.let { brandName ->
                FirebaseCrashlytics.getInstance().setCustomKey("selected-shop", brandName)

                preferencesHelper.selectedBrand = Brand.Id[brandName]

                analyticsHelper.extraData.pushAll(
                    "brand" to brandName,
                    replace = true
                )

                shortcutHelper.configureShortcuts()
            }
        }
    }
}
