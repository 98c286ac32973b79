/*
 * Data binding support that fills a TextView with the injected formatter's text for a clothing
 * reference, using the view's context.
 */
package com.pelmebex.core.presentation.viewbinding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.presentation.formatter.ClothingRefFormatter
import javax.inject.Inject

/**
 * Binding adapters that show a formatted [ClothingRef] in a [TextView].
 */
class ClothingRefBindingAdapters @Inject constructor(
    private val formatter: ClothingRefFormatter,
) {

    /**
     * As an instance method rather than a static one, data binding needs an instance of this class
     * supplied through a binding component.
     */
    @BindingAdapter("reference")
    fun bindReference(textView: TextView, reference: ClothingRef?) {
        // A null reference sets null text, which leaves the view empty instead of keeping old
        // text.
        textView.text = reference?.run {
            formatter.formatReference(reference, textView.context)
        }
    }
}
