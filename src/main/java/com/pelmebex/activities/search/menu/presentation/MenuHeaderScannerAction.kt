/*
 * Adapts the openBarCodeScanner callback into a callable no-argument action object.
 */
package com.pelmebex.activities.search.menu.presentation

internal class MenuHeaderScannerAction(
    private val openBarCodeScanner: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        openBarCodeScanner()
    }
}
