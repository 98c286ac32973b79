/*
 * Data binding adapters for TextView: one restyles the whole text as bold and underlined or as
 * plain, the other turns link clicking on or off.
 */
package com.pelmebex.activities.core.bindingadapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter

class TextViewBindingAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter("isBold")
        fun setBold(view: TextView, isSelected: Boolean) {
            // Strips every existing span from the text so that repeated toggles don't stack old
            // bold or underline spans.
            val lineText = SpannableString.valueOf(view.text).also { lineText ->
                lineText.getSpans(0, lineText.length, Any::class.java).forEach { lineText.removeSpan(it) }
            }
            val type = if (isSelected) {
                // Underline is added only in the selected case, and deselecting leaves no
                // underline because all spans were cleared above.
                Typeface.BOLD.also {
                    lineText.setSpan(
                        UnderlineSpan(),
                        0,
                        lineText.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            } else Typeface.NORMAL
            lineText.setSpan(StyleSpan(type), 0, lineText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            view.text = lineText
        }

        @JvmStatic
        @BindingAdapter("link_movement")
        fun setMovement(view: TextView, enableLinkMovement: Boolean?) {
            // Null or false clears the movement method, and only true installs LinkMovementMethod.
            view.movementMethod = enableLinkMovement?.takeIf { it }?.let { LinkMovementMethod.getInstance() }
        }
    }
}
