/*
 * CameraX frame analyzer that hands each frame, with its rotation, to an ML Kit scanner restricted
 * to the format's value. It keeps only barcodes whose bounding box lies fully inside a centred
 * target rectangle and whose raw value passes the format check. Each surviving value goes to the
 * callback. The frame is released once scanning completes, whether it succeeded or failed.
 */
package com.pelmebex.activities.search.barcode.presentation.analizer

import android.graphics.Rect
import android.media.Image
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.pelmebex.activities.search.barcode.presentation.components.BarcodeFormat
import timber.log.Timber

@OptIn(ExperimentalGetImage::class)
internal class BarcodeScannerAnalyzer(
  private val rectHeight: Int,
  private val format: BarcodeFormat,
  private val onBarcodeScanned: (barcode: String) -> Unit,
) : ImageAnalysis.Analyzer {

  private val scanner: BarcodeScanner = BarcodeScanning.getClient(
    BarcodeScannerOptions.Builder()
      .setBarcodeFormats(format.value)
      .build()
  )

  override fun analyze(imageProxy: ImageProxy) {
    imageProxy.image?.let { mediaImage ->
      val image = InputImage.fromMediaImage(
        mediaImage,
        imageProxy.imageInfo.rotationDegrees,
      )
      scanner.process(image)
        .addOnSuccessListener { barcodes ->
          val list: List<String> = if (barcodes.isNullOrEmpty()) {
            emptyList()
          } else {
            barcodes.filter {
              // The rectangle is built on the first call and cached after that.
              val rect = requiredTargetArea(mediaImage, rectHeight)
              val box = it.boundingBox
              box != null && rect.contains(box)
            }.mapNotNull { it.rawValue }
          }

          list.filter { format.isValid(it) }.forEach { barcode ->
            onBarcodeScanned(barcode)
          }
        }
        .addOnFailureListener {
          Timber.e("Barcode scanning failure", it)
        }
        .addOnCompleteListener { imageProxy.close() }
    }
  }

  /**
   * The cache means the size of the first frame analysed fixes the target area for the life of the
   * analyzer.
   */
  private var _targetArea: Rect? = null
  private fun requiredTargetArea(image: Image, rectHeight: Int) =
    _targetArea ?: createRect(image, rectHeight).also {
      _targetArea = it
    }

  private fun createRect(image: Image, rectHeight: Int): Rect {
    val width = image.width
    val height = image.height
    val centerX = width / 2
    val centerY = height / 2
    // The rectangle spans 80% of the width and half of rectHeight, centred in the frame. For a
    // 1280x720 frame with rectHeight 400, this gives Rect(128, 260, 1152, 460).
    val halfWidth = ((width * 0.8).toInt()) / 2
    val halfHeight = rectHeight / 4
    return Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight)
  }
}
