/*
 * Checks that both barcode bindings, BarcodeBinding and the one inside LoyaltyBinding, can bind a
 * barcode Uri onto an ImageView sized only by its layout params. Neither test asserts anything:
 * each passes as long as the binding call does not throw.
 */
package com.pelmebex.activities.client.loyalty.presentation

import android.app.Application
import android.net.Uri
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.testing.fake
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BarcodeBindingTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val barcode = Uri.parse("https://shop.brand.example/barcode/123")

    // As wide as its parent and as high as the picture, as the store return's barcode is laid out
    private fun barcodeView() = ImageView(app).apply { layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) }

    @Test
    fun `a barcode view sized by its layout loads the barcode`() {
        with(BarcodeBinding()) { barcodeView().barcodeImageBinding(barcode) }
    }

    @Test
    fun `a store return's barcode view sized by its layout loads the barcode`() {
        // LoyaltyBinding is built with the app context, a fake from the testing helpers and a
        // TextFormatter, and only its barcode extension is called.
        with(LoyaltyBinding(app, fake(), TextFormatter(app))) { barcodeView().barcodeImageBinding(barcode) }
    }
}
