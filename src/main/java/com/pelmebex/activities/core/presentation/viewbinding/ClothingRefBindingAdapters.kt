/*
 * Data binding adapter that fills a TextView with a clothing reference, formatted by the injected
 * formatter using the view's own context.
 */
package com.pelmebex.activities.core.presentation.viewbinding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.pelmebex.activities.core.domain.model.garment.ClothingRef
import com.pelmebex.activities.core.presentation.formatter.ClothingRefFormatter
import javax.inject.Inject

class ClothingRefBindingAdapters @Inject constructor(
    private val formatter: ClothingRefFormatter
) {

    @BindingAdapter("reference")
    fun bindReference(textView: TextView, reference: ClothingRef?) {
        // A null reference sets the text to null, so the view shows nothing.
        textView.text = reference?.let { formatter.formatReference(it, textView.context) }
    }
}
