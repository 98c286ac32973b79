package com.pelmebex.activities.search.suggestions.presentation

/**
 * ScanClickAction
 *
 * Action to perform when user clicks scan button.
 * @param[vm] Viewmodel
 * @param[openBarCodeScanner] Bar code scan function retriever from parent
 */
internal class ScanClickAction(
    private val vm: SuggestionVM,
    private val openBarCodeScanner: () -> Unit
) : () -> Unit {

    override operator fun invoke() {
        // The view model is told first, so it records the opening before the scanner takes over.
        vm.scannerOpened()
        openBarCodeScanner()
    }
}
