/*
 * Shows the manual barcode scan button unless the view model reports a blocking country. Its click
 * is wired to ScanClickAction, which notifies the view model before opening the scanner.
 */
package com.pelmebex.activities.search.suggestions.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.button.IconButton

/**
 * ScanButtonContent
 *
 * Composable for manual scan button UI content.
 * @param[vm] Viewmodel
 * @param[openBarCodeScanner] Bar code scan function retriever from parent
 */
internal class ScanButtonContent(
    private val vm: SuggestionVM,
    private val openBarCodeScanner: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // When isBlockingCountry is true, nothing is emitted at all, so the slot stays empty
        // instead of showing a disabled button.
        if (!vm.isBlockingCountry) {
            IconButton(
                icon = R.drawable.ic_scan,
                modifier = Modifier.testTag(tag = "scan_button"),
                accessibilityData = stringResource(id = R.string.accessibility_tabSearch_manualScan_button),
                onClick = ScanClickAction(
                    vm = vm,
                    openBarCodeScanner = openBarCodeScanner
                )
            )
        }
    }
}
