/*
 * Shows the bag icon with its item count and open action, but only when the current country
 * settings allow online sales.
 */
package com.pelmebex.activities.plp.presentation

import androidx.compose.runtime.Composable

import com.pelmebex.activities.plp.presentation.components.BagIcon
import com.pelmebex.settings.ui.LocalCountrySettings

internal class SuccessfulCatalogBagIcon(
    private val bagCount: Int,
    private val openBag: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The bag is only shown in countries with online sales
        if (LocalCountrySettings.current.hasOnlineSales) {
            // Reading the composition local ties this icon to the provided country settings, so
            // the icon appears or disappears when they change.
            BagIcon(bagCount = bagCount, openBag = openBag)
        }
    }
}
