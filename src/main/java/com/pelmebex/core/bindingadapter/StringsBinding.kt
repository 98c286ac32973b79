package com.pelmebex.core.bindingadapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.Menu
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.pelmebex.core.presentation.formatter.TextFormatter
import javax.inject.Inject

class StringsBinding @Inject constructor(
    private val textFormatter: TextFormatter
) {

    /**
     * With requireAll = false, a missing underline arrives as false and a missing textDefinition
     * as null.
     */
    @BindingAdapter(value = ["textDefinition", "underline"], requireAll = false)
    fun TextView.bindText(textDef: TextDefinition?, underline: Boolean) {
        var text = formatted(textDef)

        if (underline) {
            val spannableText = SpannableString(text)
            spannableText.setSpan(UnderlineSpan(), 0, if (underline) spannableText.length else 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = spannableText
        }

        setText(text)
    }

    private fun formatted(textDef: TextDefinition?): CharSequence {
        // A null definition renders as empty text, clearing any previous text.
        return if (textDef == null) "" else textFormatter.format(textDef)
    }

    companion object {
        /**
         * Sets each menu item's title from the string mapped to its itemId. An item whose id is
         * not in the map throws NoSuchElementException.
         */
        fun Menu.bindTextOnMenus(textFormatter: TextFormatter, mapOfStringRes: Map<Int, Int>) {
            for (i in 0 until size()) {
                getItem(i).title = textFormatter.getString(mapOfStringRes.getValue(getItem(i).itemId))
            }
        }
    }

    /**
     * A null name leaves the text unchanged. getIdentifier returns 0 when no string of that name
     * exists.
     */
    @BindingAdapter("textByName")
    fun bindTextByStringName(textView: TextView, stringName: String?) {
        stringName?.let {
            val id = textView.context.resources.getIdentifier(
                it, "string", textView.context.packageName
            )
            textView.text = formatted(Simple.ResourceString(id))
        }
    }
}
