/*
 * Static data binding adapters that fill a TextView with build info, a style from a binder, a
 * color from a binder, or a faded text change. Each binder-based adapter leaves the view untouched
 * when its binder is null.
 */
package com.pelmebex.core.bindingadapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.pelmebex.activities.BuildConfig
import com.pelmebex.activities.R
import com.pelmebex.activities.core.bindingadapter.fadedTextSet
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextAppearanceBinder
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder
import com.pelmebex.core.util.withTypedArray
import io.github.inflationx.calligraphy3.TypefaceUtils
import kotlin.jvm.JvmStatic
import timber.log.Timber

object StaticStringBindings {

    @JvmStatic
    @BindingAdapter("versionText")
    fun bindVersionText(textView: TextView, dummy: Any?) {
        // Build flavor and version name as compiled into this build
        textView.text = if (BuildConfig.FLAVOR == "demo") {
            "Demo Version"
        } else {
            String.format("Version %s", BuildConfig.VERSION_NAME)
        }
    }

    @JvmStatic
    @BindingAdapter("dynamicTextAppearance")
    fun bindTextAppearance(textView: TextView, binder: TextAppearanceBinder?) {
        binder?.let {
            // The style is applied first so that the typeface set below from the style's font
            // attribute overrides the style's own typeface.
            textView.setTextAppearance(it.textAppearanceResourceId)

            textView.context.withTypedArray(it.textAppearanceResourceId, intArrayOf(R.attr.mango_font)) {
                // Index 0 is the only attribute requested; a null path means the style defines no
                // font, so the typeface from setTextAppearance stays.
                val fontPath = getString(0)
                fontPath?.let { path ->
                    textView.typeface =
                        TypefaceUtils.load(textView.context.assets, path)
                } ?: Timber.d("This textAppearance doesn't redefine font path")

            }
        }
    }

    @JvmStatic
    @BindingAdapter("dynamicTextColor")
    fun bindTextColor(textView: TextView, binder: TextColorAppearanceBinder?) {
        binder?.let {
            // The color resource is resolved against the view's context, so a themed color follows
            // that context's theme.
            textView.setTextColor(ContextCompat.getColor(textView.context, it.textColorResourceId))
        }
    }

    /**
     * Fades the text out, sets [targetValue] and fades it back in.
     */
    @BindingAdapter("faded_text")
    @JvmStatic
    fun bindFadedTextSet(textView: TextView, targetValue: String?) {
        textView.fadedTextSet(textView, TextView::setText, targetValue)
    }
}
