/*
 * Data binding adapters that turn TextDefinition values into text, hints, error messages and menu
 * titles through an injected TextFormatter. Because the adapters are instance methods, data
 * binding reaches them through a binding component that provides this class. Every definition goes
 * through formatted, which maps null to an empty string. The Int conversion lets a plain string
 * resource id be bound wherever a TextDefinition is expected.
 */
package com.pelmebex.core.bindingadapter

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import com.google.android.material.textfield.TextInputLayout
import com.pelmebex.activities.R
import com.pelmebex.activities.core.bindingadapter.fadedTextSet
import com.pelmebex.core.presentation.formatter.TextFormatter
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import javax.inject.Inject

/**
 * Data binding applies this whenever an Int is bound where a TextDefinition is expected, wrapping
 * it as a resource string with no format arguments.
 */
@BindingConversion
fun convertIdToDefinition(resourceId: Int): TextDefinition = Simple.ResourceString(resourceId)

class StringsBinding @Inject constructor(
    private val textFormatter: TextFormatter
) {

    // With requireAll false, an unset underline arrives as false and an unset textDefinition as
    // null, which shows empty text.
    @BindingAdapter(value = ["textDefinition", "underline"], requireAll = false)
    fun TextView.bindText(textDef: TextDefinition?, underline: Boolean) {
        var text = formatted(textDef)

        if (underline) {
            // The underline span covers the whole formatted text, from 0 to its length.
            val spannableText = SpannableString(text)
            spannableText.setSpan(UnderlineSpan(), 0, if (underline) spannableText.length else 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = spannableText
        }

        setText(text)
    }

    /**
     * A textId of 0 (the unset value) leaves the error state as it is; an explicit message wins
     * over the resource. The error shows in Mango Sans, in red.
     */
    @BindingAdapter(value = ["errorVisibility", "lokaliseErrorId", "errorMsg"], requireAll = false)
    fun bindErrorVisibility(view: TextInputLayout, visible: Boolean, textId: Int, errorMessage: String?) {
        if (textId != 0) {
            val message = errorMessage ?: textFormatter.getText(textId)
            // Hiding sets the error to null, so the previous message is dropped rather than kept.
            view.error = if (visible) {
                val styled = SpannableString(message)
                val font = TypefaceUtils.load(view.context.assets, "fonts/MangoSans_Regular.otf")
                styled.setSpan(CalligraphyTypefaceSpan(font), 0, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                styled.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.mng_red)),
                    0, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                styled
            } else null
            view.isErrorEnabled = visible
            // The error text appearance is reapplied on every call with a nonzero textId, whether
            // the error is shown or hidden.
            view.setErrorTextAppearance(R.style.Temp_Font_Mango_Title_XS)
        }
    }

    @BindingAdapter(value = ["textHintDefinition", "animated_fade"], requireAll = false)
    fun bindTextHint(textView: TextView, textDef: TextDefinition?, animatedFade: Boolean?) {
        val text = formatted(textDef)
        // A null animatedFade, as when the attribute is unset, counts as no animation.
        if (animatedFade != true) {
            textView.hint = text
        } else {
            textView.fadedTextSet(textView, TextView::setHint, text)
        }
    }

    @BindingAdapter("textInputHintDefinition")
    fun bindTextHint(textInputLayout: TextInputLayout, textDef: TextDefinition?) {
        textInputLayout.hint = formatted(textDef)
    }

    /**
     * Like textDefinition, but a null definition hides the view instead of leaving it empty.
     */
    @BindingAdapter("optionalTextDefinition")
    fun bindOptionalTextDefinition(textView: TextView, textDef: TextDefinition?) {
        textView.visibility = if (textDef == null) View.GONE else View.VISIBLE
        // A null definition still sets the text, to an empty string, so the hidden view holds no
        // stale text.
        textView.text = formatted(textDef)
    }

    private fun formatted(textDef: TextDefinition?): CharSequence {
        // A null definition never reaches the formatter.
        return if (textDef == null) "" else textFormatter.format(textDef)
    }

    companion object {
        /**
         * Sets each menu item's title from the string mapped to its itemId. An item whose id is
         * not in the map throws NoSuchElementException.
         */
        fun Menu.bindTextOnMenus(textFormatter: TextFormatter, mapOfStringRes: Map<Int, Int>) {
            for (i in 0 until size()) {
                // Each map value is a string resource id handed to TextFormatter.getString.
                getItem(i).title = textFormatter.getString(mapOfStringRes.getValue(getItem(i).itemId))
            }
        }
    }

    @BindingAdapter("textByName")
    fun bindTextByStringName(textView: TextView, stringName: String?) {
        // A null name leaves the current text unchanged.
        stringName?.let {
            // getIdentifier returns 0 when no string of that name exists in the app package, and
            // that 0 is still wrapped and formatted.
            val id = textView.context.resources.getIdentifier(
                it, "string", textView.context.packageName
            )
            textView.text = formatted(Simple.ResourceString(id))
        }
    }
}
