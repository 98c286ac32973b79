/*
 * Shows a back-camera preview in Compose and passes each frame to a barcode analyzer, which
 * reports decoded values to a callback. BarcodeScanner builds the analyzer once and stores its
 * latest result in Compose state. A flow over that state calls the callback and clears the state
 * after one second without a new value. CameraView hosts a PreviewView and binds the preview and
 * analysis use cases to the current lifecycle once the camera provider is ready. It shuts down its
 * analysis thread on disposal.
 */
package com.pelmebex.activities.search.barcode.presentation.components

import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.pelmebex.activities.search.barcode.presentation.analizer.BarcodeScannerAnalyzer
import java.util.concurrent.Executors
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Debounce window in milliseconds before a reported barcode is cleared.
 */
private const val A_SECOND = 1000L

@OptIn(FlowPreview::class)
@Composable
fun BarcodeScanner(
    size: Dp,
    modifier: Modifier = Modifier,
    format: BarcodeFormat = BarcodeFormat.EAN13,
    onBarcodeScanned: (String) -> Unit
) {
    val density = LocalDensity.current
    // Lets the long-running flow call the newest callback without restarting the LaunchedEffect.
    val onBarcodeState by rememberUpdatedState(onBarcodeScanned)
    // Latest decoded barcode, written by the analyzer; null means nothing is pending.
    val finalBarcodeState = remember { mutableStateOf<String?>(null) }
    // Remembered once, so later changes to size or format do not rebuild it; size becomes pixels
    // at first composition, e.g. 200dp at density 2 gives 400px.
    val analyzer = remember {
        BarcodeScannerAnalyzer(
            density.run { size.roundToPx() },
            format
        ) { barcode ->
            finalBarcodeState.value = barcode
        }
    }

    LaunchedEffect(Unit) {
        // Nulls are dropped, and a value equal to the previous one is skipped. The callback runs
        // at once; after 1000 ms with no new value the state is set back to null.
        snapshotFlow { finalBarcodeState.value }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { onBarcodeState(it) }
            .debounce(A_SECOND)
            .onEach { finalBarcodeState.value = null }
            .launchIn(this)
    }

    CameraView(modifier, analyzer)
}

@Composable
fun CameraView(modifier: Modifier, analyzer: ImageAnalysis.Analyzer) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // A single thread makes frames reach the analyzer one at a time.
    val analysisExecutor = remember { Executors.newSingleThreadExecutor() }
    DisposableEffect(analysisExecutor) {
        onDispose { analysisExecutor.shutdown() }
    }

    AndroidView(
        factory = { ctx ->
            val previewView = PreviewView(ctx).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                scaleType = PreviewView.ScaleType.FILL_CENTER
                implementationMode = PreviewView.ImplementationMode.COMPATIBLE
            }

            val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
            cameraProviderFuture.addListener({
                val preview = Preview.Builder()
                    .build()
                    .also { it.setSurfaceProvider(previewView.surfaceProvider) }

                val imageAnalysis = ImageAnalysis.Builder().build().apply {
                    setAnalyzer(analysisExecutor, analyzer)
                }
                // The listener runs only after the future completes, so get() returns without
                // waiting.
                val cameraProvider = cameraProviderFuture.get()
                // Clears use cases already bound on the process-wide provider before binding this
                // pair.
                cameraProvider.unbindAll()
                val selector = CameraSelector.DEFAULT_BACK_CAMERA
                // The camera opens and closes with the lifecycle owner's state.
                cameraProvider.bindToLifecycle(lifecycleOwner, selector, imageAnalysis, preview)
            }, ContextCompat.getMainExecutor(context))
            previewView
        },
        modifier = modifier.fillMaxSize(),
    )
}
