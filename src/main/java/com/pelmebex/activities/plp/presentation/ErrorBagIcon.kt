/*
 * A composable that shows the bag icon, with its count and open action, only when online sales
 * exist; otherwise it draws nothing.
 */
package com.pelmebex.activities.plp.presentation

import androidx.compose.runtime.Composable

import com.pelmebex.activities.plp.presentation.components.BagIcon

private class ErrorBagIcon(
    private val hasOnlineSales: Boolean,
    private val bagCount: Int,
    private val openBag: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        if (hasOnlineSales) {
            BagIcon(bagCount = bagCount, openBag = openBag)
        }
    }
}
