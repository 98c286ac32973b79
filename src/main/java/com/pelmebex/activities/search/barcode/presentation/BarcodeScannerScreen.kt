/*
 * Shows the camera barcode scanner once camera permission is granted, and sends the user to manual
 * entry if it is denied. Scanned codes go to the view model through submitBarcode. The view
 * model's state drives the full-screen loader and the server error dialog, whose retry and dismiss
 * actions call back into the view model.
 */
package com.pelmebex.activities.search.barcode.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.search.barcode.presentation.components.BarcodeScanner
import com.pelmebex.activities.search.barcode.presentation.components.BarcodeScrim
import com.pelmebex.activities.search.barcode.presentation.components.BarcodeServerErrorDialog
import com.pelmebex.activities.search.barcode.presentation.components.RequestCameraPermission
import com.pelmebex.activities.search.barcode.presentation.utils.BarcodeProductItemListener
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.product.domain.model.Id
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader

@Composable
fun BarcodeScannerScreen(
    viewModel: BarcodeViewModel,
    goToProductDetail: (highlight: Id) -> Unit,
    goToManual: (fromManual: Boolean) -> Unit,
    close: () -> Unit,
) {
    // Collected with lifecycle awareness, so the loader and error dialog recompose from the latest
    // isLoading and barcodeError values.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // Starts false and is set only by the permission callback; remember keeps it across
    // recompositions but not after leaving composition.
    var isCameraReady by remember { mutableStateOf(false) }

    BarcodeProductItemListener(viewModel, goToProductDetail)
    TrackScreenView(SCREEN_NAME)
    // Denial passes false to goToManual, while the manual button below passes true, so the callee
    // can tell the two paths apart.
    RequestCameraPermission(
        onPermissionGranted = { isCameraReady = true },
        onPermissionDenied = {
            goToManual(false)
        }
    )

    if (isCameraReady)
        ScannerContent(
            onClose = close,
            onManualEntry = { goToManual(true) },
            onBarcodeRead = { viewModel.submitBarcode(it) }
        )

    // The loader covers the screen while permission is pending, and again whenever the state
    // reports loading after a scan.
    FullScreenAnimatedLoader(
        visible = !isCameraReady || state.value.isLoading,
        modifier = Modifier.testTag("loader")
    )

    BarcodeServerErrorDialog(
        visible = state.value.barcodeError,
        onRetry = { viewModel.retry() },
        onDismiss = { viewModel.dismissError() },
    )
}

@Composable
private fun ScannerContent(
    onClose: () -> Unit,
    onManualEntry: () -> Unit,
    onBarcodeRead: (String) -> Unit,
) {
    // The same 203.dp value is passed as the scanner size and as the scrim height.
    val cameraBoxSize = remember { 203.dp }

    Box(Modifier, Alignment.TopStart) {
        BarcodeScanner(
            size = cameraBoxSize,
            onBarcodeScanned = onBarcodeRead,
            modifier = Modifier.fillMaxSize()
        )
        BarcodeScrim(
            height = cameraBoxSize,
            closeClick = onClose,
            manualClick = onManualEntry,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

@Preview
@Composable
private fun ScannerOverlayPreview() {
    ScannerContent(
        onClose = {},
        onManualEntry = {},
        onBarcodeRead = {},
    )
}

/**
 * Name reported through TrackScreenView.
 */
private const val SCREEN_NAME = "scanner"
