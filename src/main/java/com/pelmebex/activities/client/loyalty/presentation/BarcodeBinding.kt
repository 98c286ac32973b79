package com.pelmebex.activities.client.loyalty.presentation

import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.pelmebex.activities.R
import com.pelmebex.activities.appComponent
import javax.inject.Inject

class BarcodeBinding @Inject constructor() {

    @BindingAdapter("barcodeImageSrc")
    fun ImageView.barcodeImageBinding(url: Uri?) {
        // A null url leaves whatever image is already shown.
        if (url != null) {
            val maxLateralWhiteSpace =
                context.resources.getDimensionPixelSize(R.dimen.barcode_max_lateral_white_space)
            // The pixel size comes from a dimen, so it follows screen density.
            val noWhiteSpaceImageUrl = url
                .buildUpon()
                .appendQueryParameter("lateralWhiteSpace", maxLateralWhiteSpace.toString())
                .build()
            loadUrlIntoImageView(noWhiteSpaceImageUrl)
        }
    }

    private fun ImageView.loadUrlIntoImageView(
        url: Uri
    ) {
        layoutParams.width.also { width ->
            layoutParams.height.also { height ->
                with(context.appComponent().picasso().load(url)) {
                    // Resizes only if a layout size is set; match_parent and wrap_content are
                    // negative and count as unset. Picasso rejects zero for both and negative
                    // sizes, and zero in one keeps the aspect ratio.
                    if (width > 0 || height > 0) {
                        resize(width.coerceAtLeast(0), height.coerceAtLeast(0))
                    }
                    into(this@loadUrlIntoImageView)
                }
            }
        }
    }
}
