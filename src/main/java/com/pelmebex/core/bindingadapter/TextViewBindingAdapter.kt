/*
 * Static TextView adapters for struck-through text and for a selected state shown as bold plus
 * underline.
 */
package com.pelmebex.core.bindingadapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

class TextViewBindingAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter("strikeText")
        fun setStrikeThroughText(view: TextView, text: String?) {
            // A null string sets null text; otherwise the whole string gets one strike-through
            // span and is copied into an immutable SpannedString.
            view.text = text?.let {
                with(SpannableStringBuilder(it)) {
                    setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    SpannedString(this)
                }
            }
        }

        /**
         * A selected label is bold and underlined; an unselected one is plain.
         */
        @JvmStatic
        @BindingAdapter("boldAndUnderlined")
        fun setBoldAndUnderlined(view: TextView, selected: Boolean) {
            val style = if (selected) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL
            // Passing the style to setTypeface as well lets TextView fake bold when the created
            // typeface has no bold face.
            view.setTypeface(android.graphics.Typeface.create(view.typeface, style), style)
            // Only the underline bit changes; the other paint flags keep their values.
            view.paintFlags = if (selected) {
                view.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
            } else {
                view.paintFlags and android.graphics.Paint.UNDERLINE_TEXT_FLAG.inv()
            }
        }
    }
}
