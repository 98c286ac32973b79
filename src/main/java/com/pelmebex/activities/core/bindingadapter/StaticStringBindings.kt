/*
 * Binding adapters are exposed as static methods on an object, so data binding can call them
 * without a component instance. They set text color from a resource id or a hex string, apply a
 * text appearance plus an optional custom font, write a version label, and pass faded text changes
 * to fadedTextSet. The dynamic* adapters do nothing when their binder is null, which leaves the
 * view's earlier styling in place. The hex adapters fall back to mng_black only when the string
 * itself is null.
 */
package com.pelmebex.activities.core.bindingadapter

import android.graphics.Color
import android.os.Build
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

import com.pelmebex.activities.R
import com.pelmebex.activities.core.util.withTypedArray
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextAppearanceBinder
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextHexColorAppearanceBinder

import io.github.inflationx.calligraphy3.TypefaceUtils

import timber.log.Timber

object StaticStringBindings {

    @BindingAdapter("textColorResource")
    @JvmStatic
    fun bindTextColorResource(textView: TextView, colorResource: Int) {
        // ContextCompat.getColor resolves the id through the view's context, so an id that names
        // no color resource throws Resources.NotFoundException.
        textView.setTextColor(ContextCompat.getColor(textView.context, colorResource))
    }

    @BindingAdapter("textColorHex")
    @JvmStatic
    fun bindTextColorHex(textView: TextView, color: String?) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything it cannot parse; only a null string takes the
        // fallback.
        textView.setTextColor(
            color?.let { Color.parseColor(it) } ?: ContextCompat.getColor(textView.context, R.color.mng_black)
        )
    }

    @BindingAdapter("versionText")
    @JvmStatic
    fun bindVersionText(textView: TextView, dummy: Any?) {
        // Build flavor and version name as compiled into this build
        textView.text = if ("prod" == "demo") {
            "Demo Version"
        } else {
            String.format("Version %s", "21.20.00")
        }
    }

    @BindingAdapter("dynamicTextAppearance")
    @JvmStatic
    fun bindTextAppearance(textView: TextView, binder: TextAppearanceBinder?) {
        binder?.let {
            // The framework overload that takes only a resource id exists from API 23; older
            // releases go through TextViewCompat instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(binder.textAppearanceResourceId)
            } else {
                TextViewCompat.setTextAppearance(textView, binder.textAppearanceResourceId)
            }
            // This runs after the appearance is applied, so a font path declared in the style's
            // mango_font attribute replaces whatever typeface the appearance set.
            textView.context.withTypedArray(
                binder.textAppearanceResourceId,
                intArrayOf(R.attr.mango_font)
            ) {
                // Index 0 matches the single attribute requested above; a style without mango_font
                // keeps the appearance's typeface and is only logged.
                getString(0)?.let {
                    textView.typeface = TypefaceUtils.load(textView.context.assets, it)
                }
                    ?: Timber.d("This textAppearance doesn't redefine font path")
            }
        }
    }

    @BindingAdapter("dynamicTextColor")
    @JvmStatic
    fun bindTextColor(textView: TextView, binder: TextColorAppearanceBinder?) {
        binder?.let {
            textView.setTextColor(
                ContextCompat.getColor(textView.context, binder.textColorResourceId)
            )
        }
    }

    @BindingAdapter("dynamicTextHexColor")
    @JvmStatic
    fun bindDynamicTextHexColor(textView: TextView, binder: TextHexColorAppearanceBinder?) {
        binder?.let {
            textView.setTextColor(
                binder.textHexColor?.let { Color.parseColor(it) }
                    ?: ContextCompat.getColor(textView.context, R.color.mng_black)
            )
        }
    }

    @BindingAdapter("faded_text")
    @JvmStatic
    fun bindFadedTextSet(textView: TextView, targetValue: String?) {
        // The same view is passed both as the view that fades out and as the one that receives the
        // text and fades back in.
        textView.fadedTextSet(textView, TextView::setText, targetValue)
    }

}
